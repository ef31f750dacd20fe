/*
 * Shows a web page in a WebView and links it to native Android features. onCreate waits for layout
 * and then calls initWebView. initWebView sets up the view, loads a redirect URL that carries the
 * user token, and installs two clients: one answers geolocation prompts through the runtime
 * permission flow, and the other inspects each navigation to dial a number, finish with a result
 * or open a contact picker. The geolocation callback and origin wait in fields until
 * onRequestPermissionsResult. Picked contacts come back through onActivityResult, become a map and
 * are posted to the server by sendContactsList.
 */
package ir.cylatec.webview

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.AssetManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.google.gson.Gson

import ir.cylatec.coreframework.utils.log.LogUtils
import ir.cylatec.coreframework.utils.network.NetworkController
import ir.cylatec.coreframework.utils.network.NetworkErrors
import ir.cylatec.coreframework.utils.network.WebServiceMode

import org.json.JSONException
import org.json.JSONObject

class WebViewActivity : AppCompatActivity() {
    /**
     * Holds the WebView's pending geolocation callback between the prompt and the permission
     * result; mGeolocationOrigin is the origin passed back with it.
     */
    private var mGeolocationCallback: GeolocationPermissions.Callback? = null
    private var mGeolocationOrigin: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        val webView = findViewById<WebView>(R.id.webView)
        // Posting defers the call until after layout, so the container's height is measured; read
        // directly in onCreate, it would still be 0.
        webView.post {
            val lyt = findViewById<LinearLayout>(R.id.webViewLyt)
            initWebView(lyt.height - 15)
        }
    }

    /**
     * Launches the activity for CALL_PRIVATE_INTENT with request code 10, which is the code
     * onActivityResult matches to read the picked contacts.
     */
    private fun getContacts() {
        startActivityForResult(
            Intent(CALL_PRIVATE_INTENT).putExtra("additional", "phone-multi"),
            10
        )
    }

    private fun initWebView(viewHeight: Int) {
        val webView = findViewById<WebView>(R.id.webView)
        val webSettings = webView.settings
        webSettings.javaScriptEnabled = true
        webView.settings
            .setGeolocationEnabled(true)
        webView.settings
            .setJavaScriptCanOpenWindowsAutomatically(true)
        webView.settings.builtInZoomControls =
            true
        // This plain client is replaced later in this method by the custom client that intercepts
        // URLs.
        webView.webViewClient = WebViewClient()
        webView.settings.loadsImagesAutomatically =
            true
        webView.settings.setRenderPriority(
            WebSettings.RenderPriority.HIGH
        )
        webView.settings.displayZoomControls =
            false
        webView.settings.domStorageEnabled = true
        // The token goes in the query string, and "os=android" tells the server which platform is
        // calling.
        webView.loadUrl(
            "https://webview.example//rest-api/1/redirect?token=" + NetworkController().getUserToken(
                applicationContext
            ) + "&os=android"
        )
        // The user token is kept out of the log
        LogUtils.debug(
            "https://webview.example//rest-api/1/redirect?token=***&os=android"
        )
        webView.webChromeClient =
            object : WebChromeClient() {
                // On API 23 and above, the location permission must be granted at runtime before
                // the page gets location. Both branches below request it with code 1 and store the
                // callback for onRequestPermissionsResult. On older versions, or when the
                // permission is already held, access is granted at once; the final false means the
                // grant is not retained.
                override fun onGeolocationPermissionsShowPrompt(
                    origin: String,
                    callback: GeolocationPermissions.Callback
                ) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (ContextCompat.checkSelfPermission(
                                this@WebViewActivity,
                                Manifest.permission.ACCESS_FINE_LOCATION
                            ) !=
                            PackageManager.PERMISSION_GRANTED
                        ) {
                            if (ActivityCompat.shouldShowRequestPermissionRationale(
                                    this@WebViewActivity,
                                    Manifest.permission.ACCESS_FINE_LOCATION
                                )
                            ) {
                                ActivityCompat.requestPermissions(
                                    this@WebViewActivity,
                                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                    1
                                )
                                mGeolocationCallback = callback
                                mGeolocationOrigin = origin
                            } else {
                                // No explanation needed, we can request the permission.
                                ActivityCompat.requestPermissions(
                                    this@WebViewActivity,
                                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                                    1
                                )
                                mGeolocationOrigin = origin
                                mGeolocationCallback = callback
                            }
                        } else {
                            callback.invoke(origin, true, false)
                        }
                    } else {
                        callback.invoke(origin, true, false)
                    }
                }

                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }
            }

        webView.webViewClient =
            object : WebViewClient() {

                // Every navigation returns true and is loaded by hand with view.loadUrl, except
                // tel: links, which return early. The checks after the tel: test are independent,
                // so a URL that matches several of them runs each action in turn. The URL is
                // loaded even after finish() or getContacts().
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    url: String
                ): Boolean {
                    LogUtils.debug(url)
                    // Opens the dialer with the number instead of loading the link, and reloads
                    // the current page.
                    if (url.startsWith("tel:")) {
                        val intent =
                            Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        startActivity(intent)
                        view.reload()
                        return true
                    }
                    if (url.contains("resultFailed")) {
                        val intent = Intent()
                        setResult(RESULT_CANCELED, intent)
                        finish()
                    }
                    if (url.contains("resultSuccessfully")) {
                        val intent = Intent()
                        setResult(RESULT_OK, intent)
                        finish()
                    }
                    if (url.contains("add-contact-from-mobile")) {
                        //ask for contacts result
                        getContacts()
                    }
                    view.loadUrl(url)
                    return true // do not load url in WebViewClient
                }
            }

    }

    /**
     * Code 1 completes the stored geolocation prompt. Denial, or an empty grant array from a
     * cancelled request, reports false to the page.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            1 -> {
                val allowed = grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                if (mGeolocationCallback != null) {
                    mGeolocationCallback!!.invoke(mGeolocationOrigin, allowed, false)
                }
            }
            2 -> {
                getContacts()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the contact picker, request code 10, is handled. Other
        // codes and cancelled results are ignored.
        if (resultCode == RESULT_OK) when (requestCode) {
            10 -> {
                val map: HashMap<String, String> = HashMap()
                val contacts: ArrayList<String>? =
                    data!!.extras?.getStringArrayList("result")
                // Each entry is split on ";". The second field becomes the key and the fourth the
                // value, so "a;b;c;d" maps "b" to "d". Entries with the same second field
                // overwrite each other, and the last one wins.
                for (contact in contacts!!) {
                    val fields = contact.split(";")
                    map.put(fields[1], fields[3])
                }
                sendContactsList(map)

            }
        }
    }

    /**
     * Moves back through the WebView's history first. Only when no history is left does the
     * activity close, as cancelled.
     */
    override fun onBackPressed() {
        if (findViewById<WebView>(R.id.webView).canGoBack()) findViewById<WebView>(R.id.webView).goBack() else {

            setResult(RESULT_CANCELED, Intent())
            finish()
        }
    }

    override fun getAssets(): AssetManager {
        return resources.assets
    }

    /**
     * Sends the user token and the contacts, as a JSON object from Gson, as POST parameters to the
     * "get-club-contacts-from-phone" endpoint. The result appears only as a short toast.
     */
    private fun sendContactsList(contacts: HashMap<String, String>) {
        val controller = NetworkController()
        val userParams = controller.setPostRequestParams(
            arrayOf("token","contacts"), arrayOf(
                controller.getUserToken(applicationContext), Gson().toJson(contacts)
            )
        )
        val tag = "tag"
        val url = controller.concatDomain("get-club-contacts-from-phone", true)


        val listener = object : NetworkController.OnRequestListener {

            override fun onResponseSuccess(
                responseObject: JSONObject,
                webServiceMode: WebServiceMode
            ) {

                try {

                    // The toast shows whatever message getRequestErrorMsg takes from the response,
                    // whether the request succeeded or not.
                    Utility.showShortToast(this@WebViewActivity, controller.getRequestErrorMsg(responseObject))

                } catch (e: JSONException) {
                    e.printStackTrace()

                }

            }

            override fun onResponseError(error: NetworkErrors) {
                // Shows the message that manageNetworkErrors produces for the network error.
                Utility.showShortToast(this@WebViewActivity, controller.manageNetworkErrors(this@WebViewActivity, error))
            }


        }
        controller.sendPostRequest(
            applicationContext,
            url,
            tag,
            userParams,
            null,
            null,
            false,
            listener
        )
    }

    companion object {
        /**
         * The action string used to start the contact picker in getContacts.
         */
        private val CALL_PRIVATE_INTENT =
            "intent.action.INTERACTION_TOPMENU"
    }
}
