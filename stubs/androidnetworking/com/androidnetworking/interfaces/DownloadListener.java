// Stand-in for the unserved Fast Android Networking library (com.androidnetworking), written for this project from its callers.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
    void onDownloadComplete();
    void onError(ANError error);
}
