/*
 * Wraps the user-account endpoints of a remote service as asynchronous POST calls: auth codes,
 * login, registration, passwords, profile, addresses, image upload and location. Each public
 * request method creates its own NetworkController and picks a default request tag when TAG is
 * null. It resolves the URL against the given domain or the controller's default, then sends form
 * parameters; calls made for a signed-in user add the value from getUserToken as "token". An
 * anonymous OnRequestListener splits each response three ways: success when checkRequestStatusIsOK
 * passes, failure with getRequestErrorMsg otherwise, and error for NetworkErrors. login and
 * twoFactorAuth pass a token to setUserToken, and the parse helpers turn response JSON into
 * UserModel, ContactModel and UserAddressModel objects.
 */
package ir.cylatec.webservice.user.controller;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.androidnetworking.common.Priority;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.FileType;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.user.model.ContactModel;
import ir.cylatec.webservice.user.model.UserAddressModel;
import ir.cylatec.webservice.user.model.UserModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The class holds no fields of its own. Every request builds a new NetworkController, so one
 * instance can serve many calls and concurrent requests never share a controller.
 */
public class UserController {
    /**
     * Callbacks for generateAuthCode. Success gets the response's "code" string plus the full
     * JSON, failure gets the server message when the status check fails, and error gets
     * transport-level NetworkErrors. None of them runs when an OK response lacks "code".
     */
    public interface OnGenerateAuthCodeListener{
        void onGenerateAuthCodeSuccess(String authCode, JSONObject result);
        void onGenerateAuthCodeFailure(String message);
        void onGenerateAuthCodeError(NetworkErrors errors);
    }

    /**
     * Callbacks for generateTwoFactorAuthCode; unlike OnGenerateAuthCodeListener, success receives
     * only the raw JSON because no field is read out of the response.
     */
    public interface OnGenerateTwoFactorAuthCodeListener{
        void onGenerateAuthCodeSuccess(JSONObject result);
        void onGenerateAuthCodeFailure(String message);
        void onGenerateAuthCodeError(NetworkErrors errors);
    }

    /**
     * Callbacks for twoFactorAuth; token is the response's "data" string, or "" when the response
     * has no "data" key.
     */
    public interface OnTwoFactorAuthListener {
        void onTwoFactorAuthSuccess(String token, JSONObject result);
        void onTwoFactorAuthFailure(String message);
        void onTwoFactorAuthError(NetworkErrors errors);
    }

    /**
     * Callbacks for checkAuthCode; referCode is the response's "refer" value, or "" when absent,
     * and transport errors arrive through onCheckdeAuthCodeError.
     */
    public interface OnCheckAuthCodeListener {
        void onCheckAuthCodeSuccess(String referCode, JSONObject result);
        void onCheckAuthCodeFailure(String message);
        void onCheckdeAuthCodeError(NetworkErrors errors);
    }

    /**
     * Callbacks for register; userModel is built by parseUser from the top level of the response,
     * so fields the response leaves out stay unset.
     */
    public interface OnRegisterListener {
        void onRegisterSuccess(UserModel userModel, JSONObject resultJSONObject);
        void onRegisterFailure(String message);
        void onRegisterError(NetworkErrors errors);
    }

    /**
     * Callbacks for login; mode is the WebServiceMode that NetworkController passed to
     * onResponseSuccess, forwarded unchanged.
     */
    public interface OnLoginListener {
        void onLoginSuccess(UserModel userModel, JSONObject resultJSONObject,WebServiceMode mode);
        void onLoginFailure(String message);
        void onLoginError(NetworkErrors errors);

    }

    /**
     * Callbacks for changePassword; success carries only the raw response because nothing is
     * parsed from it.
     */
    public interface OnChangePasswordListener {
        void onChangePasswordSuccess(JSONObject resultJSONObject);
        void onChangePasswordFailure(String message);
        void onChangePasswordError(NetworkErrors errors);
    }

    /**
     * Callbacks for retrieveForgottenPassword; like change-password, success hands back the raw
     * JSON.
     */
    public interface OnRetrieveForgottenPasswordListener {
        void onRetrieveForgottenPasswordSuccess(JSONObject resultJSONObject);
        void onRetrieveForgottenPasswordFailure(String message);
        void onRetrieveForgottenPasswordError(NetworkErrors errors);
    }

    /**
     * Callbacks for getUserDetail; like OnLoginListener it forwards the WebServiceMode reported
     * with the response.
     */
    public interface OnGetUserDetailListener {
        void onGetUserDetailSuccess(UserModel userModel, JSONObject resultJSONObject, WebServiceMode mode);
        void onGetUserDetailFailure(String message);
        void onGetUserDetailError(NetworkErrors errors);
    }

    /**
     * Callbacks for isLogin; the success method does not receive the WebServiceMode, even though
     * isLogin accepts cache and offline settings.
     */
    public interface OnIsLoginListener{
        void onIsLoginSuccess(UserModel userModel, JSONObject resultJSONObject);
        void onIsLoginFailure(String message);
        void onIsLoginError(NetworkErrors errors);
    }

    /**
     * Callbacks for editUserDetail; message is the response's "message" string.
     */
    public interface OnEditUserDetailListener {
        void onEditUserDetailSuccess(String message, JSONObject resultJSONObject);
        void onEditUserDetailFailure(String message);
        void onEditUserDetailError(NetworkErrors errors);
    }

