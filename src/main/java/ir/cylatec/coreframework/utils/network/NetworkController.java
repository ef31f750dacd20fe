package ir.cylatec.coreframework.utils.network;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import ir.cylatec.coreframework.R;
import ir.cylatec.coreframework.utils.common.SPUtils;
import ir.cylatec.coreframework.utils.config.NetworkControllerConfig;
import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.config.WebServiceDefaultConfig;
import ir.cylatec.coreframework.utils.offline.WebServiceOfflineUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wraps AndroidNetworking for JSON posts, uploads, downloads and bitmaps. It reads the token and
 * language from the "NETWORK_SHARED_PREF" preferences, and maps library errors to NetworkErrors.
 */
public class NetworkController {

    // ----------------------------------------------------SHARED_PERFERENCES---------------------------------------------------
    public static final String SHARED_PRFS_NAME = "NETWORK_SHARED_PREF";
    public static final String SHARED_PRFS_API_REQUEST_LANGUAGE = "API_REQUEST_LANGUAGE";
    /**
     * This key string is what stored tokens are saved under. Changing it makes any saved token
     * unreadable.
     */
    public static final String SHARED_PRFS_KEY_TOKEN = "API_USER_TOKENN";


    /**
     * The static client is shared by all instances. It is replaced on every upload or download
     * call.
     */
    static OkHttpClient okHttpClient;

    /**
     * @param context      context of current class
     * @param requestLink  URL of POST Request
     * @param tag          Tag for POST Request (Can be anything)
     * @param params       params for POST Request
     * @param OfflineMode  set current offline mode on each request or collection of request
     * @param requestPriority  Priority of current request
     * @param headers      headers for POST Request
     * @param listener     OnRequestListener
     */

    // STEP : Send Post Request
    public void sendPostRequest(Context context, String requestLink, String tag, JSONObject params, Map<String, String> headers,Priority requestPriority, boolean OfflineMode, OnRequestListener listener,OfflineRequestConfig... offlineRequestConfig) {

        // A null priority falls back to MEDIUM.
        if(requestPriority==null)requestPriority = Priority.MEDIUM;

        // Creating a generated version of request tag to constructing unique key in database to operation in it (for use in multi state request which is not needed re-operation)
        String generatedTag = tag;
        // Offline caching is keyed by the generated tag. For example, "news" becomes
        // "news||Identifier:" plus the unique tag value. NO_UNIQUE keeps the tag plain. tag must
        // be non-null when offline mode is active.
        if (WebServiceDefaultConfig.Enabled_OFFLINE_MODE.equals("1") && OfflineMode && !tag.equals(NetworkDefaultTag.NO_UNIQUE))
            generatedTag = tag + "||Identifier:" + new WebServiceOfflineUtils().getUniqueTagValue(context);
        Log.i("GENERATED_TAG", String.valueOf(generatedTag));

        // STEP : Inject Request Headers
        if (headers == null)
            headers = this.setRequestHeaders(context, null, null);

        // context must be non-null, because its class name is logged here.
        Log.i("ControllerReq", "url: " + requestLink + "\n params: " + params + "\n class name: " + context.getClass().getName() + "\n headers: " + headers.keySet());
        // An effectively final copy is needed for capture by the anonymous listener.
        String finalGeneratedTag = generatedTag;

        // A non-null caller headers map is sent as it is. The default Authorization, os, appID and
        // lang headers are not merged in.
        AndroidNetworking.post(requestLink).addJSONObjectBody(params).setTag(generatedTag).setPriority(requestPriority).addHeaders(headers).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                // OK
                Log.i("ControllerReq", "response: " + response);

                if (WebServiceDefaultConfig.Enabled_OFFLINE_MODE.equals("1") && OfflineMode) {
                    // The response is cached under the generated tag before the listener runs. The
                    // varargs arrive here as an array, which is empty when omitted.
                    WebServiceOfflineUtils.offlineDBInstance.insertOrUpdateResponseByTag(finalGeneratedTag, response,offlineRequestConfig);
                }
                listener.onResponseSuccess(response, new WebServiceMode("ONLINE"));

            }

