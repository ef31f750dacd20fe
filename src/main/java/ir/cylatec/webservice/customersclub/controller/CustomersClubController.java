/*
 * Sends token-authenticated POST requests to the customers-club endpoints "get-score" and
 * "get-chart-buy" through NetworkController, and turns the JSON replies into model objects. Each
 * request method first builds the request URL, using the given base domain or, when that is null,
 * the one-argument concatDomain overload. It then adds the user token as a POST parameter and
 * wraps the caller's listener in a NetworkController.OnRequestListener. That wrapper sends a reply
 * that passes the status check through a parse method to the success callback. A reply that fails
 * the check goes to the failure callback with the server's error message, and a transport error
 * goes to the error callback. The class has no fields, and each parse method builds a new result
 * on every call.
 */
package ir.cylatec.webservice.customersclub.controller;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.common.Priority;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.customersclub.model.BuyChartModel;
import ir.cylatec.webservice.customersclub.model.CustomersClubsModel;
import ir.cylatec.webservice.customersclub.model.PointDetailModel;
import ir.cylatec.webservice.customersclub.model.PointModel;
import ir.cylatec.webservice.customersclub.model.PoliticsModel;
import ir.cylatec.webservice.customersclub.model.UserCategory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomersClubController {


    /**
     * Requests the club score. The listener must be non-null because the callbacks call it without
     * a check, and offlineRequestConfigs is passed unchanged to sendPostRequest.
     */
    public void getScore(Context context, String baseCoreDomain, String TAG_CUSTOMERS_CLUB_GS,
                         Map<String, String> params, Priority priority, boolean pullToRefresh,
                         final OnGetScoreListener onGetScoreListener, OfflineRequestConfig... offlineRequestConfigs) {
        // A new controller is made for each call and captured by the anonymous listener, so the
        // status check and error message come from the same instance that sent the request.
        final NetworkController networkController = new NetworkController();

        // A null tag is replaced with a fixed default, so every call made with a null tag shares
        // the tag "CUSTOMERS_CLUB_GS_TAG".
        if (TAG_CUSTOMERS_CLUB_GS == null) {
            TAG_CUSTOMERS_CLUB_GS = "CUSTOMERS_CLUB_GS_TAG";
        }
        String urlConcatDomain = "get-score";
        // The true flag is passed to both overloads; only the presence of a base domain picks
        // which one builds the URL.
        if (baseCoreDomain != null) {
            urlConcatDomain = networkController.concatDomain(baseCoreDomain, urlConcatDomain, true);
        } else {
            urlConcatDomain = networkController.concatDomain(urlConcatDomain, true);
        }

        NetworkController.OnRequestListener onRequestListener = new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                // Logs the whole raw reply under tag "GS" before the status check, so replies that
                // later count as failures are logged too.
                Log.i("GS",response.toString());
                // A JSON error inside parseCustomersClub is caught there, not here, so a malformed
                // body still reaches onGetScoreSuccess with a partly filled model.
                if (networkController.checkRequestStatusIsOK(response)) {
                    onGetScoreListener.onGetScoreSuccess(parseCustomersClub(response), response);
                } else {
                    onGetScoreListener.onGetScoreFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onGetScoreListener.onGetScoreError(networkErrors);
            }
        };

        // The token is read from getUserToken(context) when the request is sent and goes through
        // setPostRequestParams, separate from the caller's params map.
        networkController.sendPostRequest(context, urlConcatDomain, TAG_CUSTOMERS_CLUB_GS,
                networkController.setPostRequestParams("token", networkController.getUserToken(context)),
                params, priority, pullToRefresh, onRequestListener, offlineRequestConfigs);
    }
    /**
     * Does the same as getScore, but for "get-chart-buy": the default tag is
     * "CUSTOMERS_CLUB_GBCH_TAG", the result comes from parseBuyChart, and the raw reply is not
     * logged.
     */
    public void getBuyChart(Context context, String baseCoreDomain, String TAG_CUSTOMERS_CLUB_GBCH,
                            Map<String, String> params, Priority priority, boolean pullToRefresh,
                            final OnGetBuyChartListener onGetBuyChartListener, OfflineRequestConfig... offlineRequestConfigs){
        final NetworkController networkController = new NetworkController();
        if (TAG_CUSTOMERS_CLUB_GBCH == null){
            TAG_CUSTOMERS_CLUB_GBCH = "CUSTOMERS_CLUB_GBCH_TAG";
        }
        String urlConcatDomain="get-chart-buy";
        if (baseCoreDomain != null){
            urlConcatDomain=networkController.concatDomain(baseCoreDomain,urlConcatDomain,true);
        }else {
            urlConcatDomain=networkController.concatDomain(urlConcatDomain,true);
        }

        NetworkController.OnRequestListener onRequestListener = new NetworkController.OnRequestListener() {
            @Override
            public void onResponseSuccess(JSONObject response, WebServiceMode webServiceMode) {
                // The reply's top-level "detail" array is parsed here; a missing array gives an
                // empty list to the success callback, not a failure.
                if (networkController.checkRequestStatusIsOK(response)) {
                    onGetBuyChartListener.onGetBuyChartSuccess(parseBuyChart(response), response);
                } else {
                    onGetBuyChartListener.onGetBuyChartFailure(networkController.getRequestErrorMsg(response));
                }
            }

            @Override
            public void onResponseError(NetworkErrors networkErrors) {
                onGetBuyChartListener.onGetBuyChartError(networkErrors);
            }
        };


        networkController.sendPostRequest(context, urlConcatDomain, TAG_CUSTOMERS_CLUB_GBCH,
                networkController.setPostRequestParams("token", networkController.getUserToken(context)),
                params, priority, pullToRefresh, onRequestListener, offlineRequestConfigs);


    }

    /**
     * Turns each element of the "detail" array into a BuyChartModel, copying "month" and "price"
     * as strings when present. If "detail" is missing or not an array, the exception is caught and
     * an empty list comes back. If a later element is not an object, the entries already added are
     * kept and the rest are dropped. Example: [{"month":"1","price":"500"},{"month":"2"}] gives
     * two models, and price is never set on the second.
     */
    public List <BuyChartModel> parseBuyChart(JSONObject jsonObject){

        List <BuyChartModel> buyChartList = new ArrayList<>();

        try {
            JSONArray detail = jsonObject.getJSONArray("detail");

            for (int i = 0; i <detail.length() ; i++) {

                BuyChartModel buyChartModel = new BuyChartModel();

                JSONObject itemObject = detail.getJSONObject(i);

                if (itemObject.has("month")){
                    buyChartModel.setMonth(itemObject.getString("month"));
                }
                if (itemObject.has("price")){
                    buyChartModel.setPrice(itemObject.getString("price"));

                }

                // The model is added even when neither key is present, so without an exception the
                // list is as long as the array.
                buyChartList.add(buyChartModel);

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return buyChartList;
    }

    /**
     * Each top-level key is optional, and a field whose key is absent stays at the model's
     * default. The list helpers catch their own JSON errors, so this try only guards the "total"
     * and "totalp" reads, and a failure on "total" skips every key after it.
     */
    public CustomersClubsModel parseCustomersClub(JSONObject jsonObject){
        CustomersClubsModel customersClubsModel = new CustomersClubsModel();


        try {
            if (jsonObject.has("total")){
                customersClubsModel.setTotal(jsonObject.getString("total"));

            }

            // The lowercase JSON key "totalp" fills the model's totalP field.
            if (jsonObject.has("totalp")){
                customersClubsModel.setTotalP(jsonObject.getString("totalp"));

            }

            // "percent" and "archive" have the same element shape, so both go through
            // parsePointList with the key name passed in.
            if (jsonObject.has("percent")){
                 customersClubsModel.setPercentModelList(parsePointList("percent",jsonObject));

            }

            if (jsonObject.has("politics")){
                customersClubsModel.setPoliticsModelList(parsePoliticsList(jsonObject));

            }

            if (jsonObject.has("archive")){
                customersClubsModel.setArchiveModelList(parsePointList("archive",jsonObject));

            }

            // Unlike in parseBuyChart, "detail" here holds positive, negative and month entries
            // and is parsed by parsePointDetailList.
            if (jsonObject.has("detail")){
                customersClubsModel.setPointDetailModelList(parsePointDetailList(jsonObject));

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }


        return customersClubsModel;
    }

    /**
     * Builds one PointDetailModel per element of "detail", filling each present field as a string.
     * It has the same partial-result behaviour on JSON errors as parseBuyChart.
     */
    public List<PointDetailModel> parsePointDetailList(JSONObject jsonObject){
        List<PointDetailModel> pointDetailModelList = new ArrayList<>();

        try {
            JSONArray detailArray = jsonObject.getJSONArray("detail");

            for (int i = 0; i <detailArray.length() ; i++) {
                JSONObject itemObject = detailArray.getJSONObject(i);

                PointDetailModel pointDetailModel = new PointDetailModel();

                if (itemObject.has("positive")){
                    pointDetailModel.setPositive(itemObject.getString("positive"));

                }

                // The key read is "negetive", spelled that way, and its value is stored through
                // setNegative.
                if (itemObject.has("negetive")){
                    pointDetailModel.setNegative(itemObject.getString("negetive"));

                }

                if (itemObject.has("month")){
                    pointDetailModel.setMonth(itemObject.getString("month"));
                }

                pointDetailModelList.add(pointDetailModel);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return pointDetailModelList;
    }

    /**
     * Reads the array under the key given, so one method serves both "percent" and "archive". Each
     * element yields a PointModel with optional title, point and date strings. A missing key gives
     * an empty list.
     */
    public  List<PointModel> parsePointList(String jsonObjectKeyName , JSONObject jsonObject){
        List<PointModel> pointModelList= new ArrayList<>();

        try {
            JSONArray jsonArray = jsonObject.getJSONArray(jsonObjectKeyName);
            // The tag is "percent" even when the key is "archive".
            Log.i("percent","its here " + jsonArray.toString());
            for (int i = 0; i <jsonArray.length() ; i++) {
                JSONObject itemObject = jsonArray.getJSONObject(i);

                PointModel pointModel = new PointModel();

                if (itemObject.has("title")) {
                    pointModel.setTitle(itemObject.getString("title"));
                }

                if (itemObject.has("point")) {
                    pointModel.setPoint(itemObject.getString("point"));
                }
                if (itemObject.has("date")) {
                    pointModel.setDate(itemObject.getString("date"));
                }

                pointModelList.add(pointModel);


            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        Log.i("tilte","pointModelList" + pointModelList);

        return pointModelList;

    }

    /**
     * Builds one PoliticsModel per element of "politics" from five optional string keys. "point"
     * and "points" are separate keys stored through separate setters.
     */
    public List<PoliticsModel> parsePoliticsList(JSONObject jsonObject){
        List <PoliticsModel> politicsModelList = new ArrayList<>();

        try {
            JSONArray politicsArray = jsonObject.getJSONArray("politics");

            for (int i = 0; i < politicsArray.length() ; i++) {
                 JSONObject  itemObject= politicsArray.getJSONObject(i);
                PoliticsModel politicsModel = new PoliticsModel();

                if (itemObject.has("title")){
                    politicsModel.setTitle(itemObject.getString("title"));
                }

                if (itemObject.has("pic")){
                    politicsModel.setPic(itemObject.getString("pic"));
                }

                if (itemObject.has("point")){
                    politicsModel.setPoint(itemObject.getString("point"));
                }

                if (itemObject.has("description")){
                    politicsModel.setDescription(itemObject.getString("description"));
                }

                if (itemObject.has("points")){
                    politicsModel.setPoints(itemObject.getString("points"));
                }

                politicsModelList.add(politicsModel);

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        return politicsModelList;

    }

    /**
     * Reads the top-level keys "infoboard", "category" and "pic" into a new UserCategory.
     * "infoboard" is stored through setIfnoBoard, and any key that is absent leaves its field
     * unset.
     */
    public UserCategory parseUserCategory(JSONObject jsonObject){
        UserCategory userCategory = new UserCategory();

        try {
            if (jsonObject.has("infoboard")){
                userCategory.setIfnoBoard(jsonObject.getString("infoboard"));
            }
            if (jsonObject.has("category")){
                userCategory.setCategory(jsonObject.getString("category"));
            }
            if (jsonObject.has("pic")){
                userCategory.setPic(jsonObject.getString("pic"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return userCategory;
    }

    /**
     * For each reply handled, the request listener above calls exactly one of these: success with
     * the parsed model and raw JSON, failure with the server message, or error for a network-level
     * problem.
     */
    public interface OnGetScoreListener{
        void onGetScoreSuccess(CustomersClubsModel customersClubsModel, JSONObject rawResponse);
        void onGetScoreFailure(String error);
        void onGetScoreError(NetworkErrors networkErrors);
    }



    /**
     * Has the same three-way contract as OnGetScoreListener, with success carrying the parsed
     * monthly purchase list.
     */
    public interface OnGetBuyChartListener{

        void onGetBuyChartSuccess(List<BuyChartModel> buyChartModelList, JSONObject rawResponse);
        void onGetBuyChartFailure(String error);
        void onGetBuyChartError(NetworkErrors networkErrors);
    }
}