    /**
     * Callbacks for getUserAddress; the list comes from parseUserAddressList and is empty when the
     * response has no "list" key.
     */
    public interface OnGetUserAddressListener {
        void onGetUserAddressSuccess(ArrayList<UserAddressModel> userAddressModels, JSONObject resultJSONObject);
        void onGetUserAddressFailure(String message);
        void onGetUserAddressError(NetworkErrors errors);
    }

    /**
     * Callbacks for addUserAddress; the success message is obtained with getRequestErrorMsg on the
     * same OK response.
     */
    public interface OnAddUserAddressListener {
        void onAddUserAddressSuccess(String message, JSONObject resultJSONObject);
        void onAddUserAddressFailure(String message);
        void onAddUserAddressError(NetworkErrors errors);
    }

    /**
     * Callbacks for deleteUserAddress; the success message is the response's "message" field.
     */
    public interface OnDeleteUserAddressListener {
        void onDeleteUserAddressSuccess(String message,JSONObject resultsJSONObject);
        void onDeleteUserAddressFailure(String message);
        void onDeleteUserAddressError(NetworkErrors errors);
    }

    /**
     * Callbacks for getUserImage, which uploads a file; the success string is obtained through
     * getRequestErrorMsg on the OK response.
     */
    public interface OnGetUserImageListener {
        void onGetUserImageSuccess(String fileName);
        void onGetUserImageFailure(String message);
        void onGetUserImageError(NetworkErrors errors);
    }

    /**
     * Callbacks for trackUserLocation; success receives the raw response.
     */
    public interface OnTrackUserLocationListener {
        void onTrackUserLocationSuccess(JSONObject resultJSONObject);
        void onTrackUserLocationFailure(String message);
        void onTrackUserLocationError(NetworkErrors errors);
    }

    /**
     * Posts only the mobile number to the "auth" path and reports the returned code. The cache
     * slot is false and no offline configuration is passed, so each call goes to the network
     * request path.
     */
    public void generateAuthCode(String mobile, Context context, String domain, final String TAG
            ,final Map<String,String> headers ,Priority priority , final OnGenerateAuthCodeListener onGenerateAuthCodeListener){
        // One controller per call. The anonymous listener below captures it, which is why it is
        // final, and uses it for the status check and the error message.
        final NetworkController networkController = new NetworkController();

        // Fallback tag for a null TAG; a caller-supplied tag is passed to sendPostRequest
        // unchanged.
        String requestTag = TAG != null ? TAG : "USER_GAC_TAG";

        // With a domain the path is joined to it; without one, the single-argument concatDomain
        // overload supplies the base. Every path in this class passes true as the flag except the
        // two new-api/1/Auth/login calls, which pass false.
        String url = domain != null ? networkController.concatDomain(domain,"auth",true)
                : networkController.concatDomain("auth",true);
        // Argument order, matching login's named parameters: context, url, tag, form params,
        // headers, priority, cache flag (false here), then the response listener.
        networkController.sendPostRequest( context, url
                , requestTag
                , networkController.setPostRequestParams("mobile",mobile)
                ,headers
                ,priority
                ,false
                ,new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {
                        try {
                            // Only an OK status reads "code"; a failing status goes straight to
                            // the failure callback with the server's message.
                            if (networkController.checkRequestStatusIsOK(resultJSONObject)) {
                                // getString throws JSONException when "code" is missing. The catch
                                // only prints the trace, so the caller then receives no callback
                                // at all.
                                String code = resultJSONObject.getString("code");
                                onGenerateAuthCodeListener.onGenerateAuthCodeSuccess(code, resultJSONObject);
                            } else {
                                onGenerateAuthCodeListener.onGenerateAuthCodeFailure(networkController.getRequestErrorMsg(resultJSONObject));
                            }
                        }catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Transport errors skip the status check entirely and reach the caller's error
                    // callback unchanged.
                    @Override
                    public void onResponseError(NetworkErrors errors) {
                        onGenerateAuthCodeListener.onGenerateAuthCodeError(errors);
                    }
                });

    }

    /**
     * Sends the mobile as "username" together with the code to new-api/1/Auth/login.
     * generateTwoFactorAuthCode posts to that same URL, and the two requests differ only in this
     * extra "code" parameter.
     */
    public void twoFactorAuth(String mobile,String code,Context context, String domain,final String TAG
            ,final Map<String,String> headers ,Priority priority , final OnTwoFactorAuthListener onTwoFactorAuthListener){
        final NetworkController networkController = new NetworkController();
        // The same default tag as generateTwoFactorAuthCode, so both steps of the flow share one
        // tag unless the caller supplies its own.
        String requestTag = TAG != null ? TAG : "USER_DISPOSABLE_LOGIN_TAG";
        String url = domain != null ? networkController.concatDomain(domain,"new-api/1/Auth/login",false)
            : networkController.concatDomain("new-api/1/Auth/login",false);
        networkController.sendPostRequest( context, url
                , requestTag
                , networkController.setPostRequestParams(new String[]{"username", "code"}, new String[]{mobile, code})
                ,headers
                ,priority
                ,false
                ,new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {

                        if (networkController.checkRequestStatusIsOK(resultJSONObject)) {
                            try {

                                // A missing "data" key yields "", and that empty string is still
                                // passed to setUserToken and to the success callback. A caller
                                // therefore cannot tell an absent token from an empty one.
                                String data = resultJSONObject.has("data") ? resultJSONObject.getString("data") : "";
                                // The token update happens before onTwoFactorAuthSuccess runs, so
                                // the listener is called only after setUserToken has returned.
                                networkController.setUserToken(context, data);

                                onTwoFactorAuthListener.onTwoFactorAuthSuccess(data,resultJSONObject);

                            } catch (Exception e){
                                // The catch covers any Exception, including one thrown by
                                // onTwoFactorAuthSuccess itself. Such an exception is only printed
                                // and no other callback follows.
                                e.printStackTrace();
                            }

                        } else {
                            onTwoFactorAuthListener.onTwoFactorAuthFailure(networkController.getRequestErrorMsg(resultJSONObject));
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors errors) {
                        onTwoFactorAuthListener.onTwoFactorAuthError(errors);
                    }
                });
    }

