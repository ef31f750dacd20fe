/*
 * Calls two ClubController requests on fresh controllers with only the Context set and logs each
 * result: the club's about text with its updated_at string, or a ContactModel, plus failure
 * messages and NetworkErrors values.
 */
package ir.cylatec.webservice.test;

import android.content.Context;
import android.util.Log;

import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.webservice.club.controller.ClubController;
import ir.cylatec.webservice.user.model.ContactModel;

import org.json.JSONObject;

public class ClubControllerTest {

    public void useGetClubAboutUs(Context context) {
        // The flag before the listener is true here but false in the contacts call; the success
        // callback also receives updated_at, which is not logged.
        new ClubController().getClubAboutUs(context, null, null, null, null, true, new ClubController.OnGetClubAboutUsListener() {
            @Override
            public void onGetClubAboutUsSuccess(String aboutUs, String updated_at, JSONObject rawResult) {
                Log.i("GCAU", "success, ur status is ok :" + aboutUs);
            }

            @Override
            public void onGetClubAboutUsFailure(String error_msg) {
                Log.i("GCAU", "failure, ur status is not ok :" + error_msg);
            }

            @Override
            public void onGetClubAboutUsError(NetworkErrors networkErrors) {
                Log.i("GCAU", "error occurred: " + networkErrors);
            }
        });
    }


    public void useGetClubContacts(Context context) {

        new ClubController().getClubContacts(context, null, null, null, null, false, new ClubController.OnGetClubContactsListener() {
            @Override
            public void onGetClubContactsSuccess(ContactModel contactModel, JSONObject rawResult) {
                // The log text is joined to the model with no separator, so the model's string
                // follows the words directly.
                Log.i("GCC", "success, ur status is ok" + contactModel);
            }

            @Override
            public void onGetClubContactsFailure(String error_msg) {
                Log.i("GCC", "failure, ur status is not ok" + error_msg);
            }

            @Override
            public void onGetClubContactsError(NetworkErrors networkErrors) {
                Log.i("GCC", "error occurred: " + networkErrors);
            }
        });
    }


}
