/*
 * Manual exercise harness for ServiceController requests: each public method builds a fresh
 * ServiceController, fires one request with most optional arguments passed as null or false, and
 * logs whichever of the listener's three outcomes arrives under its own short tag. Success logs
 * the parsed model, failure logs the message string, and error logs the NetworkErrors value. No
 * state is shared between the methods, so they can be called independently and in any order, and
 * their results are only written to the log.
 */
package ir.cylatec.webservice.test;

import android.content.Context;
import android.util.Log;

import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController;
import ir.cylatec.webservice.service.controller.ServiceController;
import ir.cylatec.webservice.service.model.ServiceAndCategoryModel;
import ir.cylatec.webservice.service.model.ServiceModel;

import org.json.JSONObject;

/**
 * This class has been written to test the result of {@link ServiceController class} request and showing the service example
 * */
@SuppressWarnings(value = "WeakerAccess")
public class ServiceControllerTest {

    /**
     * Requests the service-and-category list with a hard-coded first argument, and passes the
     * trailing argument after the listener as null.
     */
    public void useGetServiceAndCategory(Context context){
        new ServiceController().getServiceAndCategoryList("4543", context, null, null, null, null, false, new ServiceController.OnGetServiceAndCategoryListener() {
            @Override
            public void onGetServiceAndCategoryListSuccess(ServiceAndCategoryModel serviceAndCategoryModel, JSONObject response) {
                // String concatenation calls the model's toString, so the log shows whatever that
                // method produces for the parsed result.
                Log.i("GSACL", "success" + serviceAndCategoryModel);
            }

            @Override
            public void onGetServiceAndCategoryListFailure(String errorMsg) {
                Log.i("GSACL", "failure, error_msg is:  " + errorMsg);
            }

            @Override
            public void onGetServiceAndCategoryListError(NetworkErrors error) {
                Log.i("GSACL", "error occurred " + error);
            }
        }, null);
    }

    /**
     * Passes query, categoryId and sort straight through to the advanced search; it reuses the
     * service-and-category listener type, so success yields the same combined model as the plain
     * list call.
     */
    public void useAdvancedSearchServiceAndCatgegoryList(String query, String categoryId, String sort, Context context){
        new ServiceController().advancedSearchServiceAndCategoryList(query, categoryId, sort, context, null, null, null, new ServiceController.OnGetServiceAndCategoryListener() {
            @Override
            public void onGetServiceAndCategoryListSuccess(ServiceAndCategoryModel serviceAndCategoryModel, JSONObject response) {
                Log.i("ASSACL", "success" + serviceAndCategoryModel);
            }

            @Override
            public void onGetServiceAndCategoryListFailure(String errorMsg) {
                Log.i("ASSACL", "failure, error_msg is:  " + errorMsg);
            }

            @Override
            public void onGetServiceAndCategoryListError(NetworkErrors error) {
                Log.i("ASSACL", "error occurred " + error);
            }
        } , null);
    }

    /**
     * The favorite list takes no query and uses the service-list listener, whose success delivers
     * a ServiceModel rather than the combined service-and-category model.
     */
    public void useGetServiceFavoriteList(Context context){
        new ServiceController().getServiceFavoriteList(context, null, null, null, null, false, new ServiceController.OnGetServiceListListener() {
            @Override
            public void onGetServiceListSuccess(ServiceModel serviceModel, JSONObject response) {
                Log.i("GSFL", "success " + serviceModel);
            }

            @Override
            public void onGetServiceListFailure(String errorMsg) {
                Log.i("GSFL", "failure, error_msg is:  " + errorMsg);
            }

            @Override
            public void onGetServiceListError(NetworkErrors error) {
                Log.i("GSFL", "error occurred " + error);
            }
        });
    }

    /**
     * Simple search shares the favorite list's listener type, so both report through the same
     * three callbacks and differ in the log only by tag.
     */
    public void useSimpleSearchServiceList(String query, Context context){
        new ServiceController().simpleSearchServiceList(query, context, null, null, null, null, new ServiceController.OnGetServiceListListener() {
            @Override
            public void onGetServiceListSuccess(ServiceModel serviceModel, JSONObject response) {
                Log.i("SSSL", "success" + serviceModel);
            }

            @Override
            public void onGetServiceListFailure(String errorMsg) {
                Log.i("SSSL", "failure, error_msg is: " + errorMsg);
            }

            @Override
            public void onGetServiceListError(NetworkErrors error) {
                Log.i("SSSL", "error occurred " + error);
            }
        });
    }

    /**
     * Likes the given service; the listener type comes from GeneralTasksController, and success
     * reports a counter string together with the raw response.
     */
    public void useSetLike(String serviceId, Context context){
        new ServiceController().setServiceLike(serviceId, context, null, null, null, null, new GeneralTasksController.OnSetLikeOrDisLikeListener() {
            @Override
            public void onSetLikeSuccess(String likeCounter, JSONObject response) {
                Log.i("SL", "success, counter is: " + likeCounter);
            }

            @Override
            public void onSetLikeFailure(String errorMsg) {
                Log.i("SL", "failure, error_msg is: " + errorMsg);
            }

            @Override
            public void onSetLikeError(NetworkErrors error) {
                Log.i("SL", "error occurred: " + error);
            }
        });
    }

    /**
     * Dislike uses the same listener interface as like, so its success callback is still named
     * onSetLikeSuccess; only the SDL tag tells the two apart in the log.
     */
    public void useSetDisLike(String serviceId, Context context){
        new ServiceController().setServiceDisLike(serviceId, context, null, null, null, null, new GeneralTasksController.OnSetLikeOrDisLikeListener() {
            @Override
            public void onSetLikeSuccess(String likeCounter, JSONObject response) {
                Log.i("SDL", "success, counter is: " + likeCounter);
            }

            @Override
            public void onSetLikeFailure(String errorMsg) {
                Log.i("SDL", "failure, error_msg is: " + errorMsg);
            }

            @Override
            public void onSetLikeError(NetworkErrors error) {
                Log.i("SDL", "error occurred: " + error);
            }
        });
    }
}