    /**
     * Requests a two-factor code by posting only "username". Success is decided by
     * checkRequestStatusIsOK alone and nothing is extracted, so this path has no try block and no
     * field whose absence could drop the callback.
     */
    public void generateTwoFactorAuthCode(String mobile,Context context, String domain,final String TAG
            ,final Map<String,String> headers ,Priority priority , final OnGenerateTwoFactorAuthCodeListener onGenerateAuthCodeListener){
            final NetworkController networkController = new NetworkController();

            String requestTag = TAG != null ? TAG : "USER_DISPOSABLE_LOGIN_TAG";

            String url = domain != null ? networkController.concatDomain(domain,"new-api/1/Auth/login",false)
                    : networkController.concatDomain("new-api/1/Auth/login",false);
            networkController.sendPostRequest( context, url
                    , requestTag
                    , networkController.setPostRequestParams(new String[]{"username"}, new String[]{mobile})
                    ,headers
                    ,priority
                    ,false
                    ,new NetworkController.OnRequestListener() {
                @Override
                public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {
                    if (networkController.checkRequestStatusIsOK(resultJSONObject)) {
                        onGenerateAuthCodeListener.onGenerateAuthCodeSuccess(resultJSONObject);
                    } else {
                        onGenerateAuthCodeListener.onGenerateAuthCodeFailure(networkController.getRequestErrorMsg(resultJSONObject));
                    }
                }

                @Override
                public void onResponseError(NetworkErrors errors) {
                    onGenerateAuthCodeListener.onGenerateAuthCodeError(errors);
                }
            });
    }

    /**
     * Posts username and code to the "check" path and reports the "refer" value on success.
     */
    public void checkAuthCode(String mobile,String code,Context context, String domain, final String TAG
            ,final Map<String,String> headers ,Priority priority , final OnCheckAuthCodeListener onCheckAuthCodeListener){
        final NetworkController networkController = new NetworkController();

        String requestTag = TAG != null ? TAG : "USER_CAC_TAG";

        String url = domain != null ? networkController.concatDomain(domain,"check",true)
                : networkController.concatDomain("check",true);
        networkController.sendPostRequest( context, url
                , requestTag
                , networkController.setPostRequestParams(new String[]{"username", "code"}, new String[]{mobile, code})
                ,headers
                ,priority
                ,false
                ,new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {
                        if (networkController.checkRequestStatusIsOK(resultJSONObject)) {
                            try {

                                // An absent "refer" becomes "" rather than an exception. The try
                                // also wraps the success call, so an exception from
                                // onCheckAuthCodeSuccess is caught and printed.
                                String refer = resultJSONObject.has("refer") ? resultJSONObject.getString("refer") : "";

                                onCheckAuthCodeListener.onCheckAuthCodeSuccess(refer,resultJSONObject);

                            } catch (Exception e){
                                e.printStackTrace();
                            }

                        } else {
                            onCheckAuthCodeListener.onCheckAuthCodeFailure(networkController.getRequestErrorMsg(resultJSONObject));
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors errors) {
                        onCheckAuthCodeListener.onCheckdeAuthCodeError(errors);
                    }
                });
    }

    public void register(@NonNull String first, @NonNull String last, @NonNull String userName, @NonNull String password,String mobile,String companyName, String gendar, String birthDate, @NonNull String referCode, Context context, String domain, final String TAG
            ,final Map<String,String> headers ,Priority priority , final OnRegisterListener onRegisterListener){
        final NetworkController networkController = new NetworkController();

        String requestTag = TAG != null ? TAG : "USER_RG_TAG";

        String url = domain != null ? networkController.concatDomain(domain,"register",true)
                : networkController.concatDomain("register",true);
        networkController.sendPostRequest( context, url
                , requestTag
                , networkController.setPostRequestParams(new String[]{"first_name", "last_name", "username", "password", "phone", "company_name", "gender", "birthday", "refer"}
                        , new String[]{first, last, userName, password, mobile, companyName, gendar, birthDate, referCode})
                ,headers
                ,priority
                ,false
                ,new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(resultJSONObject)) {
                    // parseUser never returns null: on a parse error it returns whatever fields
                    // were set before the exception.
                    UserModel userModel = parseUser(resultJSONObject);
                    onRegisterListener.onRegisterSuccess(userModel, resultJSONObject);
                } else {
                    onRegisterListener.onRegisterFailure(networkController.getRequestErrorMsg(resultJSONObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onRegisterListener.onRegisterError(errors);
            }
        });
    }

