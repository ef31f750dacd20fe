package ir.cylatec.webservice.bpms.controller;

import android.content.Context;
import android.util.Log;

import com.androidnetworking.common.Priority;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.bpms.model.MyTaskModel;
import ir.cylatec.webservice.bpms.model.ProcessModel;
import ir.cylatec.webservice.bpms.model.TaskModel;
import ir.cylatec.webservice.bpms.model.WorkFlowModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BPMSController {


    public interface OnGetMyTaskListener {
        /**
         * called when get my task request succeeds
         *
         * @param myTaskModel : model with informative values about my task parsed from response json
         * @param response    : expected json returned from server
         * @see #parseMyTask(JSONObject) method for parsing response json
         */
        void onGetMyTaskSuccess(MyTaskModel myTaskModel, JSONObject response);

        /**
         * called when get my task request fails
         *
         * @param msg : fail message
         */
        void onGetMyTaskFailure(String msg);

        /**
         * called when get my task request has error
         *
         * @param error : error returned from request
         */
        void onGetMyTaskError(NetworkErrors error);
    }

    /**
     * gets my task information
     *
     * @param context               : context
     * @param domain                : to override domain, pass your domain here, otherwise pass null to use the default domain
     * @param tag                   : tag of this request, if tag is null, default tag will be used
     * @param params                : additional params filled by service provider at hand
     * @param priority              : request priority
     * @param shouldCache           : does this request have to be cached
     * @param onGetMyTaskListener   : listener for get my task event
     * @param offlineRequestConfigs : configure cache using this parameter
     * The user token is sent with the request automatically.
     */
    public void getMyTask(Context context, String domain, String tag,
                          Map<String, String> params, Priority priority, boolean shouldCache,
                          final OnGetMyTaskListener onGetMyTaskListener,
                          OfflineRequestConfig... offlineRequestConfigs) {

        // A new controller is made per call. The callback uses it again to check the status and
        // read the error message.
        final NetworkController networkController = new NetworkController();
        String REQUEST_TAG = "BPMS_GMYTSK_TAG";
        // A null tag falls back to "BPMS_GMYTSK_TAG". A null domain sends "mytask" to the default
        // domain.
        if (tag != null) {
            REQUEST_TAG = tag;
        }
        networkController.sendPostRequest(context,
                (domain != null) ? networkController.concatDomain(domain, "mytask", true)
                        : networkController.concatDomain("mytask", true),
                REQUEST_TAG,
                networkController.setPostRequestParams("token",
                        networkController.getUserToken(context)),
                params, priority, shouldCache, new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject response, WebServiceMode target) {
                        // A response that arrives but has a non-OK status goes to the failure
                        // callback with the server's message, not to the error callback.
                        if (networkController.checkRequestStatusIsOK(response)) {
                            MyTaskModel myTaskModel = BPMSController.this.parseMyTask(response);
                            onGetMyTaskListener.onGetMyTaskSuccess(myTaskModel, response);
                            // This runs after the listener, so it reads the list as the listener
                            // left it.
                            Log.i("log3", ""+myTaskModel.getTaskModelList());
                        } else {
                            onGetMyTaskListener.onGetMyTaskFailure(networkController.getRequestErrorMsg(response));
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors error) {
                        onGetMyTaskListener.onGetMyTaskError(error);
                    }
                }, offlineRequestConfigs);
    }

    public interface OnGetWorkFlowListener {
        /**
         * called when get workflow request succeeds
         *
         * @param workFlowModel : model that contains information about this request
         * @param response      : expected json returned from server
         * @see #parseWorkFlow(JSONObject) method for parsing response json
         */
        void onGetWorkFlowSuccess(WorkFlowModel workFlowModel, JSONObject response);

        /**
         * called when get workflow request fails
         *
         * @param msg : fail message
         */
        void onGetWorkFlowFailure(String msg);

        /**
         * called when get workflow request has error
         *
         * @param error : error returned from request
         */
        void onGetWorkFlowError(NetworkErrors error);
    }

    /**
     * gets workflow information
     *
     * @param context               : context
     * @param domain                : to override domain, pass your domain here, otherwise pass null to use the default domain
     * @param tag                   : tag of this request, if tag is null, default tag will be used
     * @param params                : additional params filled by service provider at hand
     * @param priority              : request priority
     * @param shouldCache           : does this request have to be cached
     * @param onGetWorkFlowListener : listener for get workflow event
     * @param offlineRequestConfigs : configure cache using this parameter
     * The user token is sent with the request automatically.
     */
    public void getWorkFlow(Context context, String domain, String tag,
                            Map<String, String> params, Priority priority, boolean shouldCache,
                            final OnGetWorkFlowListener onGetWorkFlowListener,
                            OfflineRequestConfig... offlineRequestConfigs) {

        final NetworkController networkController = new NetworkController();
        // A null tag falls back to "BPMS_GWF_TAG". A null domain sends "workflow" to the default
        // domain.
        String REQUEST_TAG = "BPMS_GWF_TAG";
        if (tag != null) {
            REQUEST_TAG = tag;
        }
        networkController.sendPostRequest(context,
                (domain != null) ? networkController.concatDomain(domain, "workflow", true)
                        : networkController.concatDomain("workflow", true),
                REQUEST_TAG,
                networkController.setPostRequestParams("token",
                        networkController.getUserToken(context)),
                params, priority, shouldCache, new NetworkController.OnRequestListener() {
                    @Override
                    public void onResponseSuccess(JSONObject response, WebServiceMode target) {
                        if (networkController.checkRequestStatusIsOK(response)) {
                            WorkFlowModel workFlowModel = BPMSController.this.parseWorkFlow(response);
                            onGetWorkFlowListener.onGetWorkFlowSuccess(workFlowModel, response);
                        } else {
                            onGetWorkFlowListener.onGetWorkFlowFailure(networkController.getRequestErrorMsg(response));
                        }
                    }

                    @Override
                    public void onResponseError(NetworkErrors error) {
                        onGetWorkFlowListener.onGetWorkFlowError(error);
                    }
                }, offlineRequestConfigs);
    }

    /**
     * The process list and the task list are parsed separately. Each returns an empty or partial
     * list instead of throwing, so one bad section does not lose the other.
     */
    public MyTaskModel parseMyTask(JSONObject response) {
        MyTaskModel myTaskModel = new MyTaskModel();
        try {
            myTaskModel.setProcessModelList(parseProcessList(response));
            myTaskModel.setTaskModelList(parseTaskList2(response));
            // If "countTaskList" is missing, the count is left at the model's default.
            if (response.has("countTaskList")) {
                myTaskModel.setCountTaskList(response.getString("countTaskList"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return myTaskModel;
    }
    public WorkFlowModel parseWorkFlow(JSONObject response) {
        WorkFlowModel workFlowModel = new WorkFlowModel();
        // No try block is needed because parseTaskList2 catches its own JSON errors.
        workFlowModel.setTaskModelList(parseTaskList2(response));
        return workFlowModel;
    }
    /**
     * The key is spelled "proccess". If it is missing, or an item lacks title, runner or link,
     * parsing stops and returns the items built so far.
     */
    public List<ProcessModel> parseProcessList(JSONObject response) {
        List<ProcessModel> processModelList = new ArrayList<>();
        try {
            JSONArray jsonArrayForProcessList = response.getJSONArray("proccess");

            for (int i = 0; i < jsonArrayForProcessList.length(); i++) {
                JSONObject jsonObject = jsonArrayForProcessList.getJSONObject(i);
                ProcessModel processModel = new ProcessModel();
                processModel.setTitle(jsonObject.getString("title"));
                processModel.setRunner(jsonObject.getString("runner"));
                processModel.setLink(jsonObject.getString("link"));
                processModelList.add(processModel);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return processModelList;
    }
    /**
     * Parsing stops at the first item missing a required field and keeps the earlier items. For
     * example, if the 3rd of 5 tasks lacks "date", 2 tasks are returned.
     */
    public List<TaskModel> parseTaskList2(JSONObject response) {

        List<TaskModel> taskModelList = new ArrayList<>();
        try {
            JSONArray jsonArrayForTaskList = response.getJSONArray("tasklist");

            for (int i = 0; i < jsonArrayForTaskList.length(); i++) {
                JSONObject jsonObject = jsonArrayForTaskList.getJSONObject(i);
                Log.i("log33", "" + jsonObject);

                TaskModel taskModel = new TaskModel();
                taskModel.setSubject(jsonObject.getString("subject"));
                taskModel.setPic(jsonObject.getString("pic"));

                // A missing or malformed "status" gives this task an empty list and does not stop
                // the task loop.
                taskModel.setStatus(parseStatusStringList(jsonObject));
                taskModel.setDescription(jsonObject.getString("description"));
                taskModel.setStop(jsonObject.getString("stop"));
                taskModel.setDate(jsonObject.getString("date"));
                taskModel.setLink(jsonObject.getString("link"));

                taskModelList.add(taskModel);
            }
            Log.i("log55", "" + taskModelList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return taskModelList;
    }


    /**
     * Reads the "status" array of one task object. If the key is missing, it returns an empty
     * list. If an element fails, it keeps the elements read before it.
     */
    public List<String> parseStatusStringList(JSONObject response) {
        List<String> stringList = new ArrayList<>();

        try {
            JSONArray jsonArrayOfStringList = response.getJSONArray("status");

            for (int i = 0; i < jsonArrayOfStringList.length(); i++) {
                stringList.add(jsonArrayOfStringList.getString(i));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stringList;
    }
    
}
