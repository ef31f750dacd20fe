/*
 * Sends the shared POST requests used across content types (rating, category lists, comment lists
 * and adding comments) and parses the JSON replies into model objects. Each request method follows
 * the same path: pick a default tag when none is given, build the address from a fixed route with
 * concatDomain, pack paired keys and values with setPostRequestParams, and pass them to
 * sendPostRequest. Its callback checks the reply status and hands the parsed result or the server
 * message to a listener. The public parse methods are also called from the gallery controller.
 * They catch JSONException themselves and return whatever they had built before the failure.
 */
package ir.cylatec.webservice.generaltasks.controller;

import android.content.Context;

import com.androidnetworking.common.Priority;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.generaltasks.model.CategoryModel;
import ir.cylatec.webservice.generaltasks.model.CategoryPropertiesModel;
import ir.cylatec.webservice.generaltasks.model.CommentModel;
import ir.cylatec.webservice.generaltasks.model.Thumbnail;
import ir.cylatec.webservice.service.model.AttachmentModel;
import ir.cylatec.webservice.service.model.AttachmentPropertiesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeneralTasksController {

    /**
     * Callbacks for likeItem and disLikeItem; success receives the reply's "counter" value as a
     * string.
     */
    public interface OnSetLikeOrDisLikeListener {

        void onSetLikeSuccess(String count, JSONObject response);

        void onSetLikeFailure(String msg);

        void onSetLikeError(NetworkErrors errors);
    }

    /**
     * Callbacks for getCategoryList; success receives a CategoryModel built by parseCategory along
     * with the raw reply.
     */
    public interface OnGetCategoryListListener {

        void onGetCategoryListSuccess(CategoryModel categoryModel, JSONObject response);

        void onGetCategoryListFailure(String msg);

        void onGetCategoryListError(NetworkErrors errors);
    }


    /**
     * Callbacks for getCommentList; success receives the list from parseCommentsList. The failure
     * method starts with a capital O, so implementers must match that spelling.
     */
    public interface OnGetCommentListListener {

        void onGetCommentListSuccess(ArrayList<CommentModel> commentModelList, JSONObject response);

        void OnGetCommentListFailure(String msg);

        void onGetCommentListError(NetworkErrors errors);
    }

    /**
     * Callbacks for addComment; both success and failure receive a message string read from the
     * reply.
     */
    public interface OnAddCommentListenter {

        void onAddCommentSuccess(String msg);

        void onAddCommentFailure(String msg);

        void onAddCommentError(NetworkErrors errors);
    }


    /**
     * Shared body of likeItem and disLikeItem that posts token, option, keyId and keyword to the
     * "rate" route. Unlike the list methods, it always passes false for usePrev and takes no
     * offline config.
     */
    private void setLikeOrDisLike(String keyword, String option, String keyId, Context context, String jUrl, String requestTag, Map<String, String> customHeader, Priority priority, final OnSetLikeOrDisLikeListener onSetLikeLisnter) {
        final NetworkController networkController = new NetworkController();
        String apiUrl;
        String route = "rate";
        boolean encrypt = true;

        // Keys and values are paired by index, so their order must stay aligned; for example,
        // "option" gets option and "id" gets keyId.
        String[] requestKeys = {"token", "option", "id", "keyword"};
        String token = networkController.getUserToken(context);
        String[] requestValues = {token, option, keyId, keyword};

        // A null tag falls back to a fixed default, and each request method here uses its own
        // default string.
        if (requestTag == null) {
            requestTag = "GENERAL_RATE_TAG";
        }

        if (jUrl != null) {
            apiUrl = networkController.concatDomain(jUrl, route, encrypt);
        } else {
            apiUrl = networkController.concatDomain(route, encrypt);
        }

        JSONObject requestParam = networkController.setPostRequestParams(requestKeys, requestValues);
        networkController.sendPostRequest(context, apiUrl, requestTag, requestParam, customHeader, priority, false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {

                // If an OK reply has no "counter" key, getString throws and the exception is only
                // printed, so no listener method is called for that reply.
                try {
                    if (networkController.checkRequestStatusIsOK(response)) {
                        String count = response.getString("counter");
                        onSetLikeLisnter.onSetLikeSuccess(count, response);
                    } else {
                        String msg = networkController.getRequestErrorMsg(response);
                        onSetLikeLisnter.onSetLikeFailure(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onSetLikeLisnter.onSetLikeError(errors);
            }
        });
    }


    /**
     * Sends option "like" through setLikeOrDisLike, passing keyword and keyId on unchanged as the
     * "keyword" and "id" values.
     */
    public void likeItem(String keyword, String keyId, Context context, String jUrl, String requestTag, Map<String, String> customHeader, Priority priority, final OnSetLikeOrDisLikeListener onSetLikeLisnter) {
        String option = "like";
        setLikeOrDisLike(keyword, option, keyId, context, jUrl, requestTag, customHeader, priority, onSetLikeLisnter);
    }

    /**
     * Same as likeItem, but with option "dislike".
     */
    public void disLikeItem(String keyword, String keyId, Context context, String jUrl, String requestTag, Map<String, String> customHeader, Priority priority, final OnSetLikeOrDisLikeListener onSetLikeLisnter) {
        String option = "dislike";
        setLikeOrDisLike(keyword, option, keyId, context, jUrl, requestTag, customHeader, priority, onSetLikeLisnter);
    }

    /**
     * Posts parentId, requestName and the user token to the fixed "get-service-category-list"
     * route, so requestName travels as the "route" value in the body rather than choosing the
     * address. An OK reply is parsed with parseCategory; otherwise the message from
     * getRequestErrorMsg goes to the failure callback. usePrev and offlineMode are forwarded to
     * sendPostRequest.
     */
    public void getCategoryList(final String requestName, String parentId, Context context, String jUrl, String requestTag, Map<String, String> customHeader, Priority priority, boolean usePrev, final OnGetCategoryListListener onGetCategoryListListener, OfflineRequestConfig... offlineMode) {
        final NetworkController networkController = new NetworkController();
        String apiUrl;
        String route = "get-service-category-list";
        boolean encrypt = true;
        if (requestTag == null) {
            requestTag = "GENERAL_GET_CATEGORY_LIST_TAG";
        }

        // With a non-null jUrl, concatDomain joins it with the route; otherwise the one-argument
        // form builds the address from the route alone. Every request method here makes the same
        // choice.
        if (jUrl != null) {
            apiUrl = networkController.concatDomain(jUrl, route, encrypt);
        } else {
            apiUrl = networkController.concatDomain(route, encrypt);
        }

        String token = networkController.getUserToken(context);
        String[] requestKeys = new String[]{"parent", "route", "token"};
        String[] requestValues = new String[]{parentId, requestName, token};
        JSONObject requestParam = networkController.setPostRequestParams(requestKeys, requestValues);

        networkController.sendPostRequest(context, apiUrl, requestTag, requestParam, customHeader, priority, usePrev, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(response)) {
                    CategoryModel categoryModel = parseCategory(response);

                    onGetCategoryListListener.onGetCategoryListSuccess(categoryModel, response);

                } else {
                    String msg = networkController.getRequestErrorMsg(response);
                    onGetCategoryListListener.onGetCategoryListFailure(msg);
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onGetCategoryListListener.onGetCategoryListError(errors);
            }
        }, offlineMode);
    }


    /**
     * Posts only "route" and "id" to "list-comment"; unlike the other requests, no user token is
     * read or sent. An OK reply becomes a list through parseCommentsList, and usePrev and
     * offlineMode are forwarded.
     */
    public void getCommentList(String requestName, String id, Context context, String jUrl, String requestTag, Map<String, String> customHeader, Priority priority, boolean usePrev, final OnGetCommentListListener onGetListCommentsListener, OfflineRequestConfig... offlineMode) {
        final NetworkController networkController = new NetworkController();
        String apiUrl;
        String route = "list-comment";
        boolean encrypt = true;
        if (requestTag == null) {
            requestTag = "GENERAL_GET_list_COMMENT_TAG";
        }

        if (jUrl != null) {
            apiUrl = networkController.concatDomain(jUrl, route, encrypt);
        } else {
            apiUrl = networkController.concatDomain(route, encrypt);
        }

        String[] requestKeys = new String[]{"route", "id"};
        String[] requestValues = new String[]{requestName, id};
        JSONObject requestParam = networkController.setPostRequestParams(requestKeys, requestValues);
        networkController.sendPostRequest(context, apiUrl, requestTag, requestParam, customHeader, priority, usePrev, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                if (networkController.checkRequestStatusIsOK(response)) {
                    ArrayList<CommentModel> commentModelList = parseCommentsList(response);

                    onGetListCommentsListener.onGetCommentListSuccess(commentModelList, response);

                } else {
                    String msg = networkController.getRequestErrorMsg(response);
                    onGetListCommentsListener.OnGetCommentListFailure(msg);
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onGetListCommentsListener.onGetCommentListError(errors);
            }
        }, offlineMode);
    }

    /**
     * Posts token, comment text, id and requestName to "add-service-comment", with usePrev set to
     * false and no offline config.
     */
    public void addComment(String requestName, String comment, String id, Context context, String jUrl, String requestTag, Map<String, String> customHeader, Priority priority, final OnAddCommentListenter onAddCommentListenter) {
        final NetworkController networkController = new NetworkController();
        String apiUrl;
        String route = "add-service-comment";
        boolean encrypt = true;
        if (requestTag == null) {
            requestTag = "GENERAL_ADD_SERVICE_COMMENT_TAG";
        }

        if (jUrl != null) {
            apiUrl = networkController.concatDomain(jUrl, route, encrypt);
        } else {
            apiUrl = networkController.concatDomain(route, encrypt);
        }

        String token = networkController.getUserToken(context);

        String[] requestKeys = new String[]{"token", "text", "id", "route"};
        String[] requestValues = new String[]{token, comment, id, requestName};
        JSONObject requestParam = networkController.setPostRequestParams(requestKeys, requestValues);
        networkController.sendPostRequest(context, apiUrl, requestTag, requestParam, customHeader, priority, false, new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                // Both branches read the reply's message with getRequestErrorMsg; only the status
                // check decides whether it goes to the success or the failure callback.
                if (networkController.checkRequestStatusIsOK(response)) {

                    String msg = networkController.getRequestErrorMsg(response);
                    onAddCommentListenter.onAddCommentSuccess(msg);

                } else {
                    String msg = networkController.getRequestErrorMsg(response);
                    onAddCommentListenter.onAddCommentFailure(msg);
                }
            }

            @Override
            public void onResponseError(NetworkErrors errors) {
                onAddCommentListenter.onAddCommentError(errors);
            }
        });
    }

    /**
     * Copies nineteen fields from each entry of the reply's "list" array into a CommentModel.
     * Every key is read with getString, so all must be present. If, say, the third entry lacks a
     * key, the exception is printed and the returned list holds only the first two comments. A
     * reply with no "list" gives an empty list.
     */
    public ArrayList<CommentModel> parseCommentsList(JSONObject response) {

        ArrayList<CommentModel> commentModelList = new ArrayList<>();
        try {
            JSONArray listJsonArray = response.getJSONArray("list");
            for (int i = 0; i < listJsonArray.length(); i++) {
                CommentModel commentModel = new CommentModel();
                JSONObject commentJobj = listJsonArray.getJSONObject(i);
                String moduleId = commentJobj.getString("id");
                commentModel.setId(moduleId);

                String route = commentJobj.getString("route");
                commentModel.setRoute(route);

                String keyword = commentJobj.getString("keyword");
                commentModel.setKeyword(keyword);
                String title = commentJobj.getString("title");
                commentModel.setTitle(title);
                String commentModule = commentJobj.getString("model");
                commentModel.setModel(commentModule);
                String keyId = commentJobj.getString("key_id");
                commentModel.setKeyId(keyId);
                String userId = commentJobj.getString("user_id");
                commentModel.setUserId(userId);
                String name = commentJobj.getString("name");
                commentModel.setName(name);
                String email = commentJobj.getString("email");
                commentModel.setEmail(email);
                String text = commentJobj.getString("text");
                commentModel.setText(text);
                String like = commentJobj.getString("like");
                commentModel.setLike(like);
                String dislike = commentJobj.getString("dislike");
                commentModel.setDislike(dislike);
                String domainId = commentJobj.getString("domain_id");
                commentModel.setDomainId(domainId);
                String lang = commentJobj.getString("lang");
                commentModel.setLang(lang);
                String isActive = commentJobj.getString("active");
                commentModel.setActive(isActive);
                String createdAt = commentJobj.getString("created_at");
                commentModel.setCreatedAt(createdAt);
                String updatedAt = commentJobj.getString("updated_at");
                commentModel.setUpdatedAt(updatedAt);
                String deletedAt = commentJobj.getString("deleted_at");
                commentModel.setDeletedAt(deletedAt);
                String pic = commentJobj.getString("pic");
                commentModel.setPic(pic);
                commentModelList.add(commentModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return commentModelList;
    }

    /**
     * Reads the "category" array, where title, id and pic are each optional and checked with has.
     * An entry lacking them still adds a model with those fields unset. The array itself is
     * required: without it the catch returns an empty list, and an element that is not an object
     * stops the loop at that point.
     */
    public List<CategoryPropertiesModel> parseCategoryPropertiesList(JSONObject response) {
        List<CategoryPropertiesModel> categoryPropertiesModelList = new ArrayList<>();
        try {
            JSONArray categoryPropertiesJsonArray = response.getJSONArray("category");
            for (int j = 0; j < categoryPropertiesJsonArray.length(); j++) {
                JSONObject categoryPropertiesJobj = categoryPropertiesJsonArray.getJSONObject(j);
                CategoryPropertiesModel categoryPropertiesModel = new CategoryPropertiesModel();
                if (categoryPropertiesJobj.has("title")) {
                    String title = categoryPropertiesJobj.getString("title");
                    categoryPropertiesModel.setTitle(title);

                }
                if (categoryPropertiesJobj.has("id")) {
                    String id = categoryPropertiesJobj.getString("id");
                    categoryPropertiesModel.setId(id);
                }
                if (categoryPropertiesJobj.has("pic")) {
                    String pic = categoryPropertiesJobj.getString("pic");
                    categoryPropertiesModel.setPic(pic);
                }

                categoryPropertiesModelList.add(categoryPropertiesModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return categoryPropertiesModelList;
    }


    /**
     * Reads the required "path" first; the properties list is parsed and set only if that succeeds
     * and a "category" key exists. If "path" is missing, the model comes back with neither field
     * set; a missing "category" leaves only the list unset.
     */
    public CategoryModel parseCategory(JSONObject response) {
        CategoryModel categoryModel = new CategoryModel();
        try {
            String path = response.getString("path");
            categoryModel.setPath(path);

            // The has check skips parseCategoryPropertiesList for replies without categories, so
            // the list field stays unset rather than becoming an empty list.
            if (response.has("category")) {
                List<CategoryPropertiesModel> categoryPropertiesModelList = parseCategoryPropertiesList(response);
                categoryModel.setCategoryPropertiesModelList(categoryPropertiesModelList);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return categoryModel;
    }

    /**
     * Returns a Thumbnail whose thumbnail100 is set only when the reply's "thumbnails" object has
     * that key. A missing "thumbnails" object is caught and yields an empty Thumbnail, never null.
     */
    public Thumbnail parseThumbnail(JSONObject response) {
        Thumbnail thumbnail = new Thumbnail();
        try {
            JSONObject thumbnailJObj = response.getJSONObject("thumbnails");
            if (thumbnailJObj.has("thumbnail100")) {
                String thumbnail100 = thumbnailJObj.getString("thumbnail100");
                thumbnail.setThumbnail100(thumbnail100);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return thumbnail;
    }

    /**
     * Reads the "list" array of whatever object it is given; parseAttachment passes the nested
     * "attachment" object, not the whole reply. Each of id, title, mimetype, description and file
     * is optional, and "file" is stored through setFileUrl.
     */
    public List<AttachmentPropertiesModel> parseAttachmentPropertiesList(JSONObject response) {
        List<AttachmentPropertiesModel> attachmentPropertiesModelList = new ArrayList<>();
        try {
            JSONArray listJsonArray = response.getJSONArray("list");

            for (int k = 0; k < listJsonArray.length(); k++) {
                JSONObject listJobJ = listJsonArray.getJSONObject(k);
                AttachmentPropertiesModel attachmentPropertiesModel = new AttachmentPropertiesModel();
                if (listJobJ.has("id")) {
                    String id = listJobJ.getString("id");
                    attachmentPropertiesModel.setId(id);
                }
                if (listJobJ.has("title")) {
                    String title = listJobJ.getString("title");
                    attachmentPropertiesModel.setTitle(title);
                }
                if (listJobJ.has("mimetype")) {
                    String mimetype = listJobJ.getString("mimetype");
                    attachmentPropertiesModel.setMimeType(mimetype);
                }
                if (listJobJ.has("description")) {
                    String description = listJobJ.getString("description");
                    attachmentPropertiesModel.setDescription(description);
                }
                if (listJobJ.has("file")) {
                    String file = listJobJ.getString("file");
                    attachmentPropertiesModel.setFileUrl(file);
                }

                attachmentPropertiesModelList.add(attachmentPropertiesModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return attachmentPropertiesModelList;
    }


    /**
     * Looks for an "attachment" object in the reply and fills path and the properties list from it
     * when present; a reply without "attachment" gives an AttachmentModel with nothing set. Both
     * inner keys are checked with has before they are read.
     */
    public AttachmentModel parseAttachment(JSONObject response) {
        AttachmentModel attachmentModel = new AttachmentModel();
        try {

            if (response.has("attachment")) {
                JSONObject attachmentJObj = response.getJSONObject("attachment");
                if (attachmentJObj.has("path")) {
                    String path = attachmentJObj.getString("path");
                    attachmentModel.setPath(path);
                }

                if (attachmentJObj.has("list")) {
                    List<AttachmentPropertiesModel> AttachmentPropertiesModelList = parseAttachmentPropertiesList(attachmentJObj);
                    attachmentModel.setAttachmentPropertiesModelList(AttachmentPropertiesModelList);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return attachmentModel;
    }



}
