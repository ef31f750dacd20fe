// Stand-in for the unserved Fast Android Networking library (com.androidnetworking), written for this project from its callers.
package com.androidnetworking.interfaces;

import android.graphics.Bitmap;

import com.androidnetworking.error.ANError;

public interface BitmapRequestListener {
    void onResponse(Bitmap response);
    void onError(ANError error);
}
