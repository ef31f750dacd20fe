/*
 * Calls two BPMSController requests, each on a new controller, passing the Context with every
 * other request argument null and a false flag. Each of the three outcomes is logged: a success
 * with the parsed model and raw JSON, a failure message, or a NetworkErrors value.
 */
package ir.cylatec.webservice.test;

import android.content.Context;
import android.util.Log;

import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.webservice.bpms.controller.BPMSController;
import ir.cylatec.webservice.bpms.model.MyTaskModel;
import ir.cylatec.webservice.bpms.model.WorkFlowModel;

import org.json.JSONObject;

public class BPMSControllerTest {

    public void useGetMyTask(Context context) {
        // Results go only to the Android log under the tag GMT; nothing is returned or stored.
        new BPMSController().getMyTask(context, null, null, null, null, false, new BPMSController.OnGetMyTaskListener() {
            @Override
            public void onGetMyTaskSuccess(MyTaskModel myTaskModel, JSONObject rawResult) {
                Log.i("GMT", "success, myTaskModel is: " + myTaskModel);
            }

            @Override
            public void onGetMyTaskFailure(String error_msg) {
                Log.i("GMT", "failure, error_msg is: " + error_msg);
            }

            @Override
            public void onGetMyTaskError(NetworkErrors networkErrors) {
                Log.i("GMT", "error occurred " + networkErrors);
            }
        });

    }

    public void useGetWorkFlow(Context context) {
        // Same pattern for the workflow request, logged under GWF, with a WorkFlowModel on
        // success.
        new BPMSController().getWorkFlow(context, null, null, null, null, false, new BPMSController.OnGetWorkFlowListener() {
            @Override
            public void onGetWorkFlowSuccess(WorkFlowModel workFlowModel, JSONObject rawResult) {
                Log.i("GWF", "success, workFlowModel is: " + workFlowModel);
            }

            @Override
            public void onGetWorkFlowFailure(String error_msg) {
                Log.i("GWF", "failure, error_msg is: " + error_msg);
            }

            @Override
            public void onGetWorkFlowError(NetworkErrors networkErrors) {
                Log.i("GWF", "error occurred " + networkErrors);
            }
        });
    }


}
