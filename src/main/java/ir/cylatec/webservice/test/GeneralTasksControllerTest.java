/*
 * Drives GeneralTasksController's like, dislike, add-comment and comment-list requests, each on a
 * new controller, and logs every outcome under a short tag per request. Each method forwards its
 * caller's section and parent id and leaves the other request arguments null. Each listener
 * receives a success value, a failure message or a NetworkErrors value.
 */
package ir.cylatec.webservice.test;

import android.content.Context;
import android.util.Log;

import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController;
import ir.cylatec.webservice.generaltasks.model.CommentModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class GeneralTasksControllerTest {

    public void useLikeItem(Context context, String comment_section, String parent_id) {
        // likeItem takes the parent id before the section, the reverse of this method's own
        // parameters; the success callback hands back the counter as a string.
        new GeneralTasksController().likeItem(parent_id, comment_section, context, null, null, null, null, new GeneralTasksController.OnSetLikeOrDisLikeListener() {
            @Override
            public void onSetLikeSuccess(String counter, JSONObject rawResult) {
                Log.i("SL", "success, counter is: " + counter);
            }

            @Override
            public void onSetLikeFailure(String error_msg) {
                Log.i("SL", "failure, counter is not available. " + error_msg);
            }

            @Override
            public void onSetLikeError(NetworkErrors networkErrors) {
                Log.i("SL", "error occurred: " + networkErrors);
            }
        });
    }


    public void useDisLikeItem(Context context, String comment_section, String parent_id) {
        // Dislike shares OnSetLikeOrDisLikeListener with like, so its result also arrives in
        // onSetLikeSuccess and is told apart only by the SDL tag.
        new GeneralTasksController().disLikeItem(parent_id, comment_section, context, null, null, null, null, new GeneralTasksController.OnSetLikeOrDisLikeListener() {
            @Override
            public void onSetLikeSuccess(String counter, JSONObject rawResult) {
                Log.i("SDL", "success, counter is: " + counter);
            }

            @Override
            public void onSetLikeFailure(String error_msg) {
                Log.i("SDL", "failure, error_msg is: " + error_msg);
            }

            @Override
            public void onSetLikeError(NetworkErrors networkErrors) {
                Log.i("SDL", "error occurred: " + networkErrors);
            }
        });
    }


    public void useAddComment(Context context, String comment_section, String parent_id) {
        // The fixed text PackageService goes first, ahead of parent id and section; the success
        // callback gets only a message, with no raw JSON.
        new GeneralTasksController().addComment("PackageService", parent_id, comment_section, context, null, null, null, null, new GeneralTasksController.OnAddCommentListenter() {
            @Override
            public void onAddCommentSuccess(String message) {
                Log.i("AC", "success, message is: " + message);
            }

            @Override
            public void onAddCommentFailure(String error_msg) {
                Log.i("AC", "failure, error_msg is: " + error_msg);
            }

            @Override
            public void onAddCommentError(NetworkErrors networkErrors) {
                Log.i("AC", "error occurred: " + networkErrors);
            }
        });
    }


    public void useGetCommentList(String comment_section, String parent_id, Context context) {
        // Unlike the like calls, getCommentList takes the section before the parent id, and this
        // method takes the Context last.
        new GeneralTasksController().getCommentList(comment_section, parent_id, context, null, null, null, null, false, new GeneralTasksController.OnGetCommentListListener() {
            @Override
            public void onGetCommentListSuccess(ArrayList<CommentModel> commentModelArrayList, JSONObject rawResult) {
                Log.i("GCL", "success, comment model array listis : " + commentModelArrayList);
            }

            // The capital O matches the listener's declared method name; @Override makes the
            // compiler reject any mismatch.
            @Override
            public void OnGetCommentListFailure(String error_msg) {
                Log.i("GCL", "failure, error_msg is: " + error_msg);
            }

            @Override
            public void onGetCommentListError(NetworkErrors networkErrors) {
                Log.i("GCL", "error  :" + networkErrors);
            }
        });
    }


}
