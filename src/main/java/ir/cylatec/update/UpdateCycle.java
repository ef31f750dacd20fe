/*
 * Checks whether a newer app build exists and walks the user through downloading and installing
 * it. The caller sets options through chained setters and then calls done(), which either uses a
 * supplied SettingModel or fetches one through ClubController and re-enters done() from the
 * success callback. The server version code decides the path: a newer one leads to a forced or an
 * optional dialog, then a progress download, then an install prompt. Any other result runs the
 * ignored-update path, which deletes the expected APK file and notifies the listener. The dialogs
 * reuse the shared title, color and path fields, so done() must reach setDefaultValues() before
 * any dialog appears.
 */
package ir.cylatec.update;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Environment;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import ir.cylatec.coreframework.utils.common.SPUtils;
import ir.cylatec.coreframework.utils.common.SystemUtils;
import ir.cylatec.coreframework.utils.config.LogConfig;
import ir.cylatec.coreframework.utils.io.file.FileUtils;
import ir.cylatec.coreframework.utils.log.LogUtils;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.locale.LocaleUtils;
import ir.cylatec.webservice.club.controller.ClubController;
import ir.cylatec.webservice.club.model.SettingModel;

import org.json.JSONObject;

import java.io.File;

/**
 * @see FileUtils
 * @see SPUtils
 * @see LocaleUtils
 * @see SystemUtils
 * @see ClubController
 * @see NetworkController
 */

public class UpdateCycle {
	private String updateDialogTitle;
	private String updatingDialogTitle;
	private String updateCompletedDialogTitle;

	/**
	 * These values are passed to titleColorRes, positiveColorRes and negativeColorRes, so they are
	 * color resource ids. done() treats 0 as not set.
	 */
	private int titleColor;
	private int positiveColor;
	private int negativeColor;
	private String domain;
	private String appId;
	private String serverResource;
	private int appVersionCode;
	/**
	 * When true, done() shows a toast if the installed version equals the server version. It
	 * defaults to true.
	 */
	private boolean showLossOfUpdateMessage = true;
	private AppCompatActivity appCompatActivity;
	private OnIgnoredUpdateListener onIgnoredUpdateListener;

	private String webserviceUrl;
	/**
	 * Holds the model the rest of the cycle reads, copied from settingModel or from the fetch
	 * result. It is null until done() gets past the fetch branch.
	 */
	private SettingModel mSettingModel;
	private SettingModel settingModel;
	/**
	 * Download folder plus fileName, filled by setDefaultValues(). It is both the file deleted
	 * when an update is ignored and the file passed to the installer.
	 */
	private String downloadedAppFullPath;

	/**
	 * default values:
	 **/
	private String downloadPath;
	private String fileName;

	/**
	 * constructure
	 **/
	public UpdateCycle(AppCompatActivity appCompatActivity) {
		LogConfig.SpecificConfig(this);
		this.appCompatActivity = appCompatActivity;
	}

	/**
	 * required
	 */
	public UpdateCycle setDomain(String domain) {
		this.domain = domain;
		return this;
	}

	/**
	 * required
	 */
	public UpdateCycle setAppId(String appId) {
		this.appId = appId;
		return this;
	}

	/**
	 * optional
	 */
	public UpdateCycle setServerResource(String serverResource) {
		this.serverResource = serverResource;
		return this;
	}

	/**
	 * required
	 */
	public UpdateCycle setAppVersionCode(int appVersionCode) {
		this.appVersionCode = appVersionCode;
		return this;
	}

	/**
	 * optional
	 */
	public UpdateCycle setOnIgnoredUpdateListener(OnIgnoredUpdateListener onIgnoredUpdateListener) {
		this.onIgnoredUpdateListener = onIgnoredUpdateListener;
		return this;
	}

	/**
	 * optional
	 */
	public UpdateCycle setUpdateDialogTitle(String updateDialogTitle) {
		this.updateDialogTitle = updateDialogTitle;
		return this;
	}

	/**
	 * optional
	 */
	public UpdateCycle setUpdatingDialogTitle(String updatingDialogTitle) {
		this.updatingDialogTitle = updatingDialogTitle;
		return this;
	}

