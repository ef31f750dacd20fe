/*
 * Exercises the news-list request under Robolectric. The jobs map binds an endpoint name to a job
 * that calls getNewsList with a listener built by Calls. Each test runs that job against the
 * portal rule. The first test gives a canned answer, then checks the callback name, the empty
 * request body, the online mode and the parsed model. The other two hand the same map to shared
 * helpers in Calls.
 */
package ir.cylatec.webservice.news;

import static ir.cylatec.webservice.Calls.call;
import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.Calls;
import ir.cylatec.webservice.news.controller.NewsController;

import java.util.Map;
import java.util.function.Consumer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** W20: the news list, called as the usage example calls it. */
@RunWith(RobolectricTestRunner.class)
public class NewsControllerTest {
    @Rule public PortalRule portal = new PortalRule();

    /**
     * The key must equal the endpoint name used with portal.answer and portal.last, because the
     * tests look the job up by it. Map.of makes the map unmodifiable.
     */
    private final Map<String, Consumer<Calls>> jobs = Map.of("get-news-list", a -> new NewsController().getNewsList(
            RuntimeEnvironment.getApplication(), null, null, null, null, false, a.of(NewsController.OnGetNewsListListener.class),
            new OfflineRequestConfig(10, "test.realm", 5)));

    @Test
    public void newsComeWithThumbnailAndAttachmentsUpToAnIncompleteItem() throws Exception {
        // One complete item. The answer lists it three times, and the middle copy has its
        // "comments" field stripped.
        String item = "{\"id\":\"1\",\"title\":\"T\",\"summary\":\"S\",\"pic\":\"p\",\"created_at\":\"c\",\"description\":\"D\","
                + "\"updated_at\":\"u\",\"like\":\"3\",\"comments\":\"4\",\"attachment\":{\"path\":\"att\",\"list\":[{\"id\":\"a1\","
                + "\"title\":\"doc\",\"mimetype\":\"pdf\",\"description\":\"dd\",\"file\":\"f.pdf\"}]}}";
        portal.answer("get-news-list", "{\"status\":\"OK\",\"path\":\"news\",\"thumbnails\":{\"thumbnail100\":\"t\"},\"list\":["
                + item + "," + item.replace("\"comments\":\"4\",", "") + "," + item + "]}");
        Calls a = call(jobs.get("get-news-list"));
        assertEquals("onGetNewsListSuccess", a.name);
        assertEquals("", portal.last("get-news-list").bodyText());
        // The third callback argument is a WebServiceMode, and for an answered request it is
        // expected to say ONLINE.
        assertEquals(WebServiceMode.ONLINE, ((WebServiceMode) a.arg(2)).ServiceMode);
        // Only the first item survives. The middle one, which lacks comments, ends the list, and
        // the complete third copy is dropped with it. Server keys are renamed, for example
        // created_at to createdAt, file to fileUrl and thumbnails to thumbnail.
        assertEquals("{\"path\":\"news\",\"thumbnail\":{\"thumbnail100\":\"t\"},\"newsPropertiesList\":[{\"id\":\"1\",\"title\":\"T\","
                + "\"summary\":\"S\",\"pic\":\"p\",\"createdAt\":\"c\",\"description\":\"D\",\"updatedAt\":\"u\",\"like\":\"3\",\"comments\":\"4\","
                + "\"attachmentModel\":{\"path\":\"att\",\"attachmentPropertiesModelList\":[{\"id\":\"a1\",\"title\":\"doc\",\"mimeType\":\"pdf\","
                + "\"description\":\"dd\",\"fileUrl\":\"f.pdf\"}]}}],\"isGrid\":false}", new Gson().toJson(a.arg(0)));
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
