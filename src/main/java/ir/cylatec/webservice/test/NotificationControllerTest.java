/*
 * Calls three NotificationController requests, each on a new controller, and logs every outcome:
 * marking one notification read, fetching the service notification list and fetching the user
 * notification list. Listeners receive a success result, a failure message string or a
 * NetworkErrors value; nothing is returned or stored.
 */
package ir.cylatec.webservice.test;

import android.content.Context;
import android.util.Log;

import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.webservice.notification.controller.NotificationController;
import ir.cylatec.webservice.notification.model.SystemNotificationModel;
import ir.cylatec.webservice.notification.model.UserNotificationModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class NotificationControllerTest {

    public void useSetReadNotification(Context context, String id, String notification_type) {
        // The notification id and type come first, then the Context; the success callback gives
        // only a boolean isRead, with no raw JSON.
        new NotificationController().setReadMessage(id, notification_type, context, null, null, null, null, new NotificationController.OnSetReadNotificationListener() {
            @Override
            public void onSetReadNotificationSuccess(boolean isRead) {
                Log.i("SRM", "success, isRead: " + isRead);
            }

            @Override
            public void onSetReadNotificationFailure(String error_msg) {
                Log.i("SRM", "failure, error_msg is: " + error_msg);
            }

            @Override
            public void onSetReadNotificationError(NetworkErrors networkErrors) {
                Log.i("SRM", "error occurred: " + networkErrors);
            }
        });
    }


    public void useGetServiceNotificationList(Context context) {

        // The service list arrives through the system notification listener as an ArrayList of
        // SystemNotificationModel.
        new NotificationController().getServiceNotificationList(context, null, null, null, null, false, new NotificationController.OnGetSystemNotificationListListener() {
            @Override
            public void onGetSystemNotificationListSuccess(ArrayList<SystemNotificationModel> systemNotificationModelArrayList, JSONObject rawResult) {
                Log.i("GSNL", "success, systemNotificationModelArrayList is: " + systemNotificationModelArrayList);
            }

            @Override
            public void onGetSystemNotificationListFailure(String error_msg) {
                Log.i("GSNL", "failure, error_msg is: " + error_msg);
            }

            @Override
            public void onGetSystemNotificationListError(NetworkErrors networkErrors) {
                Log.i("GSNL", "error occurred " + networkErrors);
            }
        });
    }


    public void useToGetUserNotificationList(Context context) {
        // The user list uses its own listener and model type, UserNotificationModel, with the same
        // null arguments and false flag as the service list.
        new NotificationController().getUserNotificationList(context, null, null, null, null, false, new NotificationController.OnGetUserNotificationListListener() {
            @Override
            public void onGetUserNotificationListSuccess(ArrayList<UserNotificationModel> userNotificationModelArrayList, JSONObject rawResult) {
                Log.i("GUNL", "success, userNotificationModelArrayList is: " + userNotificationModelArrayList);
            }

            @Override
            public void onGetUserNotificationListFailure(String error_msg) {
                Log.i("GUNL", "failure, error_msg is:  " + error_msg);
            }

            @Override
            public void onGetUserNotificationListError(NetworkErrors networkErrors) {
                Log.i("GUNL", "error occurred " + networkErrors);
            }
        });
    }


}
