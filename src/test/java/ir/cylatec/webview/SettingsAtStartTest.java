/*
 * Launches SplashActivity as the launcher would and checks how it handles the "get-setting"
 * answer. A good answer is saved to SPUtils and followed by a login check and another activity. A
 * network failure or an ERROR answer is shown in the text_loading view, and no new screen starts.
 * PortalRule.await polls each condition, because the request completes off the main thread. The
 * main looper is advanced by hand to let the splash delay pass.
 */
package ir.cylatec.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.common.SPUtils;
import ir.cylatec.coreframework.utils.network.NetworkController;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J3: the settings fetched at start, saved, or their refusal or network error shown in the loader. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAtStartTest {
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Uses the package's launcher intent, so the activity is built with the same intent Android
     * would give it.
     */
    private Activity launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    @Test
    public void goodSettingsAreSavedAndTheReferTextFollowsAGoodLoginCheck() throws Exception {
        // Saved so that the login check which follows the settings carries a token.
        new NetworkController().setUserToken(context, "tok1");
        portal.answer("get-setting", "{\"status\":\"OK\",\"versionCode\":\"1\",\"trackLocation\":\"true\","
                        + "\"referEnable\":\"true\",\"referLink\":\"https://r.example/7\",\"referMessage\":\"Join us\"}")
                .answer("isLogin", "{\"status\":\"OK\",\"user\":{\"id\":\"7\"}}");
        Activity splash = launch();
        // "trackLocation":"true" is stored as the boolean IS_TRACK_LOCATION, which marks that the
        // settings were saved.
        PortalRule.await(() -> SPUtils.getBoolean(context, "IS_TRACK_LOCATION"));
        // Moves the main looper past the splash's two-second wait, so the next activity can be
        // started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PortalRule.await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The refer message and the link are joined with a newline and stored under "referLink".
        assertEquals("Join us\nhttps://r.example/7", SPUtils.getString(context, "referLink"));
    }

    @Test
    public void aNetworkErrorOrARefusalIsShownInTheLoader() throws Exception {
        // With no server the settings request fails, and the splash shows the text for
        // INTERNET_DISCONNECTED_NO_DATA and hides the progress bar.
        portal.server.stop();
        Activity splash = launch();
        TextView text = splash.findViewById(R.id.text_loading);
        PortalRule.await(() -> text.getText().length() > 0);
        assertEquals(context.getString(R.string.INTERNET_DISCONNECTED_NO_DATA), text.getText().toString());
        assertEquals(View.GONE, splash.findViewById(R.id.progressBar).getVisibility());

        // The server is restarted so that the second launch gets an answer, this time a refusal.
        portal.server.start();
        portal.answer("get-setting", "{\"status\":\"ERROR\",\"message\":\"Club closed\"}");
        Activity refused = launch();
        TextView refusal = refused.findViewById(R.id.text_loading);
        PortalRule.await(() -> refusal.getText().length() > 0);
        assertEquals("Club closed", refusal.getText().toString());
        // Three seconds is past the splash delay, so a refusal must keep the user on the splash
        // screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(refused).getNextStartedActivity());
    }
}