            @Override
            public void onError(ANError anError) {
                // error
                Log.i("ControllerReq", "Error: " + anError.getErrorCode());

                // Checking offline mode flag state and retrieve offline object from DB when current request initialize on offline mode
                if (WebServiceDefaultConfig.Enabled_OFFLINE_MODE.equals("1") && OfflineMode) {
                    // Any failure, whether from the server or the connection, falls back to the
                    // cached response for this generated tag.
                    JSONObject jsonObject = WebServiceOfflineUtils.offlineDBInstance.getResponseObject(finalGeneratedTag);
                    if (jsonObject != null) {
                        Log.i("LISTENER_STATE", "OFFLINE_DATA");
                        // Cached data reaches the same success callback and is told apart only by
                        // the "OFFLINE" mode.
                        listener.onResponseSuccess(jsonObject, new WebServiceMode("OFFLINE"));
                    } else {
                        Log.i("LISTENER_STATE", "NO_DATA");
                        // With offline mode on, a miss always reports
                        // INTERNET_DISCONNECTED_NO_DATA, even when the server answered with an
                        // error.
                        listener.onResponseError(new NetworkErrors(NetworkErrors.INTERNET_DISCONNECTED_NO_DATA));
                    }
                } else listener.onResponseError(manageNetworkErrorCode(anError));
            }
        });
    }


    /**
     * Setting AndroidNetworking TimeOut
     *
     * @param connectionTimeOut in seconds
     * @param readTimeOut       in seconds
     * @param writeTimeOut      in seconds
     */
    public static void setAndroidNetworkingTimeOut(int connectionTimeOut, int readTimeOut, int writeTimeOut) {
        // This only builds the client. It takes effect when passed to
        // AndroidNetworking.initialize, which upload and download do, but sendPostRequest does
        // not.
        okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(connectionTimeOut, TimeUnit.SECONDS)
                .readTimeout(readTimeOut, TimeUnit.SECONDS)
                .writeTimeout(writeTimeOut, TimeUnit.SECONDS)
                .build();
    }


    /**
     * Set upload Request Default Configuration
     */
    private void setDefaultUploadRequestConfig() {
        // All three timeouts come from the upload values, 120 seconds each by default.
        setAndroidNetworkingTimeOut(NetworkControllerConfig.UPLOAD_TIME_OUT, NetworkControllerConfig.UPLOAD_READ_TIME_OUT, NetworkControllerConfig.UPLOAD_WRITE_TIME_OUT);
    }


    /**
     * @param context     context
     * @param url         url of upload
     * @param file        file to upload
     * @param fileType    type of file (image , doc , ...)
     * @param requestTag  tag for request
     * @param params      Params for upload request
     * @param priority    Priority of upload request
     * @param listener    Progress Upload Listener for getting progress on upload
     * @param uploadListener Request Listener
     * @see FileType
     * @see NetworkController.onUploadProgressListener
     */
    @SuppressLint("CheckResult")
    public void uploadFile(Context context, String url, String requestTag, Priority priority, File file, FileType fileType, HashMap<String, String> params, onUploadProgressListener listener, OnUploadListener uploadListener) {
        // set time_out setting for getting or posting request
        setDefaultUploadRequestConfig();

        // STEP : Setting on AndroidNetworking instance via OkHttpClient
        if (okHttpClient != null) {
            // AndroidNetworking is re-initialised on every upload so that it uses the client with
            // upload timeouts.
            AndroidNetworking.initialize(context, okHttpClient);
        }

        // set params for upload request
        if(params==null)params = new HashMap<>();
        // This changes the caller's map. The token is sent as a form field in addition to the
        // Authorization header.
        params.put("token", getUserToken(context));

        // set request TAG
        if(requestTag==null)requestTag = NetworkDefaultTag.UPLOAD_TAG;

        // set request Priority
        if(priority==null)priority = Priority.MEDIUM;

        Map<String, String> headers = this.setRequestHeaders(context, null, null);

        // file and fileType must be non-null.
        Log.i("ControllerReq", "url: " + url + "\n params: " + params.keySet() + "\n class name: " + context.getClass().getName() + "\n headers: " + headers.keySet() + "\n fileName: " + file.getName());
        AndroidNetworking.upload(url)
                .addMultipartFile(fileType.Ftype, file)
                .addMultipartParameter(params)
                .addHeaders(headers)
                .setTag(requestTag)
                .setPriority(priority)
                .build()
                .setUploadProgressListener(listener::onUploadProgress)
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // The caller is notified before the response is logged.
                        uploadListener.onUploadSuccess(response);
                        Log.i("ControllerReq", "response: " + response.toString());
                    }

                    @Override
                    public void onError(ANError error) {
                        uploadListener.onUploadError(manageNetworkErrorCode(error));
                    }
                });
    }

    /**
     * @param context                  context
     * @param url                      Url of Download
     * @param dirPath                  Path of Download
     * @param fileName                 File name after download
     * @param requestTag               tag of request
     * @param priority                 priority of request
     * @param onDownloadProgressListener Download Progress Listener for being aware of download progress
     * @param onDownloadListener       Download Listener For success or fail request
     */
    public void downloadFile(Context context, String url, String dirPath, String fileName, String requestTag, Priority priority, OnDownloadProgressListener onDownloadProgressListener, OnDownloadListener onDownloadListener) {
        // set time_out setting for getting or posting request
        setDefaultUploadRequestConfig();

        // STEP : Setting the revised OkHttpClient on AndroidNetworking instance
        if (okHttpClient != null) {
            // This also uses the upload timeouts, since setDefaultUploadRequestConfig runs first.
            AndroidNetworking.initialize(context, okHttpClient);
        }

        // set tag of method
        if(requestTag==null)requestTag = NetworkDefaultTag.DOWNLOAD_TAG;
        // set priority of method
        if(priority==null)priority = Priority.MEDIUM;

        // No headers are added, so downloads carry neither the token nor the language.
        AndroidNetworking.download(url, dirPath, fileName)
                .setTag(requestTag)
                .setPriority(priority)
                .build()
                .setDownloadProgressListener(new DownloadProgressListener() {
                    @Override
                    public void onProgress(long bytesDownloaded, long totalBytes) {
                        // A null progress listener throws when the first progress event arrives.
                        onDownloadProgressListener.onDownloadProgress(bytesDownloaded, totalBytes);
                    }
                })
                .startDownload(new DownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        onDownloadListener.onDownloadSuccess();
                    }

                    @Override
                    public void onError(ANError error) {
                        onDownloadListener.onDownloadError(manageNetworkErrorCode(error));
                    }
                });
    }


    /**
     * @param url        url of the image
     * @param w          max width of the bitmap
     * @param h          max height of the bitmap
     * @param requestTag tag used to cancel the request
     * @param requestPriority priority of request (HIGH when null)
     * @param onDownloadBitmapListener listener for the result
     */
    public void getBitmapFromUrl(Context context, String url, int w, int h, String requestTag, Priority requestPriority, OnDownloadBitmapListener onDownloadBitmapListener) {

        // setting request Priority
        if(requestPriority==null)requestPriority = Priority.HIGH;

        // The priority defaults to HIGH here, unlike the MEDIUM default elsewhere. A null
        // requestTag leaves the request untagged, so cancelRequest cannot reach it. The context is
        // not used.
        AndroidNetworking.get(url)
                .setTag(requestTag)
                .setPriority(requestPriority)
                .setBitmapMaxWidth(w)
                .setBitmapMaxHeight(h)
                .setBitmapConfig(Bitmap.Config.ARGB_8888)
                .build()
                .getAsBitmap(new BitmapRequestListener() {
                    @Override
                    public void onResponse(Bitmap response) {
                        onDownloadBitmapListener.onDownloadBitmapSuccess(response);
                    }

                    @Override
                    public void onError(ANError anError) {
                        onDownloadBitmapListener.onDownloadBitmapError(manageNetworkErrorCode(anError));
                    }
                });
    }


    // ------------------------------------------  Body Header and Request Structure of POST METHOD ----------------------------------------------

    /**
     * Setting request for post with header
     *
     * @param context context used to read token and language
     * @param keys    additional header keys
     * @param values  additional header values
     * @return Map for header section on request
     */
    public Map<String, String> setRequestHeaders(Context context, String[] keys, String[] values) {

        // STEP : Inserting default Headers in any request
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + this.getUserToken(context));
        headers.put("os", "android");
        headers.put("appID", WebServiceDefaultConfig.APPLICATION_ID); // inserting application unique name as headers value in each request (map manipulation)
        headers.put("lang", this.getRequestLanguage(context));

        // STEP : Inserting additional headers field to the header section (customized header)
        if (!(keys == null || values == null) && !(keys.length <= 0 || values.length <= 0) && keys.length == values.length) {
            for (int i = 0; i < keys.length; i++) {
                // Extras are written after the defaults, so a key such as "lang" replaces the
                // default value.
                headers.put(keys[i], values[i]);
            }
        }
        return headers;
    }


    /**
     * @param keys   Key of Body in POST Method
     * @param values values of Body in POST Method
     * @return JSONObject including key-value params
     */
    public JSONObject setPostRequestParams(String[] keys, String[] values) {

        // STEP : CREATING NEW PARAMS ON SCRATCH
        JSONObject params = new JSONObject();
        try {
            // This uses the same length rules as setRequestHeaders. Mismatched arrays give an
            // empty object.
            if (!(keys == null || values == null) && !(keys.length <= 0 || values.length <= 0) && keys.length == values.length) {
                for (int i = 0; i < keys.length; i++) {
                    // A repeated key keeps its last value. A null value removes the key instead of
                    // storing it.
                    params.put(keys[i], values[i]);
                }
            }
        } catch (JSONException e) {
            // If one entry throws, the keys already put are kept and the partial object is
            // returned.
            e.printStackTrace();
        }
        return params;
    }


    public JSONObject setPostRequestParams(String key, String value) {
        JSONObject params = new JSONObject();
        try {
            // A null or blank key or value results in an empty JSONObject.
            if (!(key == null || value == null) && !(key.trim().equals("") || value.trim().equals(""))) {
                params.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return params;
    }


    /**
     * Stores the user token used in request headers
     *
     * @param context context
     * @param TOKEN   user token
     */
    public void setUserToken(Context context, String TOKEN) {
        SPUtils.putString(context, SHARED_PRFS_NAME, SHARED_PRFS_KEY_TOKEN, TOKEN);
    }


    /**
     * Reads the stored user token
     *
     * @param context context
     * @return user token or null
     */
    public String getUserToken(Context context) {
        // Returns null when no token has been stored.
        return SPUtils.getString(context, SHARED_PRFS_NAME, SHARED_PRFS_KEY_TOKEN, null);
    }


    /**
     * extend base domain with api extra string.
     *
     * @param domain base domain
     * @param link   link after domain in url structure
     * @param apiExt set true for domain extension or false for normal url
     * @return domain provide domain on demand for api url
     */
    public String concatDomain(String domain, String link, Boolean apiExt) {
        if (apiExt)
            return domain + WebServiceDefaultConfig.DOMAIN_EXT + link;
        else
            return domain + "/" + link;
    }


    /**
     * extend base domain with api extra string.
     *
     * @param link link after domain in url structure
     * @return domain provide domain on demand for api url
     */
    public String concatDomain(String link, Boolean apiExt) {
        // This uses DOMAIN and DOMAIN_EXT, not MAIN_DOMAIN or API_EXT.
        if (apiExt)
            return WebServiceDefaultConfig.DOMAIN + WebServiceDefaultConfig.DOMAIN_EXT + link;
        else
            return WebServiceDefaultConfig.DOMAIN + "/" + link;
    }


    /**
     * STEP : Methods for managing responses from server
     */
    public boolean checkRequestStatusIsOK(JSONObject response) {
        // A missing "status" field gives false, and so does any value other than "OK" in any
        // letter case.
        boolean statusIsOK = false;
        try {
            statusIsOK = response.getString("status").equalsIgnoreCase("OK");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return statusIsOK;
    }

    public String getRequestErrorMsg(JSONObject response) {

        String errorMSG = "";
        try {
            // "message" takes precedence over "error_msg". When neither is present, the result is
            // an empty string.
            if (response.has("message")) {
                errorMSG = response.getString("message");
            } else if (response.has("error_msg")) {
                errorMSG = response.getString("error_msg");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return errorMSG;
    }


    public String manageNetworkErrors(Context context, NetworkErrors errorType) {
        String message;
        // A switch on a String throws on null, so errorType.error must be set.
        switch (errorType.error) {
            case NetworkErrors.SERVER_ERROR:
                message = context.getResources().getString(R.string.SERVER_ERROR);
                break;
            case NetworkErrors.INTERNET_DISCONNECTED:
                message = context.getResources().getString(R.string.INTERNET_DISCONNECTED);
                break;
            case NetworkErrors.INTERNET_DISCONNECTED_NO_DATA:
                message = context.getResources().getString(R.string.INTERNET_DISCONNECTED_NO_DATA);
                break;
            // Unknown error strings map to an empty message.
            default:
                message = "";
        }
        return message;
    }


    private NetworkErrors manageNetworkErrorCode(ANError anError) {
        // AndroidNetworking sets a non-zero code only when the server replied. Any status,
        // including 4xx, maps to SERVER_ERROR. A code of 0 means no response at all.
        if (anError.getErrorCode() != 0) {
            // received error from server
            // error.getErrorCode() - the error code from server
            // error.getErrorBody() - the error body from server
            // error.getErrorDetail() - just an error detail
            return new NetworkErrors(NetworkErrors.SERVER_ERROR);
        } else {
            // error.getErrorDetail() : connection error
            return new NetworkErrors(NetworkErrors.INTERNET_DISCONNECTED);
        }
    }

    // ---------------------------------------------------- MULTI-LANGUAGE SUPPORT ----------------------------------------------------
    public void setRequestLanguage(Context context, String language) {
        SPUtils.putString(context, SHARED_PRFS_NAME, SHARED_PRFS_API_REQUEST_LANGUAGE, language);
    }


    public String getRequestLanguage(Context context) {
        // Falls back to "fa" until setRequestLanguage is called.
        return SPUtils.getString(context, SHARED_PRFS_NAME, SHARED_PRFS_API_REQUEST_LANGUAGE, WebServiceDefaultConfig.REQUEST_DEFAULT_LANGUAGE_KEYWORD);
    }

    // ---------------------------------------------------- Options Utility ----------------------------------

    /**
     * Wraps the attribute keys and their parameters in a map
     * @param attrKeys key of each option
     * @param keyParams parameters of the keys
     * @return map holding attrKeys mapped to keyParams
     */
    public Map<List<String>,List<String>> setAttrKeyValues(List<String> attrKeys, List<String> keyParams){
        // The list itself is used as the key. Changing that list after insertion changes its
        // hashCode, and lookups then fail.
        Map<List<String>,List<String>> attrKey = new HashMap<>();
        attrKey.put(attrKeys,keyParams);
        return attrKey;
    }

    // -------------------------------------------------- Request Canceling based on tag -----------------------------------------------------
    public void cancelRequest(String tagName){
        // This matches the tag a request was built with. An offline-mode post was tagged with its
        // generated tag, so the plain tag will not cancel it.
        AndroidNetworking.cancel(tagName);
    }


    // --------------------------------------------- Listeners ------------------------------------------------

    /**
     * Listener for upload progress
     */
    public interface onUploadProgressListener {
        void onUploadProgress(long bytesUploaded, long totalBytes);
    }


    /**
     * Listener for Post Request
     */
    public interface OnRequestListener {
        void onResponseSuccess(JSONObject response, WebServiceMode WSMode);

        void onResponseError(NetworkErrors ErrorType);
    }


    /**
     * Upload Request Listener
     */
    public interface OnUploadListener{
        void onUploadSuccess(JSONObject response);
        void onUploadError(NetworkErrors ErrorType);
    }


    /**
     * Download Request Listener
     */
    public interface OnDownloadListener {
        void onDownloadError(NetworkErrors error);

        void onDownloadSuccess();
    }


    public interface OnDownloadProgressListener {
        void onDownloadProgress(long bytesDownloaded, long totalBytes);
    }


    public interface OnDownloadBitmapListener {
        void onDownloadBitmapError(NetworkErrors error);
        void onDownloadBitmapSuccess(Bitmap bitmap);
    }
}
