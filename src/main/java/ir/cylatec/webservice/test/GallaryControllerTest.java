/*
 * Fetches gallery categories and a category's images through GallaryController, each on a new
 * controller, and logs every outcome. The category request reuses GeneralTasksController's
 * category listener, so its callbacks carry the general category-list names. The image request
 * takes the category id as its first argument.
 */
package ir.cylatec.webservice.test;

import android.content.Context;
import android.util.Log;

import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.webservice.gallary.controller.GallaryController;
import ir.cylatec.webservice.gallary.model.GalleryImageModel;
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController;
import ir.cylatec.webservice.generaltasks.model.CategoryModel;

import java.util.ArrayList;

import org.json.JSONObject;

public class GallaryControllerTest {


    public void useGetGallaryCategoryList(Context context) {
        // Despite its parameter name, the success callback receives one CategoryModel, which is
        // logged as is.
        new GallaryController().getGalleryCategoryList(context, null, null, null, null, false, new GeneralTasksController.OnGetCategoryListListener() {
            @Override
            public void onGetCategoryListSuccess(CategoryModel categoryModelArrayList, JSONObject rawResult) {
                Log.i("GGCL", "success, categoryModelArrayList is :" + categoryModelArrayList);
            }

            @Override
            public void onGetCategoryListFailure(String error_msg) {
                Log.i("GGCL", "failure, message: " + error_msg);
            }

            @Override
            public void onGetCategoryListError(NetworkErrors networkErrors) {
                Log.i("GGCL", "error occurred: " + networkErrors);
            }
        });
    }


    /**
     * The caller supplies the category id and it is passed through unchanged, so a null id reaches
     * the controller as null.
     */
    public void useGetGallaryImageList(Context context, String gallary_category_id) {
        new GallaryController().getGallaryImageList(gallary_category_id, context, null, null, null, null, false, new GallaryController.OnGetGallaryImageListListener() {
            @Override
            public void onGetGallaryImageListSuccess(ArrayList<GalleryImageModel> galleryImageModelArrayList, JSONObject rawResult) {
                Log.i("GGIL", "success, galleryImageModelArrayList is :" + galleryImageModelArrayList);
            }

            @Override
            public void onGetGallaryImageListFailure(String error_msg) {
                Log.i("GGIL", "failure, message: " + error_msg);
            }

            @Override
            public void onGetGallaryImageListError(NetworkErrors networkErrors) {
                Log.i("GGIL", "error occurred: " + networkErrors);
            }
        });
    }


}
