package ir.cylatec.webview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import ir.cylatec.coreframework.utils.network.NetworkController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import portal.PortalStandIn;

/**
 * Starts the app in Robolectric as Android does: the Application, then the launcher activity, with
 * the portal stand-in answering from -Dportal.dir (and -Dtoken as a saved login). Prints each
 * screen's activity, visible texts, dialog and web view URL, and saves a PNG of it in target/screens.
 * Run by the README's start command only (surefire leaves it out otherwise).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        PortalStandIn portal = new PortalStandIn(new File(System.getProperty("portal.dir")), Integer.getInteger("portal.port"));
        portal.start();
        try {
            Context context = RuntimeEnvironment.getApplication();
            String token = System.getProperty("token", "");
            if (!token.isEmpty()) new NetworkController().setUserToken(context, token);
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            for (int screen = 1; intent != null && screen <= 5; screen++) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Lets the screen work (the network, the splash's 2 seconds) until it starts another or 5 s pass.
                long end = System.currentTimeMillis() + 5_000;
                while (System.currentTimeMillis() < end && shadowOf(activity).peekNextStartedActivity() == null && !activity.isFinishing()) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
                print(screen, activity);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            portal.stop();
        }
    }

    private void print(int screen, Activity activity) {
        System.out.println("== screen " + screen + ": " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        View root = activity.getWindow().getDecorView();
        printTree(root);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("   dialog:");
            printTree(dialog.getWindow().getDecorView());
        }
        File png = new File("target/screens/" + screen + "-" + activity.getClass().getSimpleName() + ".png");
        try {
            png.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   picture: " + png.getAbsolutePath());
        } catch (Exception | LinkageError e) {
            System.out.println("   no picture: " + e);
        }
    }

    private void printTree(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   text: " + ((TextView) view).getText());
        }
        if (view instanceof WebView) {
            System.out.println("   web view URL: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTree(((ViewGroup) view).getChildAt(i));
        }
    }
}
