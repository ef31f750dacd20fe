/*
 * Sends chat messages and loads message lists, either for a support thread or for a club, through
 * NetworkController POST requests, and reports each outcome to a listener. The four public entry
 * points fill in a default request tag and replace a null chat id with an empty string. The
 * support entry points also use a default domain. They then pass everything to sendChat or
 * getChatList, which build the parameters, post the request and listen for the answer. A response
 * with an OK status is turned into MessageModel objects by parseMessage. A non-OK status goes to
 * the Failure callback with the server's error text, and a transport problem goes to the Error
 * callback.
 */
package ir.cylatec.webservice.chat.cotroller;

import android.content.Context;

import androidx.annotation.NonNull;

import com.androidnetworking.common.Priority;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.config.WebServiceDefaultConfig;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.chat.model.MessageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatController{

    //region Chat:

    //region Send Chat:

    public void sendChatToSupport (@NonNull String text, String chatId, final Context context, String domain, String key,
                                   Map<String,String> extra, Priority priority,
                                   final OnSendChatListener onSendChatListener){

        // A null key is replaced by the fixed support tag; any other key is passed to
        // sendPostRequest unchanged.
        key = key == null ? "CHAT_CHT_TO_SUPPORT_TAG" : key;
        // Only the support path substitutes MAIN_DOMAIN for a null domain, so sendChat always
        // receives a domain here.
        domain = domain == null ? WebServiceDefaultConfig.MAIN_DOMAIN : domain;

        // A null chatId is sent as an empty string, so the "thread" parameter is always a String;
        // a support message always sends an empty club id.
        if (chatId != null) {
            sendChat(chatId,"", text, context, domain, key, extra , priority, onSendChatListener);
        }
        else{
            sendChat("", "", text, context, domain, key, extra, priority, onSendChatListener);
        }
    }

    public void sendChatToClub (@NonNull String text, @NonNull String clubId, String chatId, final Context context, String domain, String key,
                                Map<String,String> extra, Priority priority,
                                final OnSendChatListener onSendChatListener){

        // Unlike the support path, a null domain is left as null, and sendChat then falls back to
        // the one-argument concatDomain.
        key = key == null ? "CHAT_CHT_TO_CLUB_TAG" : key;

        if (chatId != null){
            sendChat(chatId,clubId,text,context,domain,key,extra , priority, onSendChatListener);
        }
        else{
            sendChat("",clubId,text,context,domain,key,extra, priority, onSendChatListener);
        }
    }

    /**
     * Builds the endpoint from the domain and the "send-message" segment. It pairs the key array
     * with the value array index by index: thread=chatId, club=clubId, text=text, token=the stored
     * user token.
     */
    private void sendChat(final String chatId, final String clubId, final String text, final Context context, String domain, String key,
                          Map<String,String> extra, Priority priority,
                          final OnSendChatListener onSendMessageListener){

        // A new controller is made on each call; the callback captures it, so it must be final,
        // and it is reused for the status check and the error message.
        final NetworkController networkController = new NetworkController();
        final String finalDomain = domain != null ? networkController.concatDomain(domain, "send-message", true) : networkController.concatDomain("send-message", true);
        final JSONObject params = networkController.setPostRequestParams(new String[]{"thread", "club", "text", "token"}
                , new String[]{chatId, clubId, text, networkController.getUserToken(context)});

        // The cache flag is fixed to false here and no OfflineRequestConfig is forwarded, unlike
        // getChatList, which passes both from the caller.
        networkController.sendPostRequest(context,finalDomain, key, params, extra,priority,false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject jResponse, WebServiceMode webServiceMode) {

                // On an OK status, parseMessage reads the message fields from the top-level keys
                // of the whole response, not from a nested object.
                if (networkController.checkRequestStatusIsOK (jResponse)){
                    onSendMessageListener.onSendMessageSuccess(parseMessage(jResponse), jResponse);
                }
                else {
                    onSendMessageListener.onSendMessageFailure(networkController.getRequestErrorMsg(jResponse));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {

                // Only transport-level errors arrive here; a server-side rejection comes through
                // onResponseSuccess with a non-OK status instead.
                onSendMessageListener.onSendMessageError(networkErrors);
            }
        });

    }

    /**
     * sendChat calls exactly one of these three methods for each response it receives.
     */
    public interface OnSendChatListener {
        void onSendMessageSuccess (MessageModel model, JSONObject jResponse);
        void onSendMessageFailure (String error);
        void onSendMessageError (NetworkErrors errors);
    }

    //endregion

    //region Get Chat List:

    public void getChatListOfSupport (String after, String chatId, final Context context, String domain, String key,
                                      Map<String,String> extra, Priority priority, boolean cache,
                                      final OnGetChatListListener onGetChatListListener,
                                      final OfflineRequestConfig... configs){

        // Null key and null domain get the same kind of defaults as in sendChatToSupport, so
        // getChatList always receives a domain from this path.
        key = key == null ? "CHAT_GET_CHTLSIT_TO_SUPPORT_TAG" : key;
        domain = domain == null ? WebServiceDefaultConfig.MAIN_DOMAIN : domain;

        if (chatId != null) {
            getChatList(chatId, "", after, context, domain, key, extra, priority, cache, onGetChatListListener, configs);
        }
        else{
            getChatList("", "", after, context, domain, key, extra, priority, cache, onGetChatListListener, configs);
        }
    }

    public void getChatListOfClub(String after, @NonNull String clubId, String chatId, final Context context, String domain, String key,
                                  Map<String, String> extra, Priority priority, boolean cache,
                                  final OnGetChatListListener onGetChatListListener,
                                  final OfflineRequestConfig... configs){

        // The domain is not defaulted here; a null domain makes getChatList use the one-argument
        // concatDomain.
        key = key == null ? "CHAT_GET_CHTLSIT_TO_CLUB_TAG" : key;

        if (chatId != null) {
            getChatList(chatId, clubId,  after, context, domain, key, extra, priority, cache, onGetChatListListener, configs);
        }
        else{
            getChatList("", clubId, after, context, domain, key, extra, priority, cache, onGetChatListListener, configs);
        }
    }

    /**
     * Posts to the "list-message" segment with thread, club, order and token. The caller's after
     * value is sent under the "order" key. The caller's cache flag and offline configs are passed
     * on unchanged.
     */
    private void getChatList(String chatId, String clubId, String after, final Context context, String domain, String key,
                             Map<String, String> extra, Priority priority, boolean cache,
                             final OnGetChatListListener onGetChatListListener,
                             final OfflineRequestConfig... configs){

        final NetworkController networkController = new NetworkController();
        final String finalDomain = domain != null ? networkController.concatDomain(domain, "list-message", true) : networkController.concatDomain("list-message", true);
        final JSONObject params = networkController.setPostRequestParams(new String[]{"thread", "club", "order", "token"}
                , new String[]{chatId, clubId, after, networkController.getUserToken(context)});

        networkController.sendPostRequest(context,finalDomain, key, params, extra,priority, cache, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject jResponse, WebServiceMode webServiceMode) {

                try {
                    // Only an OK status with a "list" key produces a success call; each array
                    // element is parsed in array order, so an empty array yields an empty list.
                    if (networkController.checkRequestStatusIsOK(jResponse)) {

                        if (jResponse.has("list")) {

                            JSONArray jChatList = jResponse.getJSONArray("list");
                            List<MessageModel> messageList = new ArrayList<>();

                            for (int i = 0; i < jChatList.length(); i++) {

                                // Each element is read as a JSONObject and passed to parseMessage,
                                // which tolerates missing keys.
                                JSONObject jMessage = (JSONObject) jChatList.get(i);
                                messageList.add(parseMessage(jMessage));
                            }

                            onGetChatListListener.onGetChatListSuccess(messageList, jResponse);
                        }
                    }
                    else {
                        onGetChatListListener.onGetChatListFailure(networkController.getRequestErrorMsg(jResponse));
                    }
                } catch (JSONException e) {
                    // A JSONException from reading the array is printed, and then no listener
                    // method is called for this response.
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {

                onGetChatListListener.onGetChatListError(networkErrors);
            }
        }, configs);

    }

    public interface OnGetChatListListener {
        void onGetChatListSuccess (List<MessageModel> messageList, JSONObject jResponse);
        void onGetChatListFailure(String error);
        void onGetChatListError (NetworkErrors networkErrors);
    }

    //endregion

    //endregion

    //region Parse:

    public MessageModel  parseMessage (JSONObject jMessage) {

        // Every key is optional: a missing key leaves its field null. For example,
        // {"thread":"5","message":"hi"} gives thread "5", message "hi", and null for date,
        // messageId, user and pic.
        MessageModel messageModel = new MessageModel();

        try {

            if (jMessage.has("thread"))
                messageModel.setThread(jMessage.getString("thread"));

            if (jMessage.has("date"))
                messageModel.setDate(jMessage.getString("date"));

            if (jMessage.has("message_id"))
                messageModel.setMessageId(jMessage.getString("message_id"));

            if (jMessage.has("user"))
                messageModel.setUser(jMessage.getString("user"));

            if (jMessage.has("pic"))
                messageModel.setPic(jMessage.getString("pic"));

            if (jMessage.has("message"))
                messageModel.setMessage(jMessage.getString("message"));


        } catch (JSONException e) {
            // If a read throws, the fields set before it are kept, and the partly filled model is
            // still returned.
            e.printStackTrace();
        }

        return messageModel;
    }

    //endregion
}
