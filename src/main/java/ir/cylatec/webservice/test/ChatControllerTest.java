/*
 * Calls four ChatController requests on fresh controllers and logs every outcome. Two send a fixed
 * message, one to support and one to a club, and two fetch a chat list, one from support and one
 * from a club. Each listener gets either a parsed result with the raw JSON, a failure message
 * string, or a NetworkErrors value; nothing is returned.
 */
package ir.cylatec.webservice.test;

import android.content.Context;
import android.util.Log;

import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.webservice.chat.cotroller.ChatController;
import ir.cylatec.webservice.chat.model.MessageModel;

import java.util.List;

import org.json.JSONObject;

public class ChatControllerTest {


    public void useSendChatToSupport(Context context) {
        // The message text is the first argument and the Context the third; the remaining slots
        // are null.
        new ChatController().sendChatToSupport("is every think Ok?", null, context, null, null, null, null, new ChatController.OnSendChatListener() {
            @Override
            public void onSendMessageSuccess(MessageModel messageModel, JSONObject rawResult) {
                Log.i("SMTS", "success, messageModel is: " + messageModel);
            }

            @Override
            public void onSendMessageFailure(String error_msg) {
                Log.i("SMTS", "failure:" + error_msg);
            }

            @Override
            public void onSendMessageError(NetworkErrors networkErrors) {
                Log.i("SMTS", "error occurred: " + networkErrors);
            }
        });
    }


    public void useSendChatToClub(Context context) {
        // Differs from the support call only by the extra second argument "10" after the text,
        // which shifts the Context to fourth place.
        new ChatController().sendChatToClub("is every think Ok?", "10", null, context, null, null, null, null, new ChatController.OnSendChatListener() {
            @Override
            public void onSendMessageSuccess(MessageModel messageModel, JSONObject rawResult) {
                Log.i("SMTC", "success, messageModel is: " + messageModel);
            }

            @Override
            public void onSendMessageFailure(String error_msg) {
                Log.i("SMTC", "failure :" + error_msg);
            }

            @Override
            public void onSendMessageError(NetworkErrors networkErrors) {
                Log.i("SMTC", "error occurred: " + networkErrors);
            }
        });
    }


    public void useGetChatListOfSupport(Context context) {
        // Both list calls share OnGetChatListListener, whose success gives a List of MessageModel;
        // here the boolean before the listener is true.
        new ChatController().getChatListOfSupport(null, null, context, null, null, null, null, true, new ChatController.OnGetChatListListener() {
            @Override
            public void onGetChatListSuccess(List<MessageModel> messageModels, JSONObject rawResult) {
                Log.i("GMOS", "success, messageModelList is: " + messageModels);
            }

            @Override
            public void onGetChatListFailure(String error_msg) {
                Log.i("GMOS", "failure: " + error_msg);
            }

            @Override
            public void onGetChatListError(NetworkErrors networkErrors) {
                Log.i("GMOS", "error occurred: " + networkErrors);
            }
        });
    }


    public void useGetChatListOfClub(Context context) {
        // The club variant takes one more leading argument than the support one, so the Context
        // moves to fourth place; all the extra arguments are null.
        new ChatController().getChatListOfClub(null, null, null, context, null, null, null, null, true, new ChatController.OnGetChatListListener() {
            @Override
            public void onGetChatListSuccess(List<MessageModel> messageModels, JSONObject rawResult) {
                Log.i("GMOC", "success, messageModelList is: " + messageModels);
            }

            @Override
            public void onGetChatListFailure(String error_msg) {
                Log.i("GMOC", "failure: " + error_msg);
            }

            @Override
            public void onGetChatListError(NetworkErrors networkErrors) {
                Log.i("GMOC", "error occurred: " + networkErrors);
            }
        });
    }

}
