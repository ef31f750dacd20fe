/*
 * Wraps the service-related web-service calls of an Android client and turns their JSON replies
 * into model objects. Each public request method fills in a default tag when given null. It then
 * either hands the work to GeneralTasksController (like, dislike, category list) or builds a POST
 * body that carries the user token and sends it through a fresh NetworkController, routing the
 * reply to one of three listener callbacks. The parse methods form a tree: parseService reads
 * either the top level or a nested "elist" object and hands its "list" array to
 * parseServicePropertiesList. That method in turn calls the attribute, unit, sale and attachment
 * parsers for each item. Nothing is kept between calls, because every method builds its own
 * controllers and models.
 */
package ir.cylatec.webservice.service.controller;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.common.Priority;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController;
import ir.cylatec.webservice.service.model.AttributeItemModel;
import ir.cylatec.webservice.service.model.ServiceAndCategoryModel;
import ir.cylatec.webservice.service.model.ServiceAttributeModel;
import ir.cylatec.webservice.service.model.ServiceModel;
import ir.cylatec.webservice.service.model.ServicePropertiesModel;
import ir.cylatec.webservice.service.model.ServiceSaleModel;
import ir.cylatec.webservice.service.model.UnitModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields, so calls share nothing through the instance; each request's state lives in its
 * locals and in the anonymous listener it creates.
 */
public class ServiceController {


    /**
     * Shared body of the two service-and-category requests. It posts parent, search and order,
     * together with a fixed entry of "1", an empty route and the user token, to
     * get-service-category-list. A reply whose status check passes goes to the success callback. A
     * reply whose status is not OK goes to the failure callback with the server's message. A
     * transport problem goes to the error callback.
     */
    private void useServiceAndCategory(String parent,
                                       String search,
                                       String order,
                                       Context context,
                                       String apiDomain,
                                       String tag,
                                       JSONObject constantParams,
                                       Map<String, String> headers,
                                       Priority priority,
                                       boolean shouldCache,
                                       OnGetServiceAndCategoryListener listener,
                                       OfflineRequestConfig... offlineRequestConfigs) {

        // A new controller is made per call; the listener below captures this same instance to
        // read the reply's status and error message.
        NetworkController networkController = new NetworkController();
        // With apiDomain null, the one-argument concatDomain is used, so callers pass null to
        // target the controller's own default domain.
        String url = apiDomain != null ? networkController.concatDomain(apiDomain, "get-service-category-list", true) : networkController.concatDomain("get-service-category-list", true);
        // Null search and order become empty strings, so the body always carries both keys;
        // getServiceAndCategoryList relies on this by passing null for each.
        search = search != null ? search : "";
        order = order != null ? order : "";
        String userToken = networkController.getUserToken(context);


        // Keys and values are parallel arrays matched by position, so adding a parameter means
        // adding it at the same index in both arrays.
        JSONObject postRequestParams = networkController.setPostRequestParams(
                new String[]{"parent", "entry", "route", "token", "search", "order"},
                new String[]{parent, "1", "", userToken, search, order});


        // Merge caller-supplied extra params into the request body
        if (constantParams != null) {
            // This runs after the base params are set, so a caller key equal to a base key
            // replaces it; for example, {"entry":"2"} sends entry "2" instead of "1".
            for (Iterator<String> iter = constantParams.keys(); iter.hasNext(); ) {
                String key = iter.next();
                try {
                    postRequestParams.put(key, constantParams.get(key));
                } catch (JSONException e) {
                    // A key that fails to copy is printed and skipped; the loop goes on with the
                    // remaining keys and the request is still sent.
                    e.printStackTrace();
                }
            }
        }


        // The listener is built before sending and passed to sendPostRequest, which drives these
        // callbacks when the reply or error arrives.
        NetworkController.OnRequestListener request = new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode mode) {
                if (networkController.checkRequestStatusIsOK(response)) {
                    // Both the parsed model and the raw response are passed, so callers can read
                    // fields that parseServiceAndCategory does not map.
                    listener.onGetServiceAndCategoryListSuccess(parseServiceAndCategory(response), response);

                } else {
                    listener.onGetServiceAndCategoryListFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                listener.onGetServiceAndCategoryListError(networkErrors);
            }
        };


