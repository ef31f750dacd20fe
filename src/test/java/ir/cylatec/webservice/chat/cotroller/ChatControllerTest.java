/*
 * Exercises ChatController's send and list calls for support and club chats, checking the form
 * each call posts and the parsed callbacks. setUp stores the token and points the main domain at
 * the portal.domain system property, because support chats go there. restoreMainDomain sets
 * WebServiceDefaultConfig.MAIN_DOMAIN back after each test. Replies and expected values are
 * written with single quotes and passed through the Calls helpers. body compares the posted form
 * as a map.
 */
package ir.cylatec.webservice.chat.cotroller;

import static ir.cylatec.webservice.Calls.body;
import static ir.cylatec.webservice.Calls.j;
import static ir.cylatec.webservice.Calls.json;
import static ir.cylatec.webservice.Calls.map;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.config.WebServiceDefaultConfig;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceLauncher;
import ir.cylatec.webservice.Calls;
import ir.cylatec.webservice.chat.cotroller.ChatController.OnGetChatListListener;
import ir.cylatec.webservice.chat.cotroller.ChatController.OnSendChatListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * W22: ChatController's sends and lists. Support chats go to the main domain, which the app never
 * sets, so these tests set it as a library user would (WebServiceLauncher.setMainDomain).
 */
@RunWith(RobolectricTestRunner.class)
public class ChatControllerTest {
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();
    private final ChatController controller = new ChatController();
    /**
     * Read when the test object is built, before setUp changes the domain, so the After step puts
     * back the default.
     */
    private final String mainDomain = WebServiceDefaultConfig.MAIN_DOMAIN;

    @Before
    public void setUp() {
        new NetworkController().setUserToken(context, "tok");
        // Uses the same system property key as CustomersClubControllerTest.
        new WebServiceLauncher().setMainDomain(System.getProperty("portal.domain"));
    }

    @After
    public void restoreMainDomain() {
        new WebServiceLauncher().setMainDomain(mainDomain);
    }

    @Test
    public void supportSendParsesTheReplyAsTheMessage() throws Exception {
        // The reply's message_id comes back in the parsed message as messageId.
        portal.answer("send-message", j("{'status':'OK','thread':'t1','date':'d','message_id':'m1','user':'u','pic':'p.png','message':'hi'}"));
        // Support sends get a null thread, which reaches the form as an empty thread and an empty
        // club.
        controller.sendChatToSupport("is every think Ok?", null, context, null, null, null, null, calls.of(OnSendChatListener.class));

        Object[] got = calls.await("onSendMessageSuccess");
        // The form holds the text and the stored token beside the thread and club keys.
        assertEquals(map("{'thread':'','club':'','text':'is every think Ok?','token':'tok'}"), body(portal, "send-message"));
        assertEquals(j("{'thread':'t1','date':'d','messageId':'m1','user':'u','pic':'p.png','message':'hi'}"), json(got[0]));
    }

    @Test
    public void clubSendSendsTheClubAndReportsFailureAndError() throws Exception {
        // A status other than OK yields onSendMessageFailure carrying the reply's message.
        portal.answer("send-message", j("{'status':'ERROR','message':'closed'}"));
        controller.sendChatToClub("is every think Ok?", "10", "t1", context, null, null, null, null, calls.of(OnSendChatListener.class));

        assertEquals("closed", calls.await("onSendMessageFailure")[0]);
        assertEquals(map("{'thread':'t1','club':'10','text':'is every think Ok?','token':'tok'}"), body(portal, "send-message"));

        // Once the server stops, the next request cannot connect, and the controller reports
        // NetworkErrors.INTERNET_DISCONNECTED through onSendMessageError.
        portal.server.stop();
        // Here the thread is null; only the error is checked, not the form.
        controller.sendChatToClub("is every think Ok?", "10", null, context, null, null, null, null, calls.of(OnSendChatListener.class));
        assertEquals(NetworkErrors.INTERNET_DISCONNECTED, calls.error("onSendMessageError"));
    }

    /** Lists keep the reply's order; a null "after" sends no order key. */
    @Test
    public void listsSendThreadAndClubAndKeepOrder() throws Exception {
        portal.answer("list-message", j("{'status':'OK','list':[{'message_id':'1','message':'a'},{'message_id':'2','message':'b'}]}"));
        // The first argument is the "after" value; null leaves the order key out of the form.
        controller.getChatListOfSupport(null, null, context, null, null, null, null, true, calls.of(OnGetChatListListener.class));

        assertEquals(j("[{'messageId':'1','message':'a'},{'messageId':'2','message':'b'}]"), json(calls.await("onGetChatListSuccess")[0]));
        assertEquals(map("{'thread':'','club':'','token':'tok'}"), body(portal, "list-message"));

        // "m1" as "after" is sent as order, together with thread t1 and club 10.
        controller.getChatListOfClub("m1", "10", "t1", context, null, null, null, null, true, calls.of(OnGetChatListListener.class));
        // Only the posted form matters here, so the callback's arguments are not checked.
        calls.await("onGetChatListSuccess");
        assertEquals(map("{'thread':'t1','club':'10','order':'m1','token':'tok'}"), body(portal, "list-message"));
    }
}
