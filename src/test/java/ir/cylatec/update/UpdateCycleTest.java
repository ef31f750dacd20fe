package ir.cylatec.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.cylatec.PortalRule;
import ir.cylatec.webservice.club.controller.ClubController;
import ir.cylatec.webservice.club.model.SettingModel;
import ir.cylatec.webview.R;

import java.io.File;
import java.nio.file.Files;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** L15: UpdateCycle as a library, given a SettingModel or fetching it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCycleTest {
    @Rule public PortalRule portal = new PortalRule();

    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    /**
     * Incremented by the ignore listener; tests assert 0 or 1 depending on whether the cycle let
     * the app continue.
     */
    private int ignored;

    private UpdateCycle cycle() {
        // App version code 1 is the baseline: an answer with versionCode "2" is newer and leads to
        // an update dialog, while "1" counts as the same version.
        return new UpdateCycle(activity).setDomain(System.getProperty("portal.domain")).setAppId("YOUR_UPDATE_APP_ID")
                .setAppVersionCode(1).setTitleColor(R.color.colorAccent).setPositiveColor(R.color.primary)
                .setNegativeColor(android.R.color.holo_red_dark).setOnIgnoredUpdateListener(() -> ignored++);
    }

    /**
     * Buttons are reached through MaterialDialog by DialogAction, so the dialog passed must be a
     * MaterialDialog or the cast fails.
     */
    private static void click(Dialog dialog, DialogAction action) {
        ((MaterialDialog) dialog).getActionButton(action).performClick();
    }

    @Test
    public void withoutASettingModelItFetchesOneAndGoesOnFromTheAnswer() throws Exception {
        portal.answer("get-setting", "{\"status\":\"OK\",\"versionCode\":\"2\",\"version\":\"app-2\",\"forceUpdate\":\"true\"}");
        // With no SettingModel set, done() returns null and the fetch runs in the background,
        // hence the await on a dialog.
        assertNull(cycle().done());
        PortalRule.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("/rest-api/1/get-setting", portal.last("get-setting").path());
        assertEquals("بروزرسانی برنامه", ((MaterialDialog) ShadowDialog.getLatestDialog()).getTitleView().getText().toString());
        // On the forced-update dialog the positive button ends the activity instead of calling the
        // ignore listener.
        click(ShadowDialog.getLatestDialog(), DialogAction.POSITIVE); // "لغو" of the forced update
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theSameVersionIsToldAndGoesOn() throws Exception {
        portal.answer("get-setting", "{\"status\":\"OK\",\"versionCode\":\"1\",\"version\":\"app-1\"}");
        cycle().done();
        // A same-version answer shows a toast and calls the ignore listener once, and shows no
        // dialog.
        PortalRule.await(() -> ignored == 1);
        assertEquals("شما در حال استفاده از آخرین نسخه نرم افزار هستید!", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aRefusedOrMissingAnswerIsToastedAndStops() throws Exception {
        // A status other than OK has its message toasted; after the server stops, the
        // INTERNET_DISCONNECTED string is toasted. Neither case shows a dialog or counts as
        // ignored.
        portal.answer("get-setting", "{\"status\":\"ERROR\",\"message\":\"no settings\"}");
        cycle().done();
        PortalRule.await(() -> "no settings".equals(ShadowToast.getTextOfLatestToast()));
        portal.server.stop();
        cycle().done();
        PortalRule.await(() -> activity.getString(R.string.INTERNET_DISCONNECTED).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ignored);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void theServerResourceIsDownloadedAndCancellingTheInstallDeletesIt() throws Exception {
        // The version name "app-2" becomes the downloaded file's name, app-2.apk (checked below).
        SettingModel setting = new ClubController().parseSetting(new JSONObject("{\"versionCode\":\"2\",\"version\":\"app-2\"}"));
        new File(portal.folder, "files").mkdir();
        Files.write(new File(portal.folder, "files/new.apk").toPath(), new byte[] {1, 2, 3});
        // Given a SettingModel, done() returns that same model.
        assertEquals(setting, cycle().setSettingModel(setting).setServerResource("files/new.apk").done());
        click(ShadowDialog.getLatestDialog(), DialogAction.NEGATIVE); // "دانلود"
        // The wait is for the next MaterialDialog, the one shown once the download has finished.
        PortalRule.await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertEquals("/files/new.apk", portal.last("files/new.apk").path());
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "app-2.apk");
        assertTrue(apk.isFile());

        click(ShadowDialog.getLatestDialog(), DialogAction.POSITIVE); // "لغو" of "download done"
        // Cancelling the install dialog deletes the downloaded file and counts as one ignored
        // update.
        assertFalse(apk.exists());
        assertEquals(1, ignored);
    }

    @Test
    public void aFailedDownloadIsToasted() throws Exception {
        // No server resource is set and nothing is served for this version, so the download fails
        // with the SERVER_ERROR toast.
        SettingModel setting = new ClubController().parseSetting(new JSONObject("{\"versionCode\":\"2\",\"version\":\"gone\"}"));
        cycle().setSettingModel(setting).done();
        click(ShadowDialog.getLatestDialog(), DialogAction.NEGATIVE); // "دانلود"
        // The dialog shown right after the download starts is kept, so the test can check it is
        // closed on failure.
        Dialog progress = ShadowDialog.getLatestDialog();
        PortalRule.await(() -> activity.getString(R.string.SERVER_ERROR).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(progress.isShowing());
    }
}
