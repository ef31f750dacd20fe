/*
 * Fetches gallery data from a web service and turns the JSON replies into model objects.
 * getGalleryCategoryList passes the work to GeneralTasksController.getCategoryList.
 * getGallaryImageList builds its own token-bearing POST request through a new NetworkController.
 * If the reply status is OK, it runs parsGalleryImageList on the reply before calling the
 * listener. No state is kept between calls, and results reach the caller only through listener
 * callbacks.
 */
package ir.cylatec.webservice.gallary.controller;

import android.content.Context;

import com.androidnetworking.common.Priority;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.gallary.model.GalleryImageModel;
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController;
import ir.cylatec.webservice.generaltasks.model.Thumbnail;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GallaryController {

    /**
     * Receives the outcome of getGallaryImageList. Success carries the parsed list together with
     * the raw reply, failure carries the server's message when the status check fails, and error
     * carries the NetworkErrors from the transport layer.
     */
    public interface OnGetGallaryImageListListener {

        void onGetGallaryImageListSuccess(ArrayList<GalleryImageModel> gallaryImageModels,JSONObject response);

        void onGetGallaryImageListFailure(String msg);

        void onGetGallaryImageListError(NetworkErrors errors);
    }

    /**
     * Requests the gallery's categories by calling getCategoryList with the route name "photo" and
     * an empty parent id. The request therefore goes to that method's route, and the reply is
     * parsed into a CategoryModel there.
     */
    public void getGalleryCategoryList(Context context, String jUrl, String requestTag, Map<String, String> customHeader, Priority priority, boolean usePrev, GeneralTasksController.OnGetCategoryListListener onGetCategoryListListener, OfflineRequestConfig... offlineMode){
        String requestName = "photo";
        String parentId = "";

        // A null tag is replaced before the call, so the gallery tag is used instead of the
        // general default that getCategoryList would otherwise pick.
        if (requestTag == null) {
            requestTag = "GALLERY_GET_CATEGORY_LIST_TAG";
        }

        new GeneralTasksController().getCategoryList(requestName, parentId, context, jUrl, requestTag, customHeader, priority, usePrev, onGetCategoryListListener, offlineMode);
    }

    /**
     * Posts the user token and parentId as "token" and "id" to the "get-gallary" route. usePrev
     * and offlineMode are passed straight to sendPostRequest.
     */
    public void getGallaryImageList(String parentId, final Context context, String jUrl, String requestTag, Map<String, String> customHeader, Priority priority, boolean usePrev, final OnGetGallaryImageListListener onGetGallaryImageListListener, OfflineRequestConfig... offlineMode){
        final NetworkController networkController = new NetworkController();
        String route = "get-gallary";
        String apiUrl;
        if (requestTag == null) {
            requestTag = "GALLARY_GET_GALLARY_IMAGE_LIST_TAG";
        }

        if (jUrl != null) {
            apiUrl = networkController.concatDomain(jUrl, route, true);
        } else {
            apiUrl = networkController.concatDomain(route, true);
        }

        String token = networkController.getUserToken(context);
        String[] requestKeys = new String[]{"token", "id"};
        String[] requestValues = new String[]{token, parentId};
        JSONObject requestParam = networkController.setPostRequestParams(requestKeys, requestValues);

        networkController.sendPostRequest(context, apiUrl, requestTag, requestParam, customHeader, priority, usePrev, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                // Only a reply that passes checkRequestStatusIsOK is parsed; any other reply
                // becomes a message for the failure callback.
                if (networkController.checkRequestStatusIsOK(response)) {
                    ArrayList<GalleryImageModel> galleryImageModels = parsGalleryImageList(response);
                    onGetGallaryImageListListener.onGetGallaryImageListSuccess(galleryImageModels,response);

                } else {
                    String msg = networkController.getRequestErrorMsg(response);
                    onGetGallaryImageListListener.onGetGallaryImageListFailure(msg);
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onGetGallaryImageListListener.onGetGallaryImageListError(errors);
            }
        }, offlineMode);
    }

    /**
     * Builds one GalleryImageModel per entry of the reply's "list" array, and basePath and
     * pathService both take the same top-level "path" value. Any missing key throws a
     * JSONException that stops the loop and returns the models made so far, so a reply without
     * "path" or "thumbnails" yields an empty list.
     */
    public ArrayList<GalleryImageModel> parsGalleryImageList(JSONObject response) {
        ArrayList<GalleryImageModel> galleryImageModelList = new ArrayList<>();

        try {
            JSONArray list = response.getJSONArray("list");
            String basePath = response.getString("path");
            String pathService = response.getString("path");
            JSONObject thumbnails = response.getJSONObject("thumbnails");
            String thumbnail100 = thumbnails.getString("thumbnail100");



            for (int i = 0; i < list.length(); i++) {
                GalleryImageModel galleryImageModel = new GalleryImageModel();
                JSONObject galleryImageJObj = list.getJSONObject(i);
                String title = galleryImageJObj.getString("title");
                String id = galleryImageJObj.getString("id");
                String pic = galleryImageJObj.getString("pic");
                String categoryId = galleryImageJObj.getString("category_id");
                // The thumbnail is read from the top-level "thumbnails" object, not from the
                // entry, so every model from one reply gets a Thumbnail with the same thumbnail100
                // value.
                Thumbnail thumbnail = new GeneralTasksController().parseThumbnail(response);
                galleryImageModel.setTitle(title);
                galleryImageModel.setId(id);
                galleryImageModel.setPic(pic);
                galleryImageModel.setBasePath(basePath);
                galleryImageModel.setPathService(pathService);
                galleryImageModel.setThumbnail(thumbnail);
                galleryImageModel.setCategoryId(categoryId);

                galleryImageModelList.add(galleryImageModel);
            }

        }catch (JSONException e){
            e.printStackTrace();
        }


        return galleryImageModelList;
    }
}
