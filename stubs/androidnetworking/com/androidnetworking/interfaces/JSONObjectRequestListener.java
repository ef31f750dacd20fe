// Stand-in for the unserved Fast Android Networking library (com.androidnetworking), written for this project from its callers.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

import org.json.JSONObject;

public interface JSONObjectRequestListener {
    void onResponse(JSONObject response);
    void onError(ANError error);
}
