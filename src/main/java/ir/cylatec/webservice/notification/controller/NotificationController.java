/*
 * Wraps the notification web service calls for an Android client. Each request method picks a
 * default tag and endpoint when the caller passes null, builds a JSON body led by the user token
 * from NetworkController, and sends it with sendPostRequest. Each method's anonymous
 * OnRequestListener routes the reply to one of three callbacks on the caller's listener: success
 * with parsed models when checkRequestStatusIsOK accepts the JSON, failure with the server message
 * when it does not, and error with the NetworkErrors value when the request itself fails. The
 * parse methods are public, so they can also be run on a stored response.
 */
package ir.cylatec.webservice.notification.controller;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.common.Priority;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.notification.model.NotificationCounterModel;
import ir.cylatec.webservice.notification.model.SystemNotificationModel;
import ir.cylatec.webservice.notification.model.UserNotificationModel;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no fields; every request method builds its own NetworkController, so calls made on one
 * instance share no state.
 */
public class NotificationController {


    /**
     * Callbacks for getNotificationCounter; each reply NetworkController delivers triggers one of
     * the three.
     */
    public interface OnGetNotificationCounterListener {
        /**
         * responseJsonObject is the raw reply, handed over so callers can read keys the model does
         * not copy.
         */
        void onGetNotificationCounterSuccess(NotificationCounterModel notificationCounterModel, JSONObject responseJsonObject);

        void onGetNotificationCounterFailure(String errorMsg);

        void onGetNotificationCounterError(NetworkErrors networkErrors);
    }

