// Stand-in for the unserved Fast Android Networking library (com.androidnetworking), written for this project from its callers.
package com.androidnetworking;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

/** Entry point: request builders, the shared OkHttp client and cancelling by tag. */
public final class AndroidNetworking {
    private static OkHttpClient client;
    private static final List<ANRequest> running = new ArrayList<>();

    private AndroidNetworking() {
    }

    /** Uses the given client for the requests started afterwards. The context is not needed. */
    public static synchronized void initialize(Context context, OkHttpClient okHttpClient) {
        client = okHttpClient;
    }

    public static ANRequest.PostBuilder post(String url) {
        return new ANRequest.PostBuilder(url);
    }

    public static ANRequest.UploadBuilder upload(String url) {
        return new ANRequest.UploadBuilder(url);
    }

    public static ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new ANRequest.DownloadBuilder(url, dirPath, fileName);
    }

    public static ANRequest.GetBuilder get(String url) {
        return new ANRequest.GetBuilder(url);
    }

    /** Cancels the started, unfinished requests built with this tag (untagged ones are never hit). Their listeners are not called. */
    public static void cancel(Object tag) {
        if (tag == null) return;
        List<ANRequest> matching = new ArrayList<>();
        synchronized (AndroidNetworking.class) {
            for (ANRequest request : running) {
                if (tag.equals(request.tag)) matching.add(request);
            }
        }
        for (ANRequest request : matching) request.cancel();
    }

    static synchronized OkHttpClient client() {
        if (client == null) client = new OkHttpClient();
        return client;
    }

    static synchronized void started(ANRequest request) {
        running.add(request);
    }

    static synchronized void finished(ANRequest request) {
        running.remove(request);
    }
}
