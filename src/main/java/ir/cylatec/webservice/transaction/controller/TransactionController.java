/*
 * Fetches the invoice list for the user whose token is stored and turns the reply into an
 * InvoiceModel. getInvoiceList builds the endpoint and request tag, sends a POST carrying that
 * token, and routes the reply to one of three listener callbacks: parsed success, server-reported
 * failure, or network error. Parsing runs from parserGetInvoiceList down to two list parsers, one
 * for the "service" array and one for the "invoice" array, each called only when its key is
 * present. The controller keeps no fields, so every call stands alone with its own
 * NetworkController.
 */
package ir.cylatec.webservice.transaction.controller;

import android.content.Context;

import com.androidnetworking.common.Priority;

import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.service.model.ServicePropertiesModel;
import ir.cylatec.webservice.transaction.model.InvoiceModel;
import ir.cylatec.webservice.transaction.model.InvoicePropertiesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("unused")
public class TransactionController {

    /**
     * this method get invoice list of this user from server.
     * @param onGetInvoiceList listen the result of request.
     * */
    public void getInvoiceList(final Context context,
                               String domain,
                               String tag,
                               Map<String,String> headers,
                               Priority priority,
                               boolean shouldCache,
                               final OnGetInvoiceList onGetInvoiceList){

        // A local instance is enough because the anonymous listener captures it; the same object
        // later checks the response status and reads the error message.
        final NetworkController networkController = new NetworkController();
        // A null tag falls back to the fixed "INVOICE_LIST_TAG", so callers that pass null share
        // one tag across requests.
        String _tag = (tag == null) ? "INVOICE_LIST_TAG" : tag;
        // With a domain the endpoint path is joined to it; with null, the one-argument
        // concatDomain form supplies the base. Boolean.TRUE is passed in both branches.
        String _domain = (domain != null)
                ? networkController.concatDomain(domain, "get-my-invoice-list", Boolean.TRUE)
                : networkController.concatDomain("get-my-invoice-list", Boolean.TRUE);

        // The token is read from the context at send time and is the only body parameter; headers,
        // priority and shouldCache pass through unchanged.
        networkController.sendPostRequest(context, _domain, _tag, networkController.setPostRequestParams("token", networkController.getUserToken(context)),
                headers, priority, shouldCache, new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject success, WebServiceMode webServiceMode) {
                        // A reply that arrives but fails the status check is reported as a failure
                        // carrying the server's message, not as an error, so listeners see three
                        // distinct outcomes.
                        if(networkController.checkRequestStatusIsOK(success)){
                            // The raw JSON is handed over alongside the parsed model so callers
                            // can read fields the parser ignores.
                            onGetInvoiceList.onGetInvoiceListSuccess(parserGetInvoiceList(success), success);
                        }else{
                            onGetInvoiceList.onGetInvoiceListFailure(networkController.getRequestErrorMsg(success));
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors networkErrors) {
                        // Transport errors skip parsing entirely and reach the listener as the
                        // NetworkErrors value received.
                        onGetInvoiceList.onGetInvoiceListError(networkErrors);
                    }
        });
    }

    /**
     * this is the listener of get invoice list request result.
     * */
    public interface OnGetInvoiceList{
        void onGetInvoiceListSuccess(InvoiceModel invoiceModels, JSONObject response);
        /**
         * Receives the message extracted by getRequestErrorMsg when the status check fails.
         */
        void onGetInvoiceListFailure(String msg);
        void onGetInvoiceListError(NetworkErrors error);
    }

    /**
     * this method will parse the received json response to an InvoiceModel.
     * @param response json response received from server.
     * @return invoiceModel containing the services and the invoice items found in the response.
     * */
    private InvoiceModel parserGetInvoiceList(JSONObject response){
        // A list stays null for any key absent from the response, so getters on the result can
        // return null rather than an empty list.
        InvoiceModel invoice = new InvoiceModel();

        if(response.has("service")){
            invoice.setServicePropertiesModels(parserServiceInvoice(response));
        }
        if(response.has("invoice")){
            invoice.setInvoicePropertiesModels(parserInvoicePropertiesModel(response));
        }

        return invoice;
    }

    /**
     *@return a list of ServicePropertiesModels.
     */
    private List<ServicePropertiesModel> parserServiceInvoice(JSONObject response){
        List<ServicePropertiesModel> servicePropertiesModels = new ArrayList<>();
        try{
            // If "service" is not an array, getJSONArray throws and the catch returns the still
            // empty list.
            JSONArray data = response.getJSONArray("service");

            // A JSONException in any item ends the loop while the entries added before it are
            // kept; the failing item itself is never added, e.g. with 5 items and the third
            // malformed, the list holds 2.
            for (int i = 0; i < data.length(); i++) {
                ServicePropertiesModel servicePropertiesModel = new ServicePropertiesModel();

                JSONObject object = data.getJSONObject(i);

                if (object.has("id") && object.getString("id") != null){
                    servicePropertiesModel.setId(object.getString("id"));
                }

                if (object.has("category_id") && object.getString("category_id") != null) {
                    servicePropertiesModel.setCategoryId(object.getString("category_id"));
                }
                if (object.has("invoice_id") && object.getString("invoice_id") !=null){
                    servicePropertiesModel.setInvoiceId(object.getString("invoice_id"));
                }

                // service_id goes into the service code field, while the entry's own "id" is
                // stored separately as its id.
                if (object.has("service_id") && object.getString("service_id") != null) {
                    servicePropertiesModel.setServiceCode(object.getString("service_id"));
                }

                if (object.has("cost") && object.getString("cost") != null) {
                    servicePropertiesModel.setCost(object.getString("cost"));
                }
                // totalprice sets yourPrice, but "total" below is applied later, so when both keys
                // exist "total" wins; e.g. totalprice "120" and total "100" leave yourPrice "100".
                if (object.has("totalprice") && object.getString("totalprice") != null) {
                    servicePropertiesModel.setYourPrice(object.getString("totalprice"));
                }
                if (object.has("count") && object.getString("count") != null) {
                    // count is read as an int, so a value that cannot be converted throws and
                    // stops the whole loop.
                    servicePropertiesModel.setCount(object.getInt("count"));
                }

                // description is the one field here guarded by isNull, so a JSON null value leaves
                // it unset.
                if (object.has("description") && !object.isNull("description")) {
                    servicePropertiesModel.setDescription(object.getString("description"));
                }

                if (object.has("title") && object.getString("title") != null) {
                    servicePropertiesModel.setTitle(object.getString("title"));
                }
                if (object.has("unit") && object.getString("unit") != null){
                    servicePropertiesModel.setUnit(object.getString("unit"));
                }
                if (object.has("pic") && object.getString("pic") != null) {
                    servicePropertiesModel.setPic(object.getString("pic"));
                }

                if (object.has("status") && object.getString("status") != null) {
                    servicePropertiesModel.setStatus(object.getString("status"));
                }
                if (object.has("kstatus") && object.getString("kstatus") != null) {
                    servicePropertiesModel.setStatusKeyword(object.getString("kstatus"));
                }

                if (object.has("total") && object.getString("total") != null){
                    servicePropertiesModel.setYourPrice(object.getString("total"));
                }

                servicePropertiesModels.add(servicePropertiesModel);
            }
        }catch (JSONException e){
            // The exception is only printed; the caller gets the partial list with no signal that
            // parsing stopped early.
            e.printStackTrace();
        }
        return servicePropertiesModels;
    }

    /**
     *@return a list of invoice properties models which each item of this list includes information of each item in invoice list.
     */
    private List<InvoicePropertiesModel> parserInvoicePropertiesModel(JSONObject response){

        List<InvoicePropertiesModel> invoicePropertiesModels = new ArrayList<>();

        try {
            // Same behavior as the service parser: a missing or non-array "invoice" value yields
            // an empty list.
            JSONArray data = response.getJSONArray("invoice");
            for (int i = 0; i < data.length(); i++) {
                InvoicePropertiesModel invoicePropertiesModel = new InvoicePropertiesModel();

                JSONObject object = data.getJSONObject(i);

                // These fields are guarded only by has, and getString returns numbers in their
                // string form, so ids and prices arrive as strings.
                if (object.has("id")){
                    invoicePropertiesModel.setId(object.getString("id"));
                }

                if(object.has("description")){
                    invoicePropertiesModel.setDescription(object.getString("description"));
                }

                if (object.has("invoice_no")){
                    invoicePropertiesModel.setInvoiceNo(object.getString("invoice_no"));
                }

                if (object.has("admin_id")){
                    invoicePropertiesModel.setAdminId(object.getString("admin_id"));
                }

                if(object.has("user_id")){
                    invoicePropertiesModel.setUserId(object.getString("user_id"));
                }

                if (object.has("created_at")){
                    invoicePropertiesModel.setCreatedAt(object.getString("created_at"));
                }

                if (object.has("price")){
                    invoicePropertiesModel.setPrice(object.getString("price"));
                }

                invoicePropertiesModels.add(invoicePropertiesModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Always returns a list, never null, even when parsing failed partway.
        return invoicePropertiesModels;
    }
}
