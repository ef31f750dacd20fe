/*
 * Runs the startup sequence. It fetches the club settings, saves the location-tracking flag, and
 * compares the server's version code with 1 to choose between the update flow and redirect. The
 * update flow first needs the storage and install permissions; once they are granted it runs
 * UpdateCycle, whose ignored-update listener falls back to redirect. redirect waits two seconds,
 * then checks the saved token with the login service, or clears the network preferences when there
 * is no token. Each of those branches opens WebViewActivity and finishes, while a failed settings
 * call and a denied forced update do not.
 */
package ir.cylatec.webview

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import ir.cylatec.coreframework.utils.common.SPUtils
import ir.cylatec.coreframework.utils.network.NetworkController
import ir.cylatec.coreframework.utils.network.NetworkErrors
import ir.cylatec.update.UpdateCycle
import ir.cylatec.webservice.club.controller.ClubController
import ir.cylatec.webservice.club.model.SettingModel
import ir.cylatec.webservice.user.controller.UserController
import ir.cylatec.webservice.user.model.UserModel

import org.json.JSONObject

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper

class SplashActivity : AppCompatActivity() {
    /**
     * This is null until the settings call succeeds. While it is null, the refer link is not
     * stored, and a denied permission request is not treated as a forced update.
     */
    private var settingModel: SettingModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Utility.showProgressBar(this, findViewById(R.id.loading))
        Utility.changeStatusBarColor(ContextCompat.getColor(this, R.color.white), window)
        // Every later step of the splash flow starts from this call's callbacks.
        getSetting()
    }

    private fun checkUserToken() {

        // This is reached only from redirect when a saved token exists. Success and failure both
        // open WebViewActivity; they differ in whether the refer text is stored or the network
        // preferences are cleared.
        UserController().isLogin(this, null, null, null, null, true, object : UserController.OnIsLoginListener {
            override fun onIsLoginSuccess(userModel: UserModel, unparsedResponseObject: JSONObject) {
                if (settingModel?.isReferEnable == true) {
                    // The refer message and the link are stored together under the key referLink,
                    // separated by a newline.
                    SPUtils.putString(this@SplashActivity, "referLink", settingModel!!.referMessage + '\n' + settingModel!!.referLink)
                }
                val intent = Intent(applicationContext, WebViewActivity::class.java)
                this@SplashActivity.startActivity(intent)
                this@SplashActivity.finish()
            }

            override fun onIsLoginFailure(message: String) {
                val intent = Intent(applicationContext, WebViewActivity::class.java)
                this@SplashActivity.startActivity(intent)
                // A rejected token is wiped along with the rest of the network preferences, so the
                // next launch takes the no-token branch of redirect.
                SPUtils.clearSharePreference(this@SplashActivity, NetworkController.SHARED_PRFS_NAME)
                this@SplashActivity.finish()
            }

            override fun onIsLoginError(error: NetworkErrors) {
                // The token could not be checked, so it is kept and the web view opens as usual.
                this@SplashActivity.startActivity(Intent(applicationContext, WebViewActivity::class.java))
                this@SplashActivity.finish()
            }
        })
    }

    private fun getSetting() {
        ClubController().getSetting(this, null, null, null, null, true, object : ClubController.OnGetSettingListener {
            override fun onGetSettingSuccess(settingModel: SettingModel, unParsedResponseObject: JSONObject) {
                // The flag is saved before the version check, so it is stored on both the update
                // path and the redirect path.
                SPUtils.putBoolean(this@SplashActivity, "IS_TRACK_LOCATION", settingModel.isTrackLocation)
                this@SplashActivity.settingModel = settingModel
                // 1 is this build's version code; a higher server version means an update is available
                if (1 < settingModel.versionCode.toInt()) {
                    checkPermissionAndUpdate()
                } else {
                    redirect()
                }
            }

            // Failure and error only show a message in the loading view. Nothing navigates, so the
            // splash stays on screen.
            override fun onGetSettingFailure(error_msg: String) {
                Utility.showLoaderError(findViewById(R.id.loading), error_msg)
            }

            override fun onGetSettingError(error: NetworkErrors) {
                Utility.manageNetworkErrorMessage(this@SplashActivity, findViewById(R.id.loading), error)
            }
        })
    }

    private fun redirect() {
        // The two-second delay keeps the splash visible before it leaves. The token is read inside
        // the delayed block, not at the moment redirect is called.
        Handler().postDelayed({
            if (NetworkController().getUserToken(this.applicationContext) != null) {
                checkUserToken()
            } else {
                val intent = Intent(applicationContext, WebViewActivity::class.java)
                this@SplashActivity.startActivity(intent)
                // Even without a token, the stored network preferences are cleared before the
                // activity finishes.
                SPUtils.clearSharePreference(this@SplashActivity, NetworkController.SHARED_PRFS_NAME)
                this@SplashActivity.finish()
            }
        }, 2000)
    }

    private fun update() {
        // The 1 passed to setAppVersionCode matches the 1 in the settings check; if they differ,
        // the two places disagree on whether an update exists. The ignored-update listener resumes
        // the normal flow through redirect.
        UpdateCycle(this).setDomain(Config.MAIN_DOMAIN)
            .setAppId("YOUR_UPDATE_APP_ID")
            .setSettingModel(settingModel)
            .setShowLossOfUpdateMessage(false)
            .setAppVersionCode(1)
            .setTitleColor(R.color.colorAccent)
            .setPositiveColor(R.color.primary)
            .setNegativeColor(android.R.color.holo_red_dark)
            .setOnIgnoredUpdateListener(object : UpdateCycle.OnIgnoredUpdateListener {
                override fun onAfterUpdate() {
                    redirect()
                }
            })
            .done()
    }

    private fun checkPermissionAndUpdate() {
        // The request is skipped only when all three permissions are already granted. If any one
        // is missing, all three are requested again with request code 1, and the answer arrives in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.REQUEST_INSTALL_PACKAGES) == PackageManager.PERMISSION_GRANTED
        ) {
            update()
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.REQUEST_INSTALL_PACKAGES), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Only the first result is read, and by the order of the request array it belongs to
        // READ_EXTERNAL_STORAGE. A cancelled request returns an empty array and falls through to
        // the branches below.
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            update()
        } else if (settingModel?.isForceUpdate == true) {
            // A forced update can't be fetched without the permissions: end, as its dialog's cancel does.
            finish()
        } else {
            // Denied: go on as when the update is ignored, instead of asking again.
            redirect()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets Calligraphy apply its configured fonts to the views this
        // activity inflates.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase))
    }
}