    /**
     * Posts username, password and push key to "login" and forwards the caller's cache flag and
     * OfflineRequestConfig varargs to sendPostRequest. When no configs are given, Java passes an
     * empty array.
     */
    public void login(String userName, String password, String userPushKey, final Context context, String domain, final String TAG
            , final Map<String,String> headers , Priority priority, boolean cache, final OnLoginListener onLoginListener, OfflineRequestConfig ... offlineRequestConfig){
        final NetworkController networkController = new NetworkController();

        String requestTag = TAG != null ? TAG : "USER_LGN_TAG";

        String url = domain != null ? networkController.concatDomain(domain,"login",true)
                : networkController.concatDomain("login",true);
        // A null push key is replaced with "" so the "userPushKey" value sent is never null.
        userPushKey = userPushKey != null ? userPushKey : "";
        networkController.sendPostRequest(context, url
                , requestTag
                , networkController.setPostRequestParams(new String[]{"username", "password", "userPushKey"}, new String[]{userName, password, userPushKey})
                , headers
                , priority
                , cache
                , new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {

                        if (networkController.checkRequestStatusIsOK(resultJSONObject)) {
                            // parseUser only sets the token when the response has a "token" key.
                            // Otherwise getToken returns whatever an unset UserModel holds, and
                            // that value goes to setUserToken.
                            UserModel userModel = parseUser(resultJSONObject);
                            // The token is passed to setUserToken before onLoginSuccess is called,
                            // the same order twoFactorAuth uses.
                            networkController.setUserToken(context, userModel.getToken());
                            onLoginListener.onLoginSuccess(userModel, resultJSONObject, webServiceMode);
                        } else {
                            onLoginListener.onLoginFailure(networkController.getRequestErrorMsg(resultJSONObject));
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors errors) {
                        onLoginListener.onLoginError(errors);
                    }
                }, offlineRequestConfig);
    }

    /**
     * Posts the old, new and repeated password with the current token to "change-password".
     * newPass and repeatNewPass are sent as given without being compared here, and the token is
     * read once while the parameters are built.
     */
    public void changePassword(String oldPass, String newPass, String repeatNewPass, Context context, String domain, final String TAG
            ,final Map<String,String> headers ,Priority priority , final OnChangePasswordListener onChangePasswordListener){
        final NetworkController networkController = new NetworkController();

        String requestTag = TAG != null ? TAG : "USER_CHGPASS_TAG";

        String url = domain != null ? networkController.concatDomain(domain,"change-password",true)
                : networkController.concatDomain("change-password",true);
        networkController.sendPostRequest( context, url
                , requestTag
                , networkController.setPostRequestParams(new String[]{"oldpassword", "password", "repassword", "token"}
                        , new String[]{oldPass, newPass, repeatNewPass, networkController.getUserToken(context)})
                ,headers
                ,priority
                ,false
                ,new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(resultJSONObject)) {
                    onChangePasswordListener.onChangePasswordSuccess(resultJSONObject);
                } else {
                    onChangePasswordListener.onChangePasswordFailure(networkController.getRequestErrorMsg(resultJSONObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onChangePasswordListener.onChangePasswordError(errors);
            }
        });
    }

    /**
     * Posts the username to "forgot-password"; no token is sent, so this call does not depend on a
     * prior login.
     */
    public void retrieveForgottenPassword(String userName,Context context, String domain, final String TAG
            ,final Map<String,String> headers ,Priority priority , final OnRetrieveForgottenPasswordListener onRetrieveForgottenPasswordListener){
        final NetworkController networkController = new NetworkController();

        String requestTag = TAG != null ? TAG : "USER_FRGPASS_TAG";

        String url = domain != null ? networkController.concatDomain(domain,"forgot-password",true)
                : networkController.concatDomain("forgot-password",true);
        networkController.sendPostRequest( context, url
                , requestTag
                , networkController.setPostRequestParams("username", userName)
                ,headers
                ,priority
                ,false
                ,new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(resultJSONObject)) {

                    onRetrieveForgottenPasswordListener.onRetrieveForgottenPasswordSuccess(resultJSONObject);
                } else {
                    onRetrieveForgottenPasswordListener.onRetrieveForgottenPasswordFailure(networkController.getRequestErrorMsg(resultJSONObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onRetrieveForgottenPasswordListener.onRetrieveForgottenPasswordError(errors);
            }
        });

    }

    /**
     * Posts only the token from getUserToken to "get-user" and parses the reply with parseUser, so
     * user fields are read from the top level of the response. Cache and offline configs are
     * forwarded as in login.
     */
    public void getUserDetail(Context context, String domain, final String TAG
            ,final Map<String,String> headers ,Priority priority , Boolean cache , final OnGetUserDetailListener onGetUserDetailListener, OfflineRequestConfig... offlineRequestConfig){
        final NetworkController networkController = new NetworkController();

        String requestTag = TAG != null ? TAG : "USER_GETUSRDTL_TAG";

        String url = domain != null ? networkController.concatDomain(domain, "get-user", true)
                : networkController.concatDomain("get-user", true);
        networkController.sendPostRequest(  context, url
                , requestTag
                , networkController.setPostRequestParams("token",networkController.getUserToken(context))
                ,headers
                ,priority
                ,cache
                ,new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(resultJSONObject)) {

                    UserModel userModel = parseUser(resultJSONObject);

                    onGetUserDetailListener.onGetUserDetailSuccess(userModel, resultJSONObject, webServiceMode);
                } else {
                    onGetUserDetailListener.onGetUserDetailFailure(networkController.getRequestErrorMsg(resultJSONObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onGetUserDetailListener.onGetUserDetailError(errors);
            }
        }, offlineRequestConfig);

    }

