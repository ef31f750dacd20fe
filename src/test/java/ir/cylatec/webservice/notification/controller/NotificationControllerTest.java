/*
 * Tests NotificationController's requests against the portal rule. Each test registers a canned
 * JSON answer for an endpoint and calls a controller method with a listener from Calls. It then
 * awaits the named callback and compares both the sent body and the parsed result. The token set
 * before each test is expected in every body, and for the counter also in a Bearer header.
 * Expected JSON is written with single quotes through j.
 */
package ir.cylatec.webservice.notification.controller;

import static ir.cylatec.webservice.Calls.body;
import static ir.cylatec.webservice.Calls.j;
import static ir.cylatec.webservice.Calls.json;
import static ir.cylatec.webservice.Calls.map;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.webservice.Calls;
import ir.cylatec.webservice.notification.controller.NotificationController.OnGetSystemNotificationListListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** W21: NotificationController's counters, lists, read mark and newsletter. */
@RunWith(RobolectricTestRunner.class)
public class NotificationControllerTest {
    @Rule public PortalRule portal = new PortalRule();

    /**
     * Shared within a test: calls records the callbacks the listeners receive, and one controller
     * serves several requests in a single test.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();
    private final NotificationController controller = new NotificationController();

    @Before
    public void token() {
        // Stores the token before each test, so every expected body below carries 'token':'tok'.
        new NetworkController().setUserToken(context, "tok");
    }

    @Test
    public void counterSendsEmptyKeywordAndParsesCounters() throws Exception {
        // Status is not kept in the model. The other snake_case keys come back in camelCase, for
        // example counter_total becomes counterTotal.
        portal.answer("get-counter", j("{'status':'OK','versions':'v','counter_info':'1','counter_message':'2','counter_news':'3',"
                + "'counter_product':'4','counter_total':'10'}"));
        controller.getNotificationCounter(context, null, null, null, null, false,
                calls.of(NotificationController.OnGetNotificationCounterListener.class));

        Object[] got = calls.await("onGetNotificationCounterSuccess");
        // The counter request sends an empty keyword. The three list requests below send product,
        // news and message to the same endpoint.
        assertEquals(map("{'token':'tok','keyword':''}"), body(portal, "get-counter"));
        assertEquals("Bearer tok", portal.last("get-counter").header("Authorization"));
        assertEquals(j("{'versions':'v','counterInfo':'1','counterMessage':'2','counterNews':'3','counterProduct':'4','counterTotal':'10'}"),
                json(got[0]));
    }

    /** Each list sends its keyword and takes each item's counter from the matching key. */
    @Test
    public void systemListsSendTheirKeywordAndReadTheirCounter() throws Exception {
        // One answer serves all three list calls because they share the get-counter endpoint. The
        // sparse second item, which holds only an id, shows up in none of the results.
        portal.answer("get-counter", j("{'status':'OK','list':[{'id':'1','title':'Shop','logo':'l.png','domain_id':'9','path':'/p',"
                + "'upload':'up','domain':'d.example','counter_product':'4','counter_news':'3','counter_message':'2'},{'id':'2'}]}"));
        // %s takes the counter read from the key that matches the list: 4 from counter_product, 3
        // from counter_news and 2 from counter_message. domain_id becomes domainId.
        String item = j("[{'id':'1','title':'Shop','logo':'l.png','domainId':'9','path':'/p','upload':'up','domain':'d.example','counter':'%s'}]");
        controller.getServiceNotificationList(context, null, null, null, null, false, calls.of(OnGetSystemNotificationListListener.class));
        assertEquals(String.format(item, "4"), json(calls.await("onGetSystemNotificationListSuccess")[0]));
        assertEquals(map("{'token':'tok','keyword':'product'}"), body(portal, "get-counter"));

        controller.getNewsNotificationList(context, null, null, null, null, false, calls.of(OnGetSystemNotificationListListener.class));
        assertEquals(String.format(item, "3"), json(calls.await("onGetSystemNotificationListSuccess")[0]));
        assertEquals(map("{'token':'tok','keyword':'news'}"), body(portal, "get-counter"));

        controller.getMessageNotificationList(context, null, null, null, null, false, calls.of(OnGetSystemNotificationListListener.class));
        assertEquals(String.format(item, "2"), json(calls.await("onGetSystemNotificationListSuccess")[0]));
        assertEquals(map("{'token':'tok','keyword':'message'}"), body(portal, "get-counter"));
    }

    @Test
    public void userBoardParsesDetails() throws Exception {
        // The user board reads "details" instead of "list" and keeps each field's name and value
        // unchanged.
        portal.answer("infoboard", j("{'status':'OK','details':[{'id':'5','rel':'news','content':'c','subject':'s','pic':'p.png','date':'d'}]}"));
        controller.getUserNotificationList(context, null, null, null, null, false,
                calls.of(NotificationController.OnGetUserNotificationListListener.class));

        Object[] got = calls.await("onGetUserNotificationListSuccess");
        // Only the token is sent, with no keyword.
        assertEquals(map("{'token':'tok'}"), body(portal, "infoboard"));
        assertEquals(j("[{'id':'5','rel':'news','content':'c','subject':'s','pic':'p.png','date':'d'}]"), json(got[0]));
    }

    @Test
    public void readMarkSendsIdAndRel() throws Exception {
        portal.answer("read-message", j("{'status':'OK'}"));
        controller.setReadMessage("5", "news", context, null, null, null, null,
                calls.of(NotificationController.OnSetReadNotificationListener.class));

        // An OK status hands true to the success callback.
        assertEquals(true, calls.await("onSetReadNotificationSuccess")[0]);
        assertEquals(map("{'token':'tok','id':'5','rel':'news'}"), body(portal, "read-message"));

        // Registering the endpoint again replaces its answer. An ERROR status routes the server
        // message to the failure callback instead.
        portal.answer("read-message", j("{'status':'ERROR','message':'unknown'}"));
        controller.setReadMessage("5", "news", context, null, null, null, null,
                calls.of(NotificationController.OnSetReadNotificationListener.class));
        assertEquals("unknown", calls.await("onSetReadNotificationFailure")[0]);
    }

    @Test
    public void newsletterSendsAddress() throws Exception {
        portal.answer("newsletter", j("{'status':'OK','message':'joined'}"));
        controller.joinToNewsletter("a@b.example", context, null, null, null, null,
                calls.of(NotificationController.OnJoinNewsLetterListener.class));

        // The answer's message is the success argument.
        assertEquals("joined", calls.await("onJoinNewsLetterSuccess")[0]);
        assertEquals(map("{'token':'tok','address':'a@b.example'}"), body(portal, "newsletter"));

        // With the server stopped the next request cannot connect, and the error callback is
        // expected to get INTERNET_DISCONNECTED.
        portal.server.stop();
        controller.joinToNewsletter("a@b.example", context, null, null, null, null,
                calls.of(NotificationController.OnJoinNewsLetterListener.class));
        assertEquals(NetworkErrors.INTERNET_DISCONNECTED, calls.error("onJoinNewsLetterError"));
    }
}
