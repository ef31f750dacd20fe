/*
 * Runs the launcher activity against a server reporting versionCode 2 and follows the update path:
 * permission request, update dialog, APK download and installer intent. launch() puts the public
 * Downloads folder inside external storage, registers a get-setting reply with the given
 * forceUpdate flag, and builds the splash. start() also waits for the permission request, grants
 * it through StartApp.answerPermissions, and returns the dialog shown next. The tests cover the
 * optional update, the saved never-ask-again choice, denied permissions and a cancelled forced
 * update.
 */
package ir.cylatec.webview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.common.SPUtils;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** J4: a newer server version → permissions → update dialog → download → install, from the launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Replaced on every launch(), so nextActivity() and the permission checks always read the most
     * recent splash.
     */
    private Activity splash;

    private void launch(String forceUpdate) throws Exception {
        // As on Android, the public Downloads folder lies in external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // forceUpdate is spliced into the JSON as a string, so callers pass "true" or "false".
        // version names the file that gets downloaded: "app-2" becomes app-2.apk in the tests
        // below.
        portal.answer("get-setting", "{\"status\":\"OK\",\"versionCode\":\"2\",\"version\":\"app-2\",\"forceUpdate\":\"" + forceUpdate + "\"}");
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /** Starts the launcher activity against a server at versionCode 2, grants the permissions it asks for as Android would, and returns the dialog then shown. */
    private MaterialDialog start(String forceUpdate) throws Exception {
        launch(forceUpdate);
        // The permission request may only be recorded after setup returns, so the test polls until
        // it appears before answering it.
        PortalRule.await(() -> shadowOf(splash).getLastRequestedPermission() != null);
        // Checks the exact three permissions, in this order, that the splash asks for. Granting
        // all of them is what leads to the update dialog.
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.REQUEST_INSTALL_PACKAGES}, StartApp.answerPermissions(splash, true));
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, DialogAction action) {
        ((MaterialDialog) dialog).getActionButton(action).performClick();
    }

    private String nextActivity() {
        return PortalRule.nextStartedActivity(splash).getComponent().getClassName();
    }

    @Test
    public void theOptionalUpdateDownloadsTheApkAndStartsTheInstaller() throws Exception {
        // The download must copy this four-byte file from the rule's folder byte for byte to the
        // Downloads folder.
        Files.write(new File(portal.folder, "app-2.apk").toPath(), new byte[] {'P', 'K', 3, 4});
        MaterialDialog dialog = start("false");
        assertEquals("بروزرسانی برنامه", dialog.getTitleView().getText().toString());
        assertEquals("نسخه جدیدی از اپلیکیشن در دسترس است\nمیتوانیدآن را دانلود کنید", dialog.getContentView().getText().toString());
        assertEquals("fonts/IRANSansMobile(FaNum).ttf", shadowOf(dialog.getTitleView().getTypeface()).getFontDescription().getFamilyName());

        click(dialog, DialogAction.NEGATIVE); // "دانلود"
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals("در حال دانلود...", shadowOf(progress).getTitle().toString());
        // The download finishes off the main thread. Its end shows up as a newer dialog replacing
        // the progress dialog, which is what this waits for.
        PortalRule.await(() -> ShadowDialog.getLatestDialog() != progress);
        assertFalse(progress.isShowing());
        assertEquals("GET /app-2.apk", portal.last("app-2.apk").method() + " " + portal.last("app-2.apk").path());
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "app-2.apk");
        assertArrayEquals(new byte[] {'P', 'K', 3, 4}, Files.readAllBytes(apk.toPath()));

        MaterialDialog done = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("دانلود کامل شد", done.getTitleView().getText().toString());
        click(done, DialogAction.NEGATIVE); // "نصب برنامه"
        Intent installer = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        // The APK is handed over as a content URI under the provider authority, not as a file
        // path. That is why the read-permission grant flag is checked next.
        assertEquals("content://YOUR_UPDATE_APP_ID.provider/download/app-2.apk", installer.getData().toString());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertTrue((installer.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void neverAskAgainIsSavedAndHonouredAndCancelGoesOnRouting() throws Exception {
        MaterialDialog dialog = start("false");
        // Ticking the prompt checkbox before cancelling is what stores noOptionalDialog as true in
        // the AppChanges preferences.
        dialog.findViewById(com.afollestad.materialdialogs.R.id.md_promptCheckbox).performClick();
        click(dialog, DialogAction.POSITIVE); // "لغو"
        assertEquals(WebViewActivity.class.getName(), nextActivity());
        assertTrue(SPUtils.getBoolean(context, "AppChanges", "noOptionalDialog", false));

        Dialog first = ShadowDialog.getLatestDialog();
        launch("false");
        assertEquals(WebViewActivity.class.getName(), nextActivity());
        // On the second launch no new dialog appears: the latest dialog is still the one from the
        // first launch, and routing goes straight to the web view.
        assertEquals(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void deniedPermissionsGoOnRoutingOrCloseForAForcedUpdate() throws Exception {
        launch("false");
        PortalRule.await(() -> shadowOf(splash).getLastRequestedPermission() != null);
        StartApp.answerPermissions(splash, false);
        assertEquals(WebViewActivity.class.getName(), nextActivity());
        // Refusing permissions for an optional update shows no dialog at all and continues
        // routing.
        assertNull(ShadowDialog.getLatestDialog());

        launch("true");
        PortalRule.await(() -> shadowOf(splash).getLastRequestedPermission() != null);
        StartApp.answerPermissions(splash, false);
        // With forceUpdate true, the same refusal finishes the splash and starts nothing.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void cancellingTheForcedUpdateClosesTheApp() throws Exception {
        MaterialDialog dialog = start("true");
        assertEquals("برای کارکرد صحیح برنامه باید\nآخرین ورژن آن را دانلود کنید", dialog.getContentView().getText().toString());
        click(dialog, DialogAction.POSITIVE); // "لغو"
        // Cancelling a forced update finishes the splash instead of routing on, so no next
        // activity is recorded.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
