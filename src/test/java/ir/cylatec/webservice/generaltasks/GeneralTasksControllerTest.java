/*
 * Tests GeneralTasksController's like and dislike, category, comment list and add-comment calls,
 * all aimed at item "9" of "news". One controller, gtc, serves every job. setUp stores the token
 * and registers four jobs by route so the shared failure and error checks cover each one. The
 * request checks show that rate, category and add-comment send the token and the comment list does
 * not. The parsing checks show that a list stops at its first unreadable item and keeps the items
 * before it.
 */
package ir.cylatec.webservice.generaltasks;

import static ir.cylatec.webservice.Calls.call;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.webservice.Calls;
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController;
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController.*;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** W12: likes, categories and comments of an item ("news" 9), called as the usage examples call them. */
@RunWith(RobolectricTestRunner.class)
public class GeneralTasksControllerTest {
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final GeneralTasksController gtc = new GeneralTasksController();
    private final Map<String, Consumer<Calls>> jobs = new LinkedHashMap<>();

    @Before
    public void setUp() {
        new NetworkController().setUserToken(context, "tk");
        // likeItem posts option "like"; disLikeItem uses the same route and listener with
        // "dislike".
        jobs.put("rate", a -> gtc.likeItem("news", "9", context, null, null, null, null, a.of(OnSetLikeOrDisLikeListener.class)));
        jobs.put("get-service-category-list", a -> gtc.getCategoryList("news", "4", context, null, null, null, null, false,
                a.of(OnGetCategoryListListener.class)));
        jobs.put("list-comment", a -> gtc.getCommentList("news", "9", context, null, null, null, null, false,
                a.of(OnGetCommentListListener.class)));
        jobs.put("add-service-comment", a -> gtc.addComment("news", "Nice", "9", context, null, null, null, null,
                a.of(OnAddCommentListenter.class)));
    }

    @Test
    public void likeAndDislikeGiveTheCounter() throws Exception {
        // The counter arrives as the string "5".
        portal.answer("rate", "{\"status\":\"OK\",\"counter\":\"5\"}");
        Calls a = call(jobs.get("rate"));
        assertEquals("onSetLikeSuccess 5", a.name + " " + a.arg(0));
        assertEquals("{\"token\":\"tk\",\"option\":\"like\",\"id\":\"9\",\"keyword\":\"news\"}", portal.last("rate").bodyText());

        // Dislike is not in jobs, so it runs directly through call. The reply scripted above still
        // answers, so the counter is again 5.
        a = call(x -> gtc.disLikeItem("news", "9", context, null, null, null, null, x.of(OnSetLikeOrDisLikeListener.class)));
        assertEquals("onSetLikeSuccess 5", a.name + " " + a.arg(0));
        assertEquals("{\"token\":\"tk\",\"option\":\"dislike\",\"id\":\"9\",\"keyword\":\"news\"}", portal.last("rate").bodyText());
    }

    @Test
    public void categoriesNeedAPathAndStopAtABadItem() throws Exception {
        // Items: a full one, one with only an id, the number 7, and another id. The first two are
        // kept and 7 ends the list, so id 3 is dropped.
        portal.answer("get-service-category-list", "{\"status\":\"OK\",\"path\":\"c\",\"category\":["
                + "{\"title\":\"T\",\"id\":\"1\",\"pic\":\"t.png\"},{\"id\":\"2\"},7,{\"id\":\"3\"}]}");
        Calls a = call(jobs.get("get-service-category-list"));
        assertEquals("onGetCategoryListSuccess {\"path\":\"c\",\"categoryPropertiesModelList\":[{\"title\":\"T\",\"id\":\"1\","
                + "\"pic\":\"t.png\"},{\"id\":\"2\"}]}", a.name + " " + new Gson().toJson(a.arg(0)));
        // parent is the second argument "4", and route is the keyword "news".
        assertEquals("{\"parent\":\"4\",\"route\":\"news\",\"token\":\"tk\"}", portal.last("get-service-category-list").bodyText());

        // With no path in the reply, the result is an empty model "{}", even though the category
        // array has an item.
        portal.answer("get-service-category-list", "{\"status\":\"OK\",\"category\":[{\"id\":\"2\"}]}");
        assertEquals("{}", new Gson().toJson(call(jobs.get("get-service-category-list")).arg(0)));
    }

    @Test
    public void commentsNeedEveryKeyAndAreListedWithoutToken() throws Exception {
        // full carries every key the comment parser reads; deleted_at is a JSON null.
        String full = "{\"id\":\"i\",\"route\":\"r\",\"keyword\":\"k\",\"title\":\"t\",\"model\":\"m\",\"key_id\":\"9\",\"user_id\":\"u\","
                + "\"name\":\"n\",\"email\":\"e\",\"text\":\"x\",\"like\":\"2\",\"dislike\":\"0\",\"domain_id\":\"d\",\"lang\":\"fa\","
                + "\"active\":\"1\",\"created_at\":\"c\",\"updated_at\":\"up\",\"deleted_at\":null,\"pic\":\"p\"}";
        // The three items are full, full without pic, and full. The second ends the list, so the
        // third full item is dropped too.
        portal.answer("list-comment", "{\"status\":\"OK\",\"list\":[" + full + "," + full.replace(",\"pic\":\"p\"", "") + "," + full + "]}");
        Calls a = call(jobs.get("list-comment"));
        assertEquals("onGetCommentListSuccess", a.name);
        // The comment list posts route and id only, with no token.
        assertEquals("{\"route\":\"news\",\"id\":\"9\"}", portal.last("list-comment").bodyText());
        // Snake-case keys become camel case, and the JSON null in deleted_at comes back as the
        // string "null".
        assertEquals("[{\"id\":\"i\",\"route\":\"r\",\"keyword\":\"k\",\"title\":\"t\",\"model\":\"m\",\"keyId\":\"9\",\"userId\":\"u\","
                + "\"name\":\"n\",\"email\":\"e\",\"text\":\"x\",\"like\":\"2\",\"dislike\":\"0\",\"domainId\":\"d\",\"lang\":\"fa\","
                + "\"active\":\"1\",\"createdAt\":\"c\",\"updatedAt\":\"up\",\"deletedAt\":\"null\",\"pic\":\"p\"}]", new Gson().toJson(a.arg(0)));
    }

    @Test
    public void aCommentIsAddedWithTheToken() throws Exception {
        portal.answer("add-service-comment", "{\"status\":\"OK\",\"message\":\"sent\"}");
        Calls a = call(jobs.get("add-service-comment"));
        assertEquals("onAddCommentSuccess sent", a.name + " " + a.arg(0));
        // The body holds the token, text, id and route, in that order.
        assertEquals("{\"token\":\"tk\",\"text\":\"Nice\",\"id\":\"9\",\"route\":\"news\"}", portal.last("add-service-comment").bodyText());
    }

    @Test
    public void failuresCarryTheServerMessage() throws Exception {
        Calls.assertFailures(portal, jobs);
    }

    @Test
    public void errorsComeWhenNothingAnswers() throws Exception {
        Calls.assertErrors(portal, jobs);
    }
}