    /**
     * Sends the editable profile fields of userModel to "profile". userModel and its getContacts()
     * must be non-null, because the contact getters are dereferenced without a null check on
     * getContacts().
     */
    public void editUserDetail (UserModel userModel, Context context, String domain, final String TAG
            ,final Map<String,String> headers ,Priority priority , final OnEditUserDetailListener onEditUserDetailListener){
        final NetworkController networkController = new NetworkController();

        String requestTag = TAG != null ? TAG : "USER_EDTUSRDTL_TAG";

        String url = domain != null ? networkController.concatDomain(domain,"profile",true)
                : networkController.concatDomain("profile",true);

        String first = userModel.getFirstName();
        String last = userModel.getLastName();
        // Each contact field sends the first array entry, or null when the array is null or empty.
        // For example, a mobile array {"A","B"} sends "A" and drops "B", and an empty phone array
        // sends null.
        String phone = userModel.getContacts().getPhone() != null
                && userModel.getContacts().getPhone().length > 0 ? userModel.getContacts().getPhone()[0] : null;
        String mobile = userModel.getContacts().getMobile() != null
                && userModel.getContacts().getMobile().length > 0 ? userModel.getContacts().getMobile()[0] : null;
        String address = userModel.getContacts().getAddress() != null
                && userModel.getContacts().getAddress().length > 0 ? userModel.getContacts().getAddress()[0] : null;
        String email = userModel.getContacts().getEmail() != null
                && userModel.getContacts().getEmail().length > 0 ? userModel.getContacts().getEmail()[0] : null;
        // gendar and birthDate are sent as stored on the model, null included when parseUser never
        // set them.
        String gendar = userModel.getGendar();
        String birthDate = userModel.getBirthday();

        // register sends its mobile argument under "phone", while this request uses separate
        // "phone" and "mobile" keys; the token is always the last pair.
        networkController.sendPostRequest(  context, url
                , requestTag
                , networkController.setPostRequestParams(
                        new String[]{"first_name", "last_name", "phone", "mobile", "address", "email", "gender", "birthday", "token"}
                        , new String[]{first, last, phone, mobile, address, email, gendar, birthDate, networkController.getUserToken(context)})
                ,headers
                ,priority
                ,false
                ,new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {
                try {
                    if (networkController.checkRequestStatusIsOK(resultJSONObject)) {

                        // A missing "message" key throws JSONException. It is printed and no
                        // callback reaches the caller for that response.
                        String message = resultJSONObject.getString("message");
                        onEditUserDetailListener.onEditUserDetailSuccess(message, resultJSONObject);
                    } else {
                        onEditUserDetailListener.onEditUserDetailFailure(networkController.getRequestErrorMsg(resultJSONObject));
                    }
                }catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onEditUserDetailListener.onEditUserDetailError(errors);
            }
        });

    }

    /**
     * Posts the token to "isLogin" and, on an OK status, parses the reply into a UserModel. Cache
     * and offline configs are forwarded the same way as in getUserDetail.
     */
    public void isLogin(Context context, String domain, final String TAG
            ,final Map<String,String> headers ,Priority priority , Boolean cache , final OnIsLoginListener onIsLoginListener, OfflineRequestConfig... offlineRequestConfig){
        final NetworkController networkController = new NetworkController();

        String requestTag = TAG != null ? TAG : "USER_ISLGN_TAG";

        String url = domain != null ? networkController.concatDomain(domain,"isLogin",true)
                : networkController.concatDomain("isLogin",true);
        networkController.sendPostRequest(  context, url
                , requestTag
                , networkController.setPostRequestParams("token",networkController.getUserToken(context))
                ,headers
                ,priority
                ,cache
                ,new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(resultJSONObject)) {

                    UserModel userModel = parseUser(resultJSONObject);
                    onIsLoginListener.onIsLoginSuccess(userModel, resultJSONObject);

                } else {
                    onIsLoginListener.onIsLoginFailure(networkController.getRequestErrorMsg(resultJSONObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onIsLoginListener.onIsLoginError(errors);
            }
        }, offlineRequestConfig);

    }

    public void addUserAddress (String address, Context context, String domain, final String TAG
            ,final Map<String,String> headers ,Priority priority, final OnAddUserAddressListener onAddUserAddress){
        final NetworkController networkController = new NetworkController();

        String requestTag = TAG != null ? TAG : "SHOP_ADD_USER_ADDRESS_TAG";

        String url = domain != null ? networkController.concatDomain(domain,"add-user-address",true)
                : networkController.concatDomain("add-user-address",true);
        // The token is read once into a local before the request is built and sent alongside the
        // address text.
        String token = networkController.getUserToken(context);

        networkController.sendPostRequest(  context, url
                , requestTag
                , networkController.setPostRequestParams(new String[]{"address", "token"}, new String[]{address, token})
                ,headers
                ,priority
                ,false
                ,new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(resultJSONObject)) {
                    // The success message comes from getRequestErrorMsg applied to this OK
                    // response, the same accessor the failure branch uses.
                    onAddUserAddress.onAddUserAddressSuccess(networkController.getRequestErrorMsg(resultJSONObject), resultJSONObject);
                } else {
                    onAddUserAddress.onAddUserAddressFailure(networkController.getRequestErrorMsg(resultJSONObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onAddUserAddress.onAddUserAddressError(errors);
            }
        });

    }

    /**
     * Posts the token to "get-shipping-address" and turns the reply's "list" array into
     * UserAddressModel objects.
     */
    public void getUserAddress(Context context, String domain, final String TAG
            ,final Map<String,String> headers ,Priority priority , boolean cache, final OnGetUserAddressListener onGetUserAddress, OfflineRequestConfig... offlineRequestConfig){
        final NetworkController networkController = new NetworkController();

        String requestTag = TAG != null ? TAG : "SHOP_GET_USER_ADDRESS_TAG";

        String url = domain != null ? networkController.concatDomain(domain,"get-shipping-address",true)
                : networkController.concatDomain("get-shipping-address",true);
        networkController.sendPostRequest(  context, url
                , requestTag
                , networkController.setPostRequestParams("token",networkController.getUserToken(context))
                ,null
                ,null
                ,cache
                ,new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(resultJSONObject)) {

                    // parseUserAddressList returns an empty list rather than null when "list" is
                    // absent, so the success callback can receive zero addresses.
                    ArrayList<UserAddressModel> userAddressModels = parseUserAddressList(resultJSONObject);

                    onGetUserAddress.onGetUserAddressSuccess(userAddressModels, resultJSONObject);
                } else {
                    onGetUserAddress.onGetUserAddressFailure(networkController.getRequestErrorMsg(resultJSONObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onGetUserAddress.onGetUserAddressError(errors);
            }
        }, offlineRequestConfig);

    }

    /**
     * Posts the address id and the token to "delete-user-address"; addressId should be an id
     * previously returned in a getUserAddress list.
     */
    public void deleteUserAddress(String addressId, Context context, String domain, final String TAG
            ,final Map<String,String> headers ,Priority priority , boolean cache, final OnDeleteUserAddressListener onDeleteUserAddressListener, OfflineRequestConfig... offlineRequestConfig){
        final NetworkController networkController = new NetworkController();

        String requestTag = TAG != null ? TAG : "SHOP_DELETE_USER_ADDRESS_TAG";

        String url = domain != null ? networkController.concatDomain(domain,"delete-user-address",true)
                : networkController.concatDomain("delete-user-address",true);

        networkController.sendPostRequest(  context, url
                , requestTag
                , networkController.setPostRequestParams(new String[]{"id", "token"}, new String[]{addressId, networkController.getUserToken(context)})
                ,null
                ,null
                ,cache
                ,new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(resultJSONObject)) {
                    try {
                        // getString throws when "message" is missing. In that case the exception
                        // is printed and neither success nor failure is reported.
                        onDeleteUserAddressListener.onDeleteUserAddressSuccess(resultJSONObject.getString("message"), resultJSONObject);
                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    onDeleteUserAddressListener.onDeleteUserAddressFailure(networkController.getRequestErrorMsg(resultJSONObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onDeleteUserAddressListener.onDeleteUserAddressError(errors);
            }
        }, offlineRequestConfig);
    }


    /**
     * Uploads file with its FileType to "get-user-image" through uploadFile instead of
     * sendPostRequest, so there is no cache flag or offline config. onUploadProgressListener must
     * be non-null, because every progress event is forwarded to it directly.
     */
    public void getUserImage(final Context context, String domain, final String TAG ,Priority priority , File file, FileType fileType, final NetworkController.onUploadProgressListener onUploadProgressListener, final OnGetUserImageListener onGetUserImageListener) {
        final NetworkController networkController = new NetworkController();

        // The same default tag as getUserDetail, so the two calls share a tag unless the caller
        // supplies one.
        String requestTag = TAG != null ? TAG : "USER_GETUSRDTL_TAG";

        String url = domain != null ? networkController.concatDomain(domain, "get-user-image", true)
                : networkController.concatDomain("get-user-image", true);

        networkController.uploadFile(context, url
                , requestTag, priority, file, fileType, null, new NetworkController.onUploadProgressListener() {
            @Override
            public void onUploadProgress(long bytesUploaded, long totalBytes) {
                onUploadProgressListener.onUploadProgress(bytesUploaded, totalBytes);
            }
        }, new NetworkController.OnUploadListener() {
            @Override
            public void onUploadSuccess(JSONObject resultJSONObject) {
                // Upload responses go through the same status check as POST responses; the success
                // string is read with getRequestErrorMsg.
                if (networkController.checkRequestStatusIsOK(resultJSONObject)) {
                    onGetUserImageListener.onGetUserImageSuccess(networkController.getRequestErrorMsg(resultJSONObject));
                } else {
                    onGetUserImageListener.onGetUserImageFailure(networkController.getRequestErrorMsg(resultJSONObject));
                }
            }

            @Override
            public void onUploadError(NetworkErrors errors) {
                onGetUserImageListener.onGetUserImageError(errors);
            }
        });
    }

    /**
     * Sends the token with lat and lng as strings to the "location" path. No numeric parsing
     * happens here, so a value such as "35.70" is sent exactly as written.
     */
    public void trackUserLocation(String lat, String lng, Context context, String domain, final String TAG
            , final Map<String,String> headers , Priority priority, final OnTrackUserLocationListener onTrackUserLocationListener){

        final NetworkController networkController = new NetworkController();

        String requestTag = TAG != null ? TAG : "TRACK_USER_LOCATION_TAG";

        String url = domain != null ? networkController.concatDomain(domain,"location",true)
                : networkController.concatDomain("location",true);
        // Writes the resolved URL to the Android log at info level under "S_LOCATION" before every
        // send.
        Log.i("S_LOCATION", url);
        networkController.sendPostRequest(  context, url
                , requestTag
                , networkController.setPostRequestParams(new String[]{"token", "lat", "lng"}, new String[]{networkController.getUserToken(context), lat, lng})
                ,headers
                ,priority
                ,false
                ,new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject resultJSONObject, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(resultJSONObject)) {

                    onTrackUserLocationListener.onTrackUserLocationSuccess(resultJSONObject);

                } else {
                    onTrackUserLocationListener.onTrackUserLocationFailure(networkController.getRequestErrorMsg(resultJSONObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onTrackUserLocationListener.onTrackUserLocationError(errors);
            }
        });
    }

    /**
     * Builds a UserModel from the top-level keys of a response and sets only fields whose key is
     * present, so absent keys leave the model's defaults. A JSONException is printed and the
     * partly filled model is still returned.
     */
    private UserModel parseUser(@NonNull JSONObject resultJSONObject) {
        UserModel userModel = new UserModel();

        // Order matters where two keys feed one setter. "id" is read after "uid" and wins when
        // both exist: uid "7" with id "9" leaves the id as "9".
        try {
            //uid
            if (resultJSONObject.has("uid"))
                userModel.setId(resultJSONObject.getString("uid"));
            //id
            if (resultJSONObject.has("id"))
                userModel.setId(resultJSONObject.getString("id"));
            //first_name
            if (resultJSONObject.has("first_name"))
                userModel.setFirstName(resultJSONObject.getString("first_name"));
            //last_name
            if (resultJSONObject.has("last_name"))
                userModel.setLastName(resultJSONObject.getString("last_name"));
            //name
            if (resultJSONObject.has("name"))
                userModel.setFullName(resultJSONObject.getString("name"));
            //username
            if (resultJSONObject.has("username"))
                userModel.setUserName(resultJSONObject.getString("username"));
            //company_name
            if (resultJSONObject.has("company_name"))
                userModel.setCompanyName(resultJSONObject.getString("company_name"));
            //basepath
            if (resultJSONObject.has("basepath"))
                userModel.setBasePath(resultJSONObject.getString("basepath"));
            // "path" is read after "basepath" and overwrites it through the same setBasePath call,
            // so "path" wins when both are present.
            if (resultJSONObject.has("path"))
                userModel.setBasePath(resultJSONObject.getString("path"));
            //panel
            if (resultJSONObject.has("panel"))
                userModel.setPanel(resultJSONObject.getString("panel"));
            //type
            if (resultJSONObject.has("type"))
                userModel.setType(resultJSONObject.getString("type"));

            //category
            if (resultJSONObject.has("category") && !resultJSONObject.getString("category").trim().equals("")) {
                // getString returns an object's JSON text, so an object passes the blank check
                // while an empty or blank string is skipped. A non-blank value that is not an
                // object makes getJSONObject throw, and the catch then skips token, gender,
                // birthday, code, pic and contacts.
                JSONObject categoryJSONObject = resultJSONObject.getJSONObject("category");
                //title
                if (categoryJSONObject.has("title"))
                    userModel.setUserCatTitle(categoryJSONObject.getString("title"));
                //pic
                if (categoryJSONObject.has("pic"))
                    userModel.setUserCatIcon(categoryJSONObject.getString("pic"));
            }

            //token
            if (resultJSONObject.has("token"))
                userModel.setToken(resultJSONObject.getString("token"));

            //gender
            if (resultJSONObject.has("gender"))
                userModel.setGendar(resultJSONObject.getString("gender"));

            //birthday
            if (resultJSONObject.has("birthday"))
                userModel.setBirthday(resultJSONObject.getString("birthday"));

            //code
            if (resultJSONObject.has("code"))
                userModel.setCode(resultJSONObject.getString("code"));

            //pic
            if (resultJSONObject.has("pic"))
                userModel.setProfilePicName(resultJSONObject.getString("pic"));

            //contacts
            if (resultJSONObject.has("contacts"))

                userModel.setContacts(parseContacts(resultJSONObject.getJSONObject("contacts")));

        } catch (JSONException e) {
            // Parsing stops at the first failing key; fields set before it are kept in the
            // returned model.
            e.printStackTrace();
        }
        return userModel;
    }

    /**
     * Fills a ContactModel from a contacts object whose values are string arrays. Each of the 21
     * recognised keys that is present is passed to setContactObject, and other keys are ignored.
     * jsonObject must be non-null.
     */
    public ContactModel parseContacts(JSONObject jsonObject) {

        ContactModel contactModel = new ContactModel();

        //country
        if (jsonObject.has("country"))
            setContactObject(contactModel, jsonObject, "country");
        //ostan
        if (jsonObject.has("ostan"))
            setContactObject(contactModel, jsonObject, "ostan");

        //city
        if (jsonObject.has("city"))
            setContactObject(contactModel, jsonObject, "city");

        //lat
        if (jsonObject.has("lat"))
            setContactObject(contactModel, jsonObject, "lat");

        //lng
        if (jsonObject.has("lng"))
            setContactObject(contactModel, jsonObject, "lng");

        //phone
        if (jsonObject.has("phone"))
            setContactObject(contactModel, jsonObject, "phone");

        //address
        if (jsonObject.has("address"))
            setContactObject(contactModel, jsonObject, "address");

        //mobile
        if (jsonObject.has("mobile"))
            setContactObject(contactModel, jsonObject, "mobile");

        //email
        if (jsonObject.has("email"))
            setContactObject(contactModel, jsonObject, "email");

        //url
        if (jsonObject.has("url"))
            setContactObject(contactModel, jsonObject, "url");

        //instagram
        if (jsonObject.has("instagram"))
            setContactObject(contactModel, jsonObject, "instagram");

        //facebook
        if (jsonObject.has("facebook"))
            setContactObject(contactModel, jsonObject, "facebook");

        //telegram
        if (jsonObject.has("telegram"))
            setContactObject(contactModel, jsonObject, "telegram");

        //telegrambot
        if (jsonObject.has("telegrambot"))
            setContactObject(contactModel, jsonObject, "telegrambot");

        //aparat
        if (jsonObject.has("aparat"))
            setContactObject(contactModel, jsonObject, "aparat");

        //gplus
        if (jsonObject.has("gplus"))
            setContactObject(contactModel, jsonObject, "gplus");

        //twitter
        if (jsonObject.has("twitter"))
            setContactObject(contactModel, jsonObject, "twitter");

        //linkedin
        if (jsonObject.has("linkedin"))
            setContactObject(contactModel, jsonObject, "linkedin");

        //youtube
        if (jsonObject.has("youtube"))
            setContactObject(contactModel, jsonObject, "youtube");

        //fax
        if (jsonObject.has("fax"))
            setContactObject(contactModel, jsonObject, "fax");

        //postcode
        if (jsonObject.has("postcode"))
            setContactObject(contactModel, jsonObject, "postcode");

        // With no recognised key present, this is a fresh ContactModel on which no setter was
        // called.
        return contactModel;
    }

    /**
     * Reads key as a JSON array, copies every element as a string and stores the result through
     * the matching setter. For example, "city": ["A","B"] gives a two-element array passed to
     * setCity. It returns the same contactModel it received, and parseContacts ignores that return
     * value.
     */
    private ContactModel setContactObject(ContactModel contactModel, JSONObject jsonObject, String key) {
        try {

            // A value that is not an array throws here. The catch prints it, that field stays
            // untouched, and parseContacts moves on to the next key.
            JSONArray jsonArray = jsonObject.getJSONArray(key);
            // A failure on any element aborts before the switch, so a field is either set with the
            // whole array or not set at all, never partially.
            String[] values = new String[jsonArray.length()];

            for (int i = 0; i < jsonArray.length(); i++) {

                values[i] = jsonArray.getString(i);
            }

            // key should match one of these labels; any other key builds the array and then
            // discards it without calling a setter.
            switch (key) {
                case "country":
                    contactModel.setCountry(values);
                    break;
                case "ostan":
                    contactModel.setOstan(values);
                    break;
                case "city":
                    contactModel.setCity(values);
                    break;
                case "lat":
                    contactModel.setLat(values);
                    break;
                case "lng":
                    contactModel.setLng(values);
                    break;
                case "phone":
                    contactModel.setPhone(values);
                    break;
                case "address":
                    contactModel.setAddress(values);
                    break;
                case "mobile":
                    contactModel.setMobile(values);
                    break;
                case "email":
                    contactModel.setEmail(values);
                    break;
                case "url":
                    contactModel.setUrl(values);
                    break;
                case "instagram":
                    contactModel.setInstagram(values);
                    break;
                case "facebook":
                    contactModel.setFacebook(values);
                    break;
                case "telegram":
                    contactModel.setTelegram(values);
                    break;
                case "telegrambot":
                    contactModel.setTelegrambot(values);
                    break;
                case "aparat":
                    contactModel.setAparat(values);
                    break;
                case "gplus":
                    contactModel.setGplus(values);
                    break;
                case "twitter":
                    contactModel.setTwitter(values);
                    break;
                case "linkedin":
                    contactModel.setLinkedin(values);
                    break;
                case "youtube":
                    contactModel.setYoutube(values);
                    break;
                case "fax":
                    contactModel.setFax(values);
                    break;
                case "postcode":
                    contactModel.setPostcode(values);
                    break;

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return contactModel;
    }

    /**
     * Reads the "list" array into UserAddressModel entries, in the same order as the array. A
     * missing "list" yields an empty list, never null.
     */
    public ArrayList<UserAddressModel> parseUserAddressList(JSONObject resultJSONObject) {
        ArrayList<UserAddressModel> addressModels = new ArrayList<>();
        try {
            if (resultJSONObject.has("list")) {
                JSONArray jsonArray = resultJSONObject.getJSONArray("list");

                for (int i = 0; i < jsonArray.length(); i++) {
                    UserAddressModel userAddressModel = new UserAddressModel();

                    JSONObject jObject = jsonArray.getJSONObject(i);
                    // Both "id" and "address" are required; there is no has() check here, unlike
                    // parseUser. With three items where the second lacks "address", the loop stops
                    // at it and only the first entry is returned.
                    userAddressModel.setId(jObject.getString("id"));
                    userAddressModel.setAddress(jObject.getString("address"));

                    addressModels.add(userAddressModel);

                }
            }
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
        // Entries parsed before any JSONException are kept, so the list can be shorter than the
        // response's array.
        return addressModels;
    }
}