    /**
     * Asks the get-counter endpoint for the counters with an empty keyword. That empty keyword is
     * what separates this call from the list requests below, which post to the same endpoint with
     * a keyword.
     */
    public void getNotificationCounter(Context context,
                                       String url,
                                       String tag,
                                       Map<String, String> params,
                                       Priority priority,
                                       boolean needDialog,
                                       final OnGetNotificationCounterListener onGetNotificationCounterListener,
                                       OfflineRequestConfig... offlineRequestConfigs) {
        // Declared final because the anonymous listener below reads it when the reply arrives,
        // after this method has returned.
        final NetworkController networkController = new NetworkController();

        String nTag;
        // A null tag falls back to a fixed per-request default, so untagged requests of the same
        // kind share one tag.
        if (tag != null)
            nTag = tag;
        else
            nTag = "NOTIFICATION_GET_COUNTER_TAG";

        String nUrl;
        // With a caller url, the endpoint name is joined onto it through concatDomain; without
        // one, only the endpoint name goes to the shorter concatDomain overload.
        if (url != null)
            nUrl = networkController.concatDomain(url, "get-counter", true);
        else
            nUrl = networkController.concatDomain("get-counter", true);

        // The key and val arrays are paired by index, so both must keep the same length and order;
        // here keyword is sent as an empty string.
        String[] key = {"token", "keyword"};
        String[] val = {networkController.getUserToken(context), ""};
        JSONObject nParams = networkController.setPostRequestParams(key, val);

        // The caller's params map is forwarded alongside the JSON body, and the offline configs
        // are passed through untouched.
        networkController.sendPostRequest(context, nUrl, nTag, nParams, params, priority, needDialog, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject jsonObject, WebServiceMode webServiceMode) {
                // A delivered reply can still be a rejection: the status check decides between
                // success and failure, while transport problems arrive through onResponseError
                // instead.
                if (networkController.checkRequestStatusIsOK(jsonObject)) {
                    onGetNotificationCounterListener.onGetNotificationCounterSuccess(parseNotificationCounter(jsonObject), jsonObject);
                } else {
                    onGetNotificationCounterListener.onGetNotificationCounterFailure(networkController.getRequestErrorMsg(jsonObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onGetNotificationCounterListener.onGetNotificationCounterError(networkErrors);
            }
        }, offlineRequestConfigs);
    }

    /**
     * Copies six string fields from the top level of the reply. getString throws JSONException on
     * a missing key, which is caught here, so the model comes back half filled rather than null.
     * For example, if counter_news is absent, then versions, counter_info and counter_message are
     * set, and the last three fields keep whatever a new NotificationCounterModel starts with.
     */
    public NotificationCounterModel parseNotificationCounter(JSONObject jsonObject) {
        NotificationCounterModel notificationCounterModel = new NotificationCounterModel();

        try {
            notificationCounterModel.setVersions(jsonObject.getString("versions"));
            notificationCounterModel.setCounterInfo(jsonObject.getString("counter_info"));
            notificationCounterModel.setCounterMessage(jsonObject.getString("counter_message"));
            notificationCounterModel.setCounterNews(jsonObject.getString("counter_news"));
            notificationCounterModel.setCounterProduct(jsonObject.getString("counter_product"));
            notificationCounterModel.setCounterTotal(jsonObject.getString("counter_total"));
        } catch (JSONException j) {
            // The printed stack trace is the only trace of a parse problem; the listener still
            // gets the success callback with the partial model.
            j.printStackTrace();
        }

        return notificationCounterModel;
    }


    /**
     * Callbacks shared by the product, news and message list requests; the list holds one model
     * per element of the reply's list array.
     */
    public interface OnGetSystemNotificationListListener {
        void onGetSystemNotificationListSuccess(ArrayList<SystemNotificationModel> systemNotificationModels, JSONObject responseJsonObject);

        void onGetSystemNotificationListFailure(String errorMsg);

        void onGetSystemNotificationListError(NetworkErrors networkErrors);
    }

    /**
     * Chooses from keyword which counter field each item carries, then maps the elements of the
     * list array to SystemNotificationModel objects in order.
     */
    public ArrayList<SystemNotificationModel> parseSystemNotificationList(JSONObject jsonObject, String keyword) {
        ArrayList<SystemNotificationModel> systemNotificationModels = new ArrayList<>();
        // Any keyword other than the three cases keeps counter_info. keyword must not be null,
        // because a switch on a null String throws NullPointerException.
        String counterKey = "counter_info";

        switch (keyword) {
            case "product":
                counterKey = "counter_product";
                break;
            case "message":
                counterKey = "counter_message";
                break;
            case "news":
                counterKey = "counter_news";
                break;
        }

        // One bad element ends the loop. With three items where the second lacks logo, the
        // exception is caught and only the first item is returned; a missing list array yields an
        // empty list.
        try {
            JSONArray jsonArray = jsonObject.getJSONArray("list");
            for (int i = 0; i < jsonArray.length(); i++) {
                SystemNotificationModel systemNotificationModel = new SystemNotificationModel();
                JSONObject subJsonObject = jsonArray.getJSONObject(i);
                systemNotificationModel.setId(subJsonObject.getString("id"));
                systemNotificationModel.setTitle(subJsonObject.getString("title"));
                systemNotificationModel.setLogo(subJsonObject.getString("logo"));
                systemNotificationModel.setDomainId(subJsonObject.getString("domain_id"));
                systemNotificationModel.setPath(subJsonObject.getString("path"));
                systemNotificationModel.setUpload(subJsonObject.getString("upload"));
                systemNotificationModel.setDomain(subJsonObject.getString("domain"));
                systemNotificationModel.setCounter(subJsonObject.getString(counterKey));

                systemNotificationModels.add(systemNotificationModel);
            }
        } catch (JSONException j) {
            j.printStackTrace();
        }
        // Logs the parsed count under the TW tag, even when a parse error left the result short or
        // empty.
        Log.i("TW", "size:" + systemNotificationModels.size());
        return systemNotificationModels;
    }

    /**
     * Requests the product notification list: the keyword passed is product, so each item's
     * counter comes from counter_product.
     */
    public void getServiceNotificationList(Context context,
                                           String url,
                                           String tag,
                                           Map<String, String> params,
                                           Priority priority,
                                           boolean needDialog,
                                           final OnGetSystemNotificationListListener onGetSystemNotificationListListener,
                                           OfflineRequestConfig... offlineRequestConfigs) {

        // The default tag is chosen here rather than in getSystemNotificationList, which gives
        // each list type its own tag.
        String sTag;
        if (tag != null)
            sTag = tag;
        else
            sTag = "SERVICE_NOTIFICATION_LIST_TAG";

        getSystemNotificationList("product", context, url, sTag, params, priority, needDialog, onGetSystemNotificationListListener, offlineRequestConfigs);
    }


    /**
     * Works like getServiceNotificationList but with keyword news, which makes the parser read
     * counter_news.
     */
    public void getNewsNotificationList(Context context,
                                        String url,
                                        String tag,
                                        Map<String, String> params,
                                        Priority priority,
                                        boolean needDialog,
                                        final OnGetSystemNotificationListListener onGetSystemNotificationListListener,
                                        OfflineRequestConfig... offlineRequestConfigs) {

        String sTag;
        if (tag != null)
            sTag = tag;
        else
            sTag = "NEWS_NOTIFICATION_LIST_TAG";

        getSystemNotificationList("news", context, url, sTag, params, priority, needDialog, onGetSystemNotificationListListener, offlineRequestConfigs);
    }

    /**
     * Works like getServiceNotificationList but with keyword message, which makes the parser read
     * counter_message.
     */
    public void getMessageNotificationList(Context context,
                                           String url,
                                           String tag,
                                           Map<String, String> params,
                                           Priority priority,
                                           boolean needDialog,
                                           final OnGetSystemNotificationListListener onGetSystemNotificationListListener,
                                           OfflineRequestConfig... offlineRequestConfigs) {

        String sTag;
        if (tag != null)
            sTag = tag;
        else
            sTag = "MESSAGE_NOTIFICATION_LIST_TAG";

        getSystemNotificationList("message", context, url, sTag, params, priority, needDialog, onGetSystemNotificationListListener, offlineRequestConfigs);
    }

    /**
     * keyword is final because the anonymous listener passes it to parseSystemNotificationList
     * once the reply arrives. tag is used as given, since each public caller has already
     * substituted a default for null.
     */
    private void getSystemNotificationList(final String keyword,
                                           Context context,
                                           String url,
                                           String tag,
                                           Map<String, String> params,
                                           Priority priority,
                                           boolean needDialog,
                                           final OnGetSystemNotificationListListener onGetSystemNotificationListListener,
                                           OfflineRequestConfig... offlineRequestConfigs) {

        final NetworkController networkController = new NetworkController();

        String nUrl;
        // Posts to the same get-counter endpoint as getNotificationCounter; only the keyword value
        // in the body differs from the counter request.
        if (url != null)
            nUrl = networkController.concatDomain(url, "get-counter", true);
        else
            nUrl = networkController.concatDomain("get-counter", true);

        String[] key = {"token", "keyword"};
        String[] val = {networkController.getUserToken(context), keyword};
        JSONObject nParams = networkController.setPostRequestParams(key, val);

        networkController.sendPostRequest(context, nUrl, tag, nParams, params, priority, needDialog, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject jsonObject, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(jsonObject)) {
                    // The same keyword that was sent also picks the counter field during parsing,
                    // so request and parse stay matched.
                    onGetSystemNotificationListListener.onGetSystemNotificationListSuccess(parseSystemNotificationList(jsonObject, keyword), jsonObject);
                } else {
                    onGetSystemNotificationListListener.onGetSystemNotificationListFailure(networkController.getRequestErrorMsg(jsonObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onGetSystemNotificationListListener.onGetSystemNotificationListError(networkErrors);
            }
        }, offlineRequestConfigs);
    }

    /**
     * Callbacks for getUserNotificationList; the models come from the details array of the reply.
     */
    public interface OnGetUserNotificationListListener {
        void onGetUserNotificationListSuccess(ArrayList<UserNotificationModel> userNotificationModels, JSONObject responseJsonObject);

        void onGetUserNotificationListFailure(String errorMsg);

        void onGetUserNotificationListError(NetworkErrors networkErrors);
    }

    /**
     * Fetches the user's notice board from the infoboard endpoint; unlike the other fetches, the
     * body carries only the token.
     */
    public void getUserNotificationList(Context context,
                                        String url,
                                        String tag,
                                        Map<String, String> params,
                                        Priority priority,
                                        boolean needDialog,
                                        final OnGetUserNotificationListListener onGetUserNotificationListListener,
                                        OfflineRequestConfig... offlineRequestConfigs) {
        final NetworkController networkController = new NetworkController();

        String nTag;
        if (tag != null)
            nTag = tag;
        else
            nTag = "USER_NOTIFICATION_LIST_TAG";

        String nUrl;
        if (url != null)
            nUrl = networkController.concatDomain(url, "infoboard", true);
        else
            nUrl = networkController.concatDomain("infoboard", true);

        String[] key = {"token"};
        String[] val = {networkController.getUserToken(context)};
        JSONObject nParams = networkController.setPostRequestParams(key, val);

        networkController.sendPostRequest(context, nUrl, nTag, nParams, params, priority, needDialog, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject jsonObject, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(jsonObject)) {
                    onGetUserNotificationListListener.onGetUserNotificationListSuccess(parsUserNotificationList(jsonObject), jsonObject);
                } else {
                    onGetUserNotificationListListener.onGetUserNotificationListFailure(networkController.getRequestErrorMsg(jsonObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onGetUserNotificationListListener.onGetUserNotificationListError(networkErrors);
            }
        }, offlineRequestConfigs);
    }

    /**
     * Handles errors the same way as the system list parser: a JSONException stops at the bad
     * element and keeps the ones parsed before it, and a missing details key returns an empty
     * list. Every field, date included, is read as a string.
     */
    public ArrayList<UserNotificationModel> parsUserNotificationList(JSONObject jsonObject) {
        ArrayList<UserNotificationModel> userNotificationModels = new ArrayList<>();

        try {
            JSONArray jsonArray = jsonObject.getJSONArray("details");
            for (int i = 0; i < jsonArray.length(); i++) {
                UserNotificationModel userNotificationModel = new UserNotificationModel();
                JSONObject subJsonObject = jsonArray.getJSONObject(i);
                userNotificationModel.setId(subJsonObject.getString("id"));
                userNotificationModel.setRel(subJsonObject.getString("rel"));
                userNotificationModel.setContent(subJsonObject.getString("content"));
                userNotificationModel.setSubject(subJsonObject.getString("subject"));
                userNotificationModel.setPic(subJsonObject.getString("pic"));
                userNotificationModel.setDate(subJsonObject.getString("date"));

                userNotificationModels.add(userNotificationModel);
            }
        } catch (JSONException j) {
            j.printStackTrace();
        }
        return userNotificationModels;
    }


    /**
     * Callbacks for setReadMessage. The success callback is reached only after the status check
     * passed, so its flag is always true.
     */
    public interface OnSetReadNotificationListener {
        void onSetReadNotificationSuccess(boolean isOk);

        void onSetReadNotificationFailure(String errorMsg);

        void onSetReadNotificationError(NetworkErrors networkErrors);
    }

    /**
     * Marks one message read by posting its _id and _rel to read-message. Unlike the fetch
     * methods, it takes no needDialog or offline configs: the dialog flag is fixed to false, and
     * no offline configs are passed on.
     */
    public void setReadMessage(String _id,
                               String _rel,
                               Context context,
                               String url,
                               String tag,
                               Map<String, String> params,
                               Priority priority,
                               final OnSetReadNotificationListener onSetReadNotificationListener) {
        final NetworkController networkController = new NetworkController();

        String nTag;
        if (tag != null)
            nTag = tag;
        else
            nTag = "SET_READ_NOTIFICATION_TAG";

        String nUrl;
        if (url != null)
            nUrl = networkController.concatDomain(url, "read-message", true);
        else
            nUrl = networkController.concatDomain("read-message", true);

        // _id and _rel sit at indexes 1 and 2 to pair with their keys; null values are handed on
        // to setPostRequestParams as they are.
        String[] key = {"token", "id", "rel"};
        String[] val = {networkController.getUserToken(context), _id, _rel};
        JSONObject nParams = networkController.setPostRequestParams(key, val);

        networkController.sendPostRequest(context, nUrl, nTag, nParams, params, priority, false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject jsonObject, WebServiceMode webServiceMode) {
                boolean jsonStatusIsOK = networkController.checkRequestStatusIsOK(jsonObject);
                if (jsonStatusIsOK) {
                    onSetReadNotificationListener.onSetReadNotificationSuccess(jsonStatusIsOK);
                } else {
                    onSetReadNotificationListener.onSetReadNotificationFailure(networkController.getRequestErrorMsg(jsonObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onSetReadNotificationListener.onSetReadNotificationError(networkErrors);
            }
        });
    }

    /**
     * Callbacks for joinToNewsletter; both success and failure receive text read through
     * getRequestErrorMsg.
     */
    public interface OnJoinNewsLetterListener {
        void onJoinNewsLetterSuccess(String msgObj);

        void onJoinNewsLetterFailure(String errorMsg);

        void onJoinNewsLetterError(NetworkErrors networkErrors);
    }

    /**
     * Subscribes address to the newsletter by posting it with the user token to the newsletter
     * endpoint. The dialog flag is fixed to false and no offline configs are passed.
     */
    public void joinToNewsletter(String address,
                                 Context context,
                                 String url,
                                 String tag,
                                 Map<String, String> params,
                                 Priority priority,
                                 final OnJoinNewsLetterListener onJoinNewsLetterListener) {
        final NetworkController networkController = new NetworkController();

        String nTag;
        if (tag != null)
            nTag = tag;
        else
            nTag = "JOIN_NEWS_LETTER_TAG";

        String nUrl;
        if (url != null)
            nUrl = networkController.concatDomain(url, "newsletter", true);
        else
            nUrl = networkController.concatDomain("newsletter", true);


        String[] key = {"token", "address"};
        String[] val = {networkController.getUserToken(context), address};
        JSONObject nParams = networkController.setPostRequestParams(key, val);

        networkController.sendPostRequest(context, nUrl, nTag, nParams, params, priority, false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject jsonObject, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(jsonObject)) {
                    // On success the message is still read through getRequestErrorMsg, so the
                    // listener gets whatever message text came back with the OK status.
                    onJoinNewsLetterListener.onJoinNewsLetterSuccess(networkController.getRequestErrorMsg(jsonObject));
                } else {
                    onJoinNewsLetterListener.onJoinNewsLetterFailure(networkController.getRequestErrorMsg(jsonObject));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onJoinNewsLetterListener.onJoinNewsLetterError(networkErrors);
            }
        });
    }


}
