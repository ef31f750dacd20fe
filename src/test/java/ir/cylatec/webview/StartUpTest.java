/*
 * Drives the app from its launcher intent through the splash screen against canned portal replies,
 * and checks that every token state ends on the web view. launch() builds the splash from the
 * package's launch intent and returns the activity it starts next. token() reads the stored user
 * token back through NetworkController. Each test stores its token first, then registers replies
 * by endpoint name, then launches, so the splash finds both when it starts.
 */
package ir.cylatec.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkController;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J1 + J2: the Application, then the launcher activity, routing to the web view. */
@RunWith(RobolectricTestRunner.class)
public class StartUpTest {
    /**
     * Holds the replies registered with answer() and the requests received; last() gives null for
     * an endpoint that was never called.
     */
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity as Android does and returns the activity it starts after the splash. */
    private Intent launch() {
        // This is the intent a home screen sends, so the splash gets the same action and category
        // it would on a device.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        return PortalRule.nextStartedActivity(splash);
    }

    private String token() {
        return new NetworkController().getUserToken(context);
    }

    @Test
    public void withoutTokenTheSplashOpensTheWebView() throws Exception {
        portal.answer("get-setting", "{\"status\":\"OK\",\"versionCode\":\"1\"}");
        assertEquals(WebViewActivity.class.getName(), launch().getComponent().getClassName());
        // With no stored token the splash skips isLogin entirely, but it still calls get-setting
        // with the appID header.
        assertNull(portal.last("isLogin"));
        assertEquals("YOUR_APP_ID", portal.last("get-setting").header("appID"));
    }

    @Test
    public void anAcceptedTokenIsKeptAndOpensTheWebView() throws Exception {
        new NetworkController().setUserToken(context, "tok1");
        portal.answer("get-setting", "{\"status\":\"OK\",\"versionCode\":\"1\"}")
                .answer("isLogin", "{\"status\":\"OK\",\"user\":{\"id\":\"7\"}}");
        assertEquals(WebViewActivity.class.getName(), launch().getComponent().getClassName());
        assertNotNull(portal.last("isLogin"));
        // When isLogin answers OK, the stored token is left exactly as it was saved.
        assertEquals("tok1", token());
    }

    @Test
    public void aRefusedTokenIsClearedAndOpensTheWebView() throws Exception {
        new NetworkController().setUserToken(context, "old");
        portal.answer("get-setting", "{\"status\":\"OK\",\"versionCode\":\"1\"}")
                .answer("isLogin", "{\"status\":\"ERROR\",\"message\":\"expired\"}");
        assertEquals(WebViewActivity.class.getName(), launch().getComponent().getClassName());
        assertFalse(portal.last("isLogin").bodyText().isEmpty());
        // An ERROR status from isLogin clears the stored token, so reading it back gives null.
        assertNull(token());
    }

    @Test
    public void aTokenThatCantBeCheckedIsKeptAndOpensTheWebView() throws Exception {
        new NetworkController().setUserToken(context, "tok1");
        portal.answer("get-setting", "{\"status\":\"OK\",\"versionCode\":\"1\"}"); // no isLogin answer: an error
        assertEquals(WebViewActivity.class.getName(), launch().getComponent().getClassName());
        // The isLogin request was still made. A check that fails keeps the token, unlike an
        // explicit refusal, which clears it.
        assertNotNull(portal.last("isLogin"));
        assertEquals("tok1", token());
    }
}
