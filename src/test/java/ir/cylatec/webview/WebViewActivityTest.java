/*
 * Opens the web view screen just as the splash does for a saved, accepted token, then checks its
 * settings, start URL, Back handling, link routing, geolocation answers and the contacts upload.
 * open() runs the splash only once per test and keeps the intent it started in opened, but it
 * builds a fresh WebViewActivity from that intent on every call. link() hands a URL to the
 * installed WebViewClient as a page click would. StartApp.answerPermissions answers the runtime
 * prompts the screen raises.
 */
package ir.cylatec.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.Gson;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboWebSettings;
import org.robolectric.shadows.ShadowActivity;

/** J5–J8: the web app screen the splash opens: settings, URL, Back, page links, geolocation and the contacts upload. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The intent the splash started, kept for reuse; null until the first open() in a test.
     */
    private Intent opened;

    /** The web view screen, started with the intent the launcher activity starts it with for a saved, accepted token. */
    private Activity open() throws Exception {
        // The token, the server replies and the splash are needed only once per test. Later calls
        // reuse the intent the splash produced.
        if (opened == null) {
            new NetworkController().setUserToken(context, "tok1");
            portal.answer("get-setting", "{\"status\":\"OK\",\"versionCode\":\"1\"}").answer("isLogin", "{\"status\":\"OK\",\"user\":{}}");
            Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
            opened = PortalRule.nextStartedActivity(splash);
        }
        Activity screen = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the web view is set up once laid out
        return screen;
    }

    private static WebView webView(Activity screen) {
        return screen.findViewById(R.id.webView);
    }

    private static void link(Activity screen, String url) {
        WebView view = webView(screen);
        // A true result means the client handled the URL itself instead of letting the web view
        // navigate, which every link in these tests expects.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url));
        // Idling runs whatever the client posted to the main thread, such as a new page load or a
        // started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theScreenLoadsThePortalWithTheTokenAndBackWalksThePageHistory() throws Exception {
        Activity screen = open();
        WebView view = webView(screen);
        WebSettings settings = view.getSettings();
        assertTrue(settings.getJavaScriptEnabled() && settings.getJavaScriptCanOpenWindowsAutomatically()
                && settings.getBuiltInZoomControls() && !settings.getDisplayZoomControls()
                && settings.getLoadsImagesAutomatically() && settings.getDomStorageEnabled()
                && ((RoboWebSettings) settings).getGeolocationEnabled());
        // The start URL carries the stored token and os=android as query parameters.
        assertEquals("https://webview.example//rest-api/1/redirect?token=tok1&os=android", shadowOf(view).getLastLoadedUrl());

        // The browser engine's part: each loaded page enters the page history.
        shadowOf(view).pushEntryToHistory(shadowOf(view).getLastLoadedUrl());
        link(screen, "https://webview.example/shop");
        assertEquals("https://webview.example/shop", shadowOf(view).getLastLoadedUrl());
        // Pushing the shop page gives the history two entries, so Back has a page to return to.
        shadowOf(view).pushEntryToHistory(shadowOf(view).getLastLoadedUrl());
        // With two history entries, Back steps back in the web view instead of closing the screen.
        screen.onBackPressed();
        assertEquals("https://webview.example//rest-api/1/redirect?token=tok1&os=android", view.getOriginalUrl());
        assertTrue(!screen.isFinishing());
        // Once only one page is left, Back finishes the activity, and the result stays
        // RESULT_CANCELED.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void pageLinksDialEndWithTheirResultOrOpenTheContactsPicker() throws Exception {
        Activity screen = open();
        link(screen, "tel:02112345");
        Intent dial = shadowOf(screen).getNextStartedActivity();
        // A tel: link becomes an ACTION_DIAL intent carrying the same URI.
        assertEquals(Intent.ACTION_DIAL + " tel:02112345", dial.getAction() + " " + dial.getData());

        link(screen, "https://webview.example/add-contact-from-mobile");
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        // The contacts link starts a picker for a result, with request code 10 and the phone-multi
        // value in the additional extra.
        assertEquals("intent.action.INTERACTION_TOPMENU phone-multi 10",
                picker.intent.getAction() + " " + picker.intent.getStringExtra("additional") + " " + picker.requestCode);
        assertTrue(!screen.isFinishing());

        link(screen, "https://webview.example/pay/resultSuccessfully");
        // A URL ending in pay/resultSuccessfully finishes the screen with RESULT_OK.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The first screen is finishing, so a second one is built from the cached intent without
        // running the splash again.
        Activity failed = open();
        link(failed, "https://webview.example/pay/resultFailed");
        assertTrue(failed.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).getResultCode());
    }

    @Test
    public void thePageIsAnsweredAsTheUserGrantsOrDeniesLocation() throws Exception {
        Activity screen = open();
        List<String> answers = new ArrayList<>();
        // Denies on the first pass and grants on the second, with the page asking each time.
        for (boolean grant : new boolean[] {false, true}) {
            shadowOf(webView(screen)).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://webview.example",
                    (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain));
            // Location is requested with request code 1 while the permission is not yet held.
            assertEquals(1, shadowOf(screen).getLastRequestedPermission().requestCode);
            assertArrayEquals(new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, StartApp.answerPermissions(screen, grant));
        }
        // Once granted, the page is answered without asking.
        shadowOf(webView(screen)).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://webview.example",
                (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain));
        // A denial answers false and a grant answers true. retain is false every time, so the web
        // view never remembers the answer, and after a grant each prompt is answered at once.
        assertEquals(Arrays.asList("https://webview.example false false", "https://webview.example true false",
                "https://webview.example true false"), answers);
    }

    @Test
    @Config(shadows = ToastWithView.class)
    public void pickedContactsAreSentWithTheToken() throws Exception {
        Activity screen = open();
        link(screen, "https://webview.example/add-contact-from-mobile");
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<String> picked = new ArrayList<>(Arrays.asList("1;Ali;m;09120000001", "2;Sara;m;09350000002"));
        // Each picked row is separated by semicolons, with the name second and the number fourth.
        // Only those two fields reach the upload.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", picked));

        // The upload request arrives after the result is handled, so the test polls until the rule
        // records it.
        PortalRule.await(() -> portal.last("get-club-contacts-from-phone") != null);
        assertEquals("/rest-api/1/get-club-contacts-from-phone", portal.last("get-club-contacts-from-phone").path());
        // The token is sent twice: as a Bearer Authorization header and again as the token field
        // in the body.
        assertEquals("Bearer tok1", portal.last("get-club-contacts-from-phone").header("Authorization"));
        JSONObject body = new JSONObject(portal.last("get-club-contacts-from-phone").bodyText());
        assertEquals("tok1", body.getString("token"));
        // contacts is a JSON string nested inside the JSON body, and it maps each picked name to
        // its number.
        assertEquals(Map.of("Ali", "09120000001", "Sara", "09350000002"), new Gson().fromJson(body.getString("contacts"), Map.class));
    }
}
