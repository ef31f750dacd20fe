package ir.cylatec.webview;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.cylatec.coreframework.utils.network.NetworkController;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import portal.PortalStandIn;

/**
 * Starts the app in Robolectric as Android does: the Application, then the launcher activity, with
 * the portal stand-in answering from -Dportal.dir (and -Dtoken as a saved login). Prints each
 * screen's activity, visible texts, dialog and web view URL, and saves a PNG of it in target/screens.
 * It grants the permissions asked and accepts the update dialogs as a user would, so a newer server
 * version walks through the download to the installer's intent.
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
            // As on Android, the public Downloads folder (where an update goes) lies in external storage.
            ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            for (int screen = 1; intent != null && screen <= 5; screen++) {
                if (intent.getComponent() == null) { // another app's screen, e.g. the system installer
                    System.out.println("== screen " + screen + ": started " + intent + " data=" + intent.getData());
                    break;
                }
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity activity = Robolectric.buildActivity(type, intent).setup().get();
                // Lets the screen work (the network, the splash's 2 seconds, a download) until it starts another or 5 s pass
                // with nothing new, granting what it asks and accepting its dialogs as a user would.
                long end = System.currentTimeMillis() + 5_000;
                Dialog seen = null;
                while (System.currentTimeMillis() < end && !activity.isFinishing()) {
                    Intent next = shadowOf(activity).peekNextStartedActivity();
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                        System.out.println("   permissions asked and granted: " + String.join(", ", answerPermissions(activity, true)));
                    } else if (next != null) {
                        break;
                    } else if (dialog != null && dialog != seen && dialog.isShowing()) {
                        seen = dialog;
                        System.out.println("   dialog:");
                        printTree(dialog.getWindow().getDecorView());
                        if (dialog instanceof MaterialDialog) { // UpdateCycle's accept buttons ("download", "install") are its negative ones
                            System.out.println("   clicked: " + ((MaterialDialog) dialog).getActionButton(DialogAction.NEGATIVE).getText());
                            ((MaterialDialog) dialog).getActionButton(DialogAction.NEGATIVE).performClick();
                        }
                    } else {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                        Thread.sleep(20);
                        continue;
                    }
                    end = System.currentTimeMillis() + 5_000;
                }
                print(screen, activity);
                intent = shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            portal.stop();
        }
    }

    /** Answers the activity's permission request as Android's permission screen does: all granted or all denied. Returns the names asked. */
    static String[] answerPermissions(Activity activity, boolean grant) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        if (!"android.content.pm.action.REQUEST_PERMISSIONS".equals(request.getAction())) throw new AssertionError("no permission request: " + request);
        String[] names = request.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[names.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) shadowOf(activity.getApplication()).grantPermissions(names);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        return names;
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
