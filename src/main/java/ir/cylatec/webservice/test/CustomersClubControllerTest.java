/*
 * Calls the score and buy chart requests of CustomersClubController, each on a new controller.
 * Each call passes the Context, a fixed string in second place, null for the other arguments and a
 * false flag. Each success logs the parsed result and, after a newline, the raw JSON; failures and
 * NetworkErrors values are logged as received.
 */
package ir.cylatec.webservice.test;

import android.content.Context;
import android.util.Log;

import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.webservice.customersclub.controller.CustomersClubController;
import ir.cylatec.webservice.customersclub.model.BuyChartModel;
import ir.cylatec.webservice.customersclub.model.CustomersClubsModel;

import java.util.List;

import org.json.JSONObject;

public class CustomersClubControllerTest {

    public void useGetScore(Context context) {
        new CustomersClubController().getScore(context, "https://service.example", null, null, null, false, new CustomersClubController.OnGetScoreListener() {
            @Override
            public void onGetScoreSuccess(CustomersClubsModel customersClubsModel, JSONObject rawResult) {
                // Logging rawResult as well shows the whole response beside the parsed model.
                Log.i("GS", "success, customer model is: " + customersClubsModel + "\n" + rawResult);
            }

            @Override
            public void onGetScoreFailure(String error_msg) {
                Log.i("GS", "failure:" + error_msg);
            }

            @Override
            public void onGetScoreError(NetworkErrors networkErrors) {
                Log.i("GS", "error occurred: " + networkErrors);
            }
        });
    }


    public void useGetBuyChart(Context context) {
        new CustomersClubController().getBuyChart(context, "https://service.example", null, null, null, false, new CustomersClubController.OnGetBuyChartListener() {
            @Override
            public void onGetBuyChartSuccess(List<BuyChartModel> buyChartModelList, JSONObject rawResult) {
                Log.i("GBCH", "success, buy chart model is: " + buyChartModelList + "\n" + rawResult);
            }

            @Override
            public void onGetBuyChartFailure(String error_msg) {
                Log.i("GBCH", "failure:" + error_msg);
            }

            @Override
            public void onGetBuyChartError(NetworkErrors networkErrors) {
                Log.i("GBCH", "error occurred: " + networkErrors);
            }
        });
    }


}