        // The offline configs varargs are forwarded unchanged; it is an empty array when the
        // caller passes none.
        networkController.sendPostRequest(
                context,
                url,
                tag,
                postRequestParams,
                headers,
                priority,
                shouldCache,
                request,
                offlineRequestConfigs);
    }


    /**
     * Plain category browse. Search and order go in as null and become empty strings, while the
     * caller's constantParams and cache flag are used as given.
     */
    public void getServiceAndCategoryList(String parent,
                                          Context context,
                                          String apiDomain,
                                          String tag,
                                          JSONObject constantParams,
                                          Priority priority,
                                          boolean shouldCache,
                                          OnGetServiceAndCategoryListener listener,
                                          Map<String, String> headers, OfflineRequestConfig... offlineRequestConfigs) {
        if (tag == null) {
            tag = "GET_SERVICE_AND_CATEGORY_TAG";
        }

        useServiceAndCategory(parent, null, null, context, apiDomain, tag, constantParams, headers, priority, shouldCache, listener, offlineRequestConfigs);
    }

    /**
     * Search variant of the category request. It never sends extra constant params and always
     * passes shouldCache false, whatever the caller wants.
     */
    public void advancedSearchServiceAndCategoryList(String parent,
                                                     String search,
                                                     String order,
                                                     Context context,
                                                     String apiDomain,
                                                     String tag,
                                                     Priority priority,
                                                     OnGetServiceAndCategoryListener listener,
                                                     Map<String, String> headers, OfflineRequestConfig... offlineRequestConfigs) {
        if (tag == null) {
            tag = "ADVANCED_SERVICE_SEARCH_TAG";
        }

        useServiceAndCategory(parent, search, order, context, apiDomain, tag, null, headers, priority, false, listener, offlineRequestConfigs);
    }


    /**
     * Shared body of the service-list requests. It posts token, like, title and id to
     * get-service-list and parses the reply with parseService. Unlike useServiceAndCategory, it
     * does not replace null filter arguments, so its public wrappers pass empty strings for the
     * filters they leave unset.
     */
    private void useServiceList(String like,
                                String title,
                                String id,
                                Context context,
                                String apiDomain,
                                String tag,
                                Map<String, String> headers,
                                Priority priority,
                                boolean shouldCache,
                                OnGetServiceListListener listener,
                                OfflineRequestConfig... offlineRequestConfigs) {

        NetworkController networkController = new NetworkController();
        // This default is reached only when a wrapper passes null, and both wrappers in this class
        // replace a null tag with their own tag first.
        if (tag == null) {
            tag = "SERVICE_GET_SERVICE_LIST_TAG";
        }

        String url = apiDomain != null ? networkController.concatDomain(apiDomain, "get-service-list", true) : networkController.concatDomain("get-service-list", true);

        String userToken = networkController.getUserToken(context);

        JSONObject postRequestParams = networkController.setPostRequestParams(
                new String[]{"token", "like", "title", "id"},
                new String[]{userToken, like, title, id});

        // Same three-way routing as the category request: status OK leads to success with the
        // parsed ServiceModel, a non-OK status leads to failure with the server message, and a
        // network error leads to error.
        NetworkController.OnRequestListener request = new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode mode) {
                if (networkController.checkRequestStatusIsOK(response)) {
                    listener.onGetServiceListSuccess(parseService(response), response);

                } else {
                    listener.onGetServiceListFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                listener.onGetServiceListError(networkErrors);
            }
        };


        networkController.sendPostRequest(
                context,
                url,
                tag,
                postRequestParams,
                headers,
                priority,
                shouldCache,
                request,
                offlineRequestConfigs);
    }


    /**
     * Favorites query. It sends like as "1" with empty title and id, using the same endpoint as
     * the title search.
     */
    public void getServiceFavoriteList(Context context,
                                       String apiDomain,
                                       String tag,
                                       Map<String, String> headers,
                                       Priority priority,
                                       boolean shouldCache,
                                       OnGetServiceListListener listener, OfflineRequestConfig... offlineRequestConfigs) {
        if (tag == null) {
            tag = "GET_SERVICE_FAVORIT_LIST_TAG";
        }

        useServiceList("1", "", "", context, apiDomain, tag, headers, priority, shouldCache, listener, offlineRequestConfigs);
    }


    /**
     * Title search with like and id left empty. Caching is always off here, as in the advanced
     * category search.
     */
    public void simpleSearchServiceList(String title,
                                        Context context,
                                        String apiDomain,
                                        String tag,
                                        Map<String, String> headers,
                                        Priority priority,
                                        OnGetServiceListListener listener, OfflineRequestConfig... offlineRequestConfigs) {
        if (tag == null) {
            tag = "SIMPLE_SERVICE_SEARCH_TAG";
        }
        useServiceList("", title, "", context, apiDomain, tag, headers, priority, false, listener, offlineRequestConfigs);
    }


    /**
     * Delegates to GeneralTasksController.likeItem, tagging the item with the type string
     * "PackageService" and the given service id.
     */
    public void setServiceLike(String serviceId,
                               Context context,
                               String apiDomain,
                               String tag,
                               Map<String, String> headers,
                               Priority priority,
                               GeneralTasksController.OnSetLikeOrDisLikeListener listener) {
        if (tag == null) {
            tag = "SERVICE_LIKE_TAG";
        }

        GeneralTasksController tasksController = new GeneralTasksController();
        tasksController.likeItem("PackageService", serviceId, context, apiDomain, tag, headers, priority, listener);

    }

    /**
     * Mirror of setServiceLike: it sends the same "PackageService" type string and service id to
     * disLikeItem under its own default tag.
     */
    public void setServiceDisLike(String serviceId,
                                  Context context,
                                  String apiDomain,
                                  String tag,
                                  Map<String, String> headers,
                                  Priority priority,
                                  GeneralTasksController.OnSetLikeOrDisLikeListener listener) {


        if (tag == null) {
            tag = "SERVICE_DIS_LIKE_TAG";
        }

        GeneralTasksController tasksController = new GeneralTasksController();
        tasksController.disLikeItem("PackageService", serviceId, context, apiDomain, tag, headers, priority, listener);

    }

    /**
     * Passes an empty string as the first argument to GeneralTasksController.getCategoryList along
     * with the category id. The reply parsing and callbacks are those of that controller.
     */
    public void getCategoryList(String categoryId,
                                Context context,
                                String apiDomain,
                                String tag,
                                Map<String, String> headers,
                                Priority priority,
                                boolean shouldCache,
                                GeneralTasksController.OnGetCategoryListListener listener,
                                OfflineRequestConfig... offlineRequestConfigs) {

        if (tag == null) {
            tag = "GET_CATEGORY_LIST_TAG";
        }
        GeneralTasksController tasksController = new GeneralTasksController();
        tasksController.getCategoryList("", categoryId, context, apiDomain, tag, headers, priority, shouldCache, listener, offlineRequestConfigs);


    }

    /**
     * Fetches one service by id from get-service. The reply goes through parseService, the same
     * parser the list requests use, so the service's details arrive inside the ServiceModel's
     * properties list when the reply has a "list" array.
     */
    public void getService(String serviceId,
                           Context context,
                           String apiDomain,
                           String tag,
                           Map<String, String> headers,
                           Priority priority,
                           boolean shouldCache,
                           OnGetServiceListener listener, OfflineRequestConfig... offlineRequestConfigs) {
        NetworkController networkController = new NetworkController();
        if (tag == null) {
            tag = "SHOP_GET_SERVICE_TAG";
        }

        String url = apiDomain != null ? networkController.concatDomain(apiDomain, "get-service", true) : networkController.concatDomain("get-service", true);
        String userToken = networkController.getUserToken(context);

        // Only the token and the service id are sent; the id travels under the generic "id" key.
        JSONObject postRequestParams = networkController.setPostRequestParams(
                new String[]{"token", "id"},
                new String[]{userToken, serviceId});

        NetworkController.OnRequestListener request = new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode mode) {
                if (networkController.checkRequestStatusIsOK(response)) {

                    listener.onGetServiceSuccess(parseService(response), response);

                } else {
                    listener.onGetServiceFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                listener.onGetServiceError(networkErrors);
            }
        };


        networkController.sendPostRequest(
                context,
                url,
                tag,
                postRequestParams,
                headers,
                priority,
                shouldCache,
                request,
                offlineRequestConfigs);
    }


    /**
     * Requests the attributes for a category, sending the category id under the "id" key. On
     * success the reply's "attr" array is parsed; a reply without "attr" yields an empty list and
     * still counts as success.
     */
    public void getProductAttribute(String categoryId,
                                    Context context,
                                    String apiDomain,
                                    String tag,
                                    Map<String, String> headers,
                                    Priority priority,
                                    boolean shouldCache,
                                    OnGetProductAttribute listener, OfflineRequestConfig... offlineRequestConfigs) {
        NetworkController networkController = new NetworkController();
        if (tag == null) {
            tag = "SERVICE_SHOP_GET_PRODUCT_ATTRIBUTE_TAG";
        }


        String url = apiDomain != null ? networkController.concatDomain(apiDomain, "get-product-attribute", true) : networkController.concatDomain("get-product-attribute", true);
        String userToken = networkController.getUserToken(context);

        JSONObject postRequestParams = networkController.setPostRequestParams(
                new String[]{"token", "id"},
                new String[]{userToken, categoryId});

        // The success path depends on checkRequestStatusIsOK, as in every request here; only then
        // is the "attr" array parsed.
        NetworkController.OnRequestListener request = new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode mode) {
                if (networkController.checkRequestStatusIsOK(response)) {

                    listener.onGetProductAttributeSuccess(parseServiceAttributeList(response, "attr"), response);

                } else {
                    listener.onGetProductAttributeFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                listener.onGetProductAttributeError(networkErrors);
            }
        };


        networkController.sendPostRequest(
                context,
                url,
                tag,
                postRequestParams,
                headers,
                priority,
                shouldCache,
                request,
                offlineRequestConfigs);
    }


    /**
     * Three outcomes per request: success with the parsed model and raw reply, failure with the
     * server message when the status check fails, and error for network problems. Each callback of
     * the request listener leads to exactly one of them.
     */
    public interface OnGetServiceAndCategoryListener {
        void onGetServiceAndCategoryListSuccess(ServiceAndCategoryModel serviceAndCategoryModel, JSONObject response);

        void onGetServiceAndCategoryListFailure(String message);

        void onGetServiceAndCategoryListError(NetworkErrors networkErrors);


    }

    /**
     * Shared by getServiceFavoriteList and simpleSearchServiceList through useServiceList.
     */
    public interface OnGetServiceListListener {
        void onGetServiceListSuccess(ServiceModel serviceModel, JSONObject response);

        void onGetServiceListFailure(String message);

        void onGetServiceListError(NetworkErrors networkErrors);

    }

    /**
     * Receives the list parsed from the "attr" array of getProductAttribute's reply.
     */
    public interface OnGetProductAttribute {
        void onGetProductAttributeSuccess(List<ServiceAttributeModel> serviceAttributeModels, JSONObject response);

        void onGetProductAttributeFailure(String message);

        void onGetProductAttributeError(NetworkErrors networkErrors);
    }

    /**
     * Used by getService. It has the same ServiceModel payload as the list listener but separate
     * method names, so one class can implement both.
     */
    public interface OnGetServiceListener {
        void onGetServiceSuccess(ServiceModel serviceModel, JSONObject response);

        void onGetServiceFailure(String message);

        void onGetServiceError(NetworkErrors networkErrors);
    }


    /**
     * Combines a category model, a service model, a restaurant-menu flag and search attributes,
     * all read from one reply object. The category and service parsers are given the whole object.
     */
    public ServiceAndCategoryModel parseServiceAndCategory(JSONObject object) {
        ServiceAndCategoryModel serviceAndCategoryModel = new ServiceAndCategoryModel();
        GeneralTasksController tasksController = new GeneralTasksController();

        try {

            // Category and service are set before "type" is read. A reply missing "type" therefore
            // still yields them, while the search attributes after it stay unset.
            serviceAndCategoryModel.setCategoryModel(tasksController.parseCategory(object));
            serviceAndCategoryModel.setServiceModel(parseService(object));
            // Any value other than the string "false" marks a restaurant menu: "1" gives true and
            // "false" gives false. Android's getString also reads a JSON boolean false as "false".
            serviceAndCategoryModel.setRestaurantMenu(!object.getString("type").equals("false"));
            serviceAndCategoryModel.setSearchAttributeModelList(parseServiceAttributeList(object, "search"));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return serviceAndCategoryModel;
    }

    /**
     * Reads the array under the given key ("attr" or "search" in this class) into attribute
     * models, setting only the fields each element contains.
     */
    public List<ServiceAttributeModel> parseServiceAttributeList(JSONObject object, String key) {
        List<ServiceAttributeModel> serviceAttributeModelList = new ArrayList<>();

        try {

            // A missing key is not an error: the result is simply an empty list.
            if (object.has(key)) {
                JSONArray jsonArray = object.getJSONArray(key);

                // A JSONException on element i, for example a non-object entry, ends parsing
                // there; the elements before i are still returned.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);

                    ServiceAttributeModel serviceAttributeModel = new ServiceAttributeModel();

                    if (jsonObject.has("id")) {
                        serviceAttributeModel.setId(jsonObject.getString("id"));
                    }

                    if (jsonObject.has("title")) {
                        serviceAttributeModel.setTitle(jsonObject.getString("title"));
                    }

                    if (jsonObject.has("inputtype")) {
                        serviceAttributeModel.setInputType(jsonObject.getString("inputtype"));
                    }

                    // parseAttributeItemList reads "items" from this same element, so the element
                    // object is passed rather than the array.
                    if (jsonObject.has("items")) {
                        serviceAttributeModel.setAttributeItemModels(parseAttributeItemList(jsonObject));
                    }

                    serviceAttributeModelList.add(serviceAttributeModel);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return serviceAttributeModelList;
    }

    /**
     * Builds key/text pairs from the object's "items" array. getJSONArray throws when "items" is
     * absent, so calling this on an object without that key prints the exception and returns an
     * empty list.
     */
    public ArrayList<AttributeItemModel> parseAttributeItemList(JSONObject object) {

        ArrayList<AttributeItemModel> attributeItemModelArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = object.getJSONArray("items");
            // Logs the item count at info level on every call.
            Log.i("log2", "in parse ser attr list " + jsonArray.length());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject attributeItem = jsonArray.getJSONObject(i);

                AttributeItemModel attributeItemModel = new AttributeItemModel();

                if (attributeItem.has("key")) {
                    attributeItemModel.setKey(attributeItem.getString("key"));
                }

                if (attributeItem.has("text")) {
                    attributeItemModel.setText(attributeItem.getString("text"));
                }
                // Items are added even when both key and text are missing, so the list length
                // matches the array up to any failure.
                attributeItemModelArrayList.add(attributeItemModel);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return attributeItemModelArrayList;
    }

    /**
     * Maps each entry of the object's "list" array to a ServicePropertiesModel. Only keys that are
     * present are copied, and most values are read as strings.
     */
    public List<ServicePropertiesModel> parseServicePropertiesList(JSONObject object) {
        List<ServicePropertiesModel> servicePropertiesModels = new ArrayList<>();

        try {

            // Without "list", the result is an empty list and nothing is thrown.
            if (object.has("list")) {

                JSONArray jsonArray = object.getJSONArray("list");

                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject serviceItem = jsonArray.getJSONObject(i);

                    ServicePropertiesModel servicePropertiesModel = new ServicePropertiesModel();

                    if (serviceItem.has("id")) {
                        servicePropertiesModel.setId(serviceItem.getString("id"));
                    }

                    if (serviceItem.has("code")) {
                        servicePropertiesModel.setCode(serviceItem.getString("code"));
                    }

                    if (serviceItem.has("domain_id")) {
                        servicePropertiesModel.setDomainId(serviceItem.getString("domain_id"));
                    }

                    if (serviceItem.has("category_id")) {
                        servicePropertiesModel.setCategoryId(serviceItem.getString("category_id"));
                    }

                    if (serviceItem.has("service_code")) {
                        servicePropertiesModel.setServiceCode(serviceItem.getString("service_code"));
                    }

                    if (serviceItem.has("pic")) {
                        servicePropertiesModel.setPic(serviceItem.getString("pic"));
                    }

                    if (serviceItem.has("title")) {
                        servicePropertiesModel.setTitle(serviceItem.getString("title"));
                    }

                    if (serviceItem.has("unit")) {
                        servicePropertiesModel.setUnit(serviceItem.getString("unit"));
                    }

                    // The unit list is gated on "unit" but is built from the "units" object by
                    // parseServiceUnitList, which returns an empty list when "units" is absent.
                    if (serviceItem.has("unit")) {
                        servicePropertiesModel.setUnitModelList(parseServiceUnitList(serviceItem));
                    }

                    if (serviceItem.has("cost")) {
                        servicePropertiesModel.setCost(serviceItem.getString("cost"));
                    }

                    if (serviceItem.has("like")) {
                        servicePropertiesModel.setLike(serviceItem.getString("like"));
                    }

                    if (serviceItem.has("options")) {
                        servicePropertiesModel.setOptions(serviceItem.getString("options"));
                    }

                    if (serviceItem.has("capacity")) {
                        servicePropertiesModel.setCapcacity(serviceItem.getString("capacity"));
                    }

                    if (serviceItem.has("summary")) {
                        servicePropertiesModel.setSummary(serviceItem.getString("summary"));
                    }

                    if (serviceItem.has("description")) {
                        servicePropertiesModel.setDescription(serviceItem.getString("description"));
                    }

                    if (serviceItem.has("updated_at")) {
                        servicePropertiesModel.setUpdatedAt(serviceItem.getString("updated_at"));
                    }

                    if (serviceItem.has("profile")) {
                        servicePropertiesModel.setProfile(serviceItem.getString("profile"));
                    }

                    if (serviceItem.has("expert_phone")) {
                        servicePropertiesModel.setExpertPhone(serviceItem.getString("expert_phone"));
                    }

                    // The null check stops getInt from throwing on a JSON null. A non-numeric
                    // string would still throw and end the whole loop.
                    if (serviceItem.has("top") && !serviceItem.isNull("top")) {
                        servicePropertiesModel.setTop(serviceItem.getInt("top"));
                    }

                    if (serviceItem.has("cart")) {
                        servicePropertiesModel.setCart(serviceItem.getString("cart"));
                    }

                    if (serviceItem.has("shop_id")) {
                        servicePropertiesModel.setShopId(serviceItem.getString("shop_id"));
                    }

                    if (serviceItem.has("attachment")) {
                        // parseAttachment is handed the whole item rather than only its
                        // "attachment" value.
                        servicePropertiesModel.setAttachmentModel(new GeneralTasksController().parseAttachment(serviceItem));
                    }

                    if (serviceItem.has("attr")) {
                        // Nested attributes reuse parseServiceAttributeList with the "attr" key,
                        // the same parser getProductAttribute uses on a full reply.
                        servicePropertiesModel.setServiceAttributeModelList(parseServiceAttributeList(serviceItem, "attr"));
                    }

                    if (serviceItem.has("ulike")) {
                        servicePropertiesModel.setuLike(serviceItem.getString("ulike"));
                    }

                    if (serviceItem.has("share")) {
                        servicePropertiesModel.setShare(serviceItem.getString("share"));
                    }

                    if (serviceItem.has("yourprice")) {
                        servicePropertiesModel.setYourPrice(serviceItem.getString("yourprice"));
                    }

                    if (serviceItem.has("category")) {
                        servicePropertiesModel.setCategory(serviceItem.getString("category"));
                    }


                    // Sale is parsed only when it is a non-null object. parseSaleModel catches its
                    // own missing-field errors, so a partial sale still lands on the item.
                    if (serviceItem.has("sale") && !serviceItem.isNull("sale")) {
                        servicePropertiesModel.setServiceSaleModel(parseSaleModel(serviceItem.getJSONObject("sale")));
                    }

                    // The item is added only after all its fields are read. An exception partway
                    // drops the current item and all later ones, while earlier items are kept.
                    servicePropertiesModels.add(servicePropertiesModel);


                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return servicePropertiesModels;
    }


    /**
     * Reads cart and path data plus the properties list, either from a nested "elist" object or
     * from the object itself.
     */
    public ServiceModel parseService(JSONObject jsonObject) {

        ServiceModel serviceModel = new ServiceModel();

        try {

            // When "elist" exists, every field comes from it and top-level copies are ignored;
            // otherwise the same seven keys are read from the top level.
            if (jsonObject.has("elist")) {

                JSONObject elist = jsonObject.getJSONObject("elist");

                if (elist.has("path")) {
                    serviceModel.setPath(elist.getString("path"));
                }

                if (elist.has("thumbnails")) {
                    // parseThumbnail receives the containing object, not the "thumbnails" value.
                    serviceModel.setThumbnail(new GeneralTasksController().parseThumbnail(elist));
                }

                if (elist.has("munit")) {
                    serviceModel.setmUnit(elist.getString("munit"));
                }

                if (elist.has("url")) {
                    serviceModel.setUrl(elist.getString("url"));
                }

                if (elist.has("cart")) {
                    serviceModel.setCart(elist.getString("cart"));
                }

                if (elist.has("cartcost")) {
                    serviceModel.setCartCost(elist.getString("cartcost"));
                }


                if (elist.has("list")) {
                    // parseServicePropertiesList is given the container, because it looks up
                    // "list" itself.
                    serviceModel.setServicePropertiesModelList(parseServicePropertiesList(elist));
                }
            } else {
                if (jsonObject.has("path")) {
                    serviceModel.setPath(jsonObject.getString("path"));
                }

                if (jsonObject.has("thumbnails")) {
                    serviceModel.setThumbnail(new GeneralTasksController().parseThumbnail(jsonObject));
                }

                if (jsonObject.has("munit")) {
                    serviceModel.setmUnit(jsonObject.getString("munit"));
                }

                if (jsonObject.has("url")) {
                    serviceModel.setUrl(jsonObject.getString("url"));
                }

                if (jsonObject.has("cart")) {
                    serviceModel.setCart(jsonObject.getString("cart"));
                }

                if (jsonObject.has("cartcost")) {
                    serviceModel.setCartCost(jsonObject.getString("cartcost"));
                }

                if (jsonObject.has("list")) {
                    serviceModel.setServicePropertiesModelList(parseServicePropertiesList(jsonObject));
                }
            }

        } catch (JSONException e) {
            // A failure, such as "elist" not being an object, leaves the model with whatever
            // fields were set before it; the model is still returned.
            e.printStackTrace();
        }


        return serviceModel;
    }

    /**
     * Turns the "units" object into one UnitModel per key, with the key as id and its value as
     * title; for example, {"units":{"3":"kg"}} gives id "3" and title "kg". The order follows the
     * JSONObject's key iteration.
     */
    private List<UnitModel> parseServiceUnitList(JSONObject object) {
        List<UnitModel> unitModelList = new ArrayList<>();

        try {
            if (object.has("units")) {
                JSONObject jsonObject = object.getJSONObject("units");

                for (Iterator<String> iter = jsonObject.keys(); iter.hasNext(); ) {
                    String key = iter.next();
                    UnitModel unitModel = new UnitModel();
                    unitModel.setId(key);
                    unitModel.setTitle(jsonObject.getString(key));

                    unitModelList.add(unitModel);
                }

            }

        } catch (Exception e) {
            // Every Exception is caught, not just JSONException; units parsed before the failure
            // are kept.
            e.printStackTrace();
        }

        return unitModelList;
    }


    /**
     * All five fields are read unconditionally and in order, so the first missing one stops
     * parsing. For example, without "step", min and max are set while step, time and tsale keep
     * the model's defaults.
     */
    private ServiceSaleModel parseSaleModel(JSONObject jsonObject) {

        ServiceSaleModel serviceSaleModel = new ServiceSaleModel();

        try {
            serviceSaleModel.setMin(jsonObject.getString("min"));
            serviceSaleModel.setMax(jsonObject.getString("max"));
            serviceSaleModel.setStep(jsonObject.getString("step"));
            serviceSaleModel.setTime(jsonObject.getString("time"));
            serviceSaleModel.settSale(jsonObject.getString("tsale"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return serviceSaleModel;
    }


}