	/**
	 * optional
	 */
	public UpdateCycle setUpdateCompletedDialogTitle(String updateCompletedDialogTitle) {
		this.updateCompletedDialogTitle = updateCompletedDialogTitle;
		return this;
	}

	/**
	 * optional
	 */
	public UpdateCycle setShowLossOfUpdateMessage(boolean showLossOfUpdateMessage) {
		this.showLossOfUpdateMessage = showLossOfUpdateMessage;
		return this;
	}

	/**
	 * Show a toast message 2 seconds long
	 *
	 * @param message the message you want to show in the toast
	 **/
	private static void showShortToast(Context context, String message) {
		Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The comparison is strict. For example, with appVersionCode 12, a server code of 13 returns
	 * true, while 12 or 11 returns false.
	 */
	private boolean isNewVersion(int version) {
		return appVersionCode < version;
	}

	/**
	 * optional <br><br>
	 * this method prevent to call network in this class <br><br>
	 * use this if your activity has called SettingModel ready
	 */
	public UpdateCycle setSettingModel(SettingModel settingModel) {
		// A non-null model makes done() skip the setting fetch.
		this.settingModel = settingModel;
		return this;
	}

	/**
	 * required
	 */
	public UpdateCycle setTitleColor(int titleColor) {
		this.titleColor = titleColor;
		return this;
	}

	/**
	 * required
	 */
	public UpdateCycle setPositiveColor(int positiveColor) {
		this.positiveColor = positiveColor;
		return this;
	}

	/**
	 * required
	 */
	public UpdateCycle setNegativeColor(int negativeColor) {
		this.negativeColor = negativeColor;
		return this;
	}

	/**
	 * required <br><br>
	 * you should set this method at end of all methods.
	 */
	public SettingModel done() {
		// A zero id or code, or a null domain, only logs an error and returns null, and no dialog
		// is shown.
		if (appVersionCode == 0 || titleColor == 0 || positiveColor == 0 || negativeColor == 0 || domain == null)
			LogUtils.error("set appVersionCode and titleColor and positiveColor and negativeColor and domain !");
		else {

			if (settingModel ==  null) {

				NetworkController networkController = new NetworkController();
				// webserviceUrl is only logged here. The fetch itself is given the bare domain.
				webserviceUrl = networkController.concatDomain(domain, "get-setting", true);

				/** call webservice **/
				LogUtils.debug("webserviceurl: " + webserviceUrl);
				LogUtils.debug("domain: " + domain);
				ClubController clubController = new ClubController();
				clubController.getSetting(
						appCompatActivity,
						domain, null, null, null, false,
						new ClubController.OnGetSettingListener() {
							@Override
							public void onGetSettingSuccess(SettingModel resultModel, JSONObject settingObjectJSON) {
								mSettingModel = resultModel;
								LogUtils.debug("mSettingModel: " + mSettingModel);
								// Storing the result and calling done() again takes the else
								// branch, so the version check runs after the async fetch. The
								// model returned by this inner call is discarded.
								setSettingModel(resultModel).done();
							}

							@Override
							public void onGetSettingFailure(String message) {
								showShortToast(appCompatActivity, message);
								LogUtils.debug("in onGetSettingFailure");
							}

							@Override
							public void onGetSettingError(NetworkErrors error) {
								NetworkController controller = new NetworkController();
								showShortToast(appCompatActivity, controller.manageNetworkErrors(appCompatActivity, error));
								LogUtils.debug("in onGetSettingError");
							}
						});
				// The caller gets null whenever a fetch is needed. Work continues in the callback.
				// On failure or error only a toast is shown and no dialog follows.
				return null;

			} else {
				mSettingModel = settingModel;
			}

			// Must run before any dialog, because download and delete both use downloadPath,
			// fileName and downloadedAppFullPath.
			setDefaultValues();
			// getVersionCode() must hold a decimal integer, or parseInt throws
			// NumberFormatException. An equal code shows the toast and then still falls through to
			// doIfUpdateIgnored().
			if (showLossOfUpdateMessage)
				if (appVersionCode == Integer.parseInt(mSettingModel.getVersionCode()))
					showShortToast(appCompatActivity, "شما در حال استفاده از آخرین نسخه نرم افزار هستید!");
			if (isNewVersion(Integer.parseInt(mSettingModel.getVersionCode())))
				updateApp();
			else
				doIfUpdateIgnored();
			return mSettingModel;
		}
		return null;
	}

	/**
	 * The public Downloads directory plus "<app name with version>.apk" gives the target used by
	 * both download and install.
	 */
	private void setDefaultValues() {
		/** default values **/

		downloadPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
		// getName() keeps only the last path segment, so a name like "a/b-1.0.apk" becomes
		// "b-1.0.apk".
		fileName = new File(mSettingModel.getAppNameWithVersionName() + ".apk").getName();
		downloadedAppFullPath = downloadPath + "/" + fileName;
	}

	/**
	 * Runs when there is no newer version, the optional dialog is suppressed or cancelled, or the
	 * completed-download dialog is cancelled. Leftover APKs at this path are removed each time.
	 */
	private void doIfUpdateIgnored() {
		FileUtils.deleteFile(downloadedAppFullPath);
		if (onIgnoredUpdateListener != null) onIgnoredUpdateListener.onAfterUpdate();
	}

	/**
	 * isForceUpdate() from the server chooses between a dialog that can be declined and one that
	 * cannot.
	 */
	private void updateApp() {
		if (mSettingModel.isForceUpdate())
			forceUpdate();
		else
			optionalUpdate();
	}

	/**
	 * The dialog is not cancelable, so the user must choose between its two buttons. The
	 * assignment inside title() also stores the default title for later calls.
	 */
	private void forceUpdate() {
		new MaterialDialog.Builder(appCompatActivity)

				.cancelable(false)
				.typeface(LocaleUtils.getTypeFace(appCompatActivity), LocaleUtils.getTypeFace(appCompatActivity))
				.title(updateDialogTitle = updateDialogTitle == null ? "بروزرسانی برنامه" : updateDialogTitle)
				.titleColorRes(titleColor)
				.titleGravity(GravityEnum.START)
				.content("برای کارکرد صحیح برنامه باید\nآخرین ورژن آن را دانلود کنید")
				.positiveColorRes(positiveColor)
				.positiveText("لغو")
				.onPositive((dialog, which) -> {
					// Closing the activity is the only way out of a forced update without
					// downloading. The ignored-update listener is not called here.
					dialog.dismiss();
					appCompatActivity.finish();
				})
				.negativeColorRes(negativeColor)
				.negativeText("دانلود")
				.onNegative((dialog, which) -> showDownloadPD())
				.show();
	}

	private void optionalUpdate() {
		// A stored true, which defaults to false, skips the dialog and goes straight to
		// doIfUpdateIgnored(). Forced updates never read this flag.
		boolean noOptionalDialog = SPUtils.getBoolean(appCompatActivity, "AppChanges", "noOptionalDialog", false);
		updateDialogTitle = updateDialogTitle == null ? "بروزرسانی برنامه" : updateDialogTitle;
		if (!noOptionalDialog)
			new MaterialDialog.Builder(appCompatActivity)
					.cancelable(false)
					.typeface(LocaleUtils.getTypeFace(appCompatActivity), LocaleUtils.getTypeFace(appCompatActivity))
					.title(updateDialogTitle)
					.titleColorRes(titleColor)
					.titleGravity(GravityEnum.START)
					.content("نسخه جدیدی از اپلیکیشن در دسترس است\nمیتوانیدآن را دانلود کنید")
					.checkBoxPrompt("دیگر هرگز سوال نشود", false, new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							// The flag is written on every checkbox change. So checking the box
							// and then choosing download still suppresses future optional dialogs.
							if (isChecked) SPUtils.putBoolean(appCompatActivity, "AppChanges", "noOptionalDialog", true);
							else
								SPUtils.putBoolean(appCompatActivity, "AppChanges", "noOptionalDialog", false);
						}
					})
					.positiveColorRes(positiveColor)
					.positiveText("لغو")
					.onPositive((dialog, which) -> {
						dialog.dismiss();
						doIfUpdateIgnored();
					})
					.negativeColorRes(negativeColor)
					.negativeText("دانلود")
					.onNegative((dialog, which) -> showDownloadPD())
					.show();
		else
			doIfUpdateIgnored();
	}

	/**
	 * The progress dialog cannot be cancelled and is dismissed only by the success or error
	 * callback below.
	 */
	private void showDownloadPD() {
		ProgressDialog progressDialog = new ProgressDialog(appCompatActivity);
		updatingDialogTitle = updatingDialogTitle == null ? "در حال دانلود..." : updatingDialogTitle;
		progressDialog.setTitle(updatingDialogTitle);
		progressDialog.setCancelable(false);
		progressDialog.setMax(100);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.show();

		String completeDomain;
		// With serverResource "files/app.apk" or "/files/app.apk", the URL becomes the domain plus
		// "/files/app.apk" in both cases. Without a serverResource, the URL is the domain plus
		// "/<app name with version>.apk".
		if (serverResource != null)
			if (serverResource.startsWith("/"))
				completeDomain = domain + serverResource;
			else
				completeDomain = domain + "/" + serverResource;
		else
			completeDomain = domain + "/" + mSettingModel.getAppNameWithVersionName() + ".apk";

		LogUtils.debug("complete domain " + completeDomain);
		NetworkController networkController = new NetworkController();
		// Writes to downloadPath/fileName, which matches downloadedAppFullPath, so the install
		// step finds the file.
		networkController.downloadFile(appCompatActivity, completeDomain, downloadPath, fileName, null, null,
				new NetworkController.OnDownloadProgressListener() {
					@Override
					public void onDownloadProgress(long loaded, long totalSize) {
						// For example, 512 of 2048 bytes gives 512*100/2048 = 25 on the 0 to 100
						// scale set by setMax.
						progressDialog.setProgress((int) (loaded * 100 / totalSize));
					}
				},
				new NetworkController.OnDownloadListener() {
					@Override
					public void onDownloadSuccess() {
						progressDialog.dismiss();
						showDownloadCompleted();
					}

					@Override
					public void onDownloadError(NetworkErrors error) {
						progressDialog.dismiss();
						NetworkController controller = new NetworkController();
						// After a download error only a toast appears, and the user gets no retry
						// dialog.
						String message = controller.manageNetworkErrors(appCompatActivity, error);
						showShortToast(appCompatActivity, message);
					}
				}
		);
	}

	/**
	 * Cancelling here deletes the downloaded APK through doIfUpdateIgnored(). Choosing install
	 * passes the same full path together with appId to SystemUtils.
	 */
	private void showDownloadCompleted() {
		updateCompletedDialogTitle = updateCompletedDialogTitle == null ? "دانلود کامل شد" : updateCompletedDialogTitle;

		new MaterialDialog.Builder(appCompatActivity)
				.cancelable(false)
				.typeface(LocaleUtils.getTypeFace(appCompatActivity), LocaleUtils.getTypeFace(appCompatActivity))
				.title(updateCompletedDialogTitle)
				.titleColorRes(titleColor)
				.titleGravity(GravityEnum.START)
				.positiveColorRes(positiveColor)
				.positiveText("لغو")
				.onPositive((dialog, which) -> {
					dialog.dismiss();
					doIfUpdateIgnored();
				})
				.negativeColorRes(negativeColor)
				.negativeText("نصب برنامه")
				.onNegative((dialog, which) -> {
					dialog.dismiss();
					SystemUtils.installAPKAuto(appCompatActivity, downloadedAppFullPath, appId);
				})
				.show();
	}

	/**
	 * onAfterUpdate() is called only from doIfUpdateIgnored(), so it fires when no update is
	 * installed, but not when a forced update closes the activity.
	 */
	@FunctionalInterface
	public interface OnIgnoredUpdateListener {
		void onAfterUpdate();
	}
}
