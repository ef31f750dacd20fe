// Stand-in for the unserved Fast Android Networking library (com.androidnetworking), written for this project from its callers.
package com.androidnetworking;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.BitmapRequestListener;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * One request, run on OkHttp's threads; listeners are called on the main thread.
 * A cancelled request calls no listener at all.
 */
public final class ANRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final long PROGRESS_INTERVAL_NANOS = 100_000_000L;
    private static Handler mainHandler;

    private final String url;
    private final boolean post;
    Object tag;
    private final Map<String, String> headers = new LinkedHashMap<>();
    private JSONObject jsonBody;
    private boolean multipart;
    private String fileKey;
    private File file;
    private final Map<String, String> parts = new LinkedHashMap<>();
    private String dirPath;
    private String fileName;
    private int maxWidth;
    private int maxHeight;
    private Bitmap.Config bitmapConfig;
    private UploadProgressListener uploadProgressListener;
    private DownloadProgressListener downloadProgressListener;
    private Call call;
    private boolean cancelled;

    private ANRequest(String url, boolean post) {
        this.url = url;
        this.post = post;
    }

    public ANRequest setUploadProgressListener(UploadProgressListener listener) {
        uploadProgressListener = listener;
        return this;
    }

    public ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        downloadProgressListener = listener;
        return this;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        start(response -> {
            JSONObject json = new JSONObject(response.body().string());
            return () -> listener.onResponse(json);
        }, listener::onError);
    }

    public void getAsBitmap(BitmapRequestListener listener) {
        start(response -> {
            Bitmap bitmap = decode(response.body().bytes());
            if (bitmap == null) throw new IllegalStateException("the answer is not a decodable image");
            return () -> listener.onResponse(bitmap);
        }, listener::onError);
    }

    /** Writes the answer to dirPath/fileName, creating the folder; a broken transfer deletes the partial file. */
    public void startDownload(DownloadListener listener) {
        start(response -> {
            save(response.body());
            return listener::onDownloadComplete;
        }, listener::onError);
    }

    synchronized void cancel() {
        cancelled = true;
        if (call != null) call.cancel();
    }

    private synchronized boolean isCancelled() {
        return cancelled;
    }

    private interface Reader {
        Runnable read(Response response) throws Exception;
    }

    private interface Failure {
        void deliver(ANError error);
    }

    private void start(Reader reader, Failure failure) {
        Call newCall;
        try {
            Request.Builder builder = new Request.Builder().url(url);
            for (Map.Entry<String, String> header : headers.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) builder.header(header.getKey(), header.getValue());
            }
            if (post) builder.post(multipart ? multipartBody() : RequestBody.create(JSON, jsonBody == null ? "" : jsonBody.toString()));
            newCall = AndroidNetworking.client().newCall(builder.build());
        } catch (RuntimeException e) { // malformed URL or header
            ANError error = new ANError(0, e.toString(), e);
            post(() -> failure.deliver(error));
            return;
        }
        synchronized (this) {
            call = newCall;
        }
        AndroidNetworking.started(this);
        newCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                ANError error = new ANError(0, e.toString(), e);
                finish(() -> failure.deliver(error));
            }

            @Override
            public void onResponse(Call c, Response response) {
                Runnable result;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        // A non-2xx answer becomes an ANError whose message is only the status
                        // line, and the response is closed without reading its body. In the
                        // library, the ANError for such an answer keeps that body for
                        // getErrorBody().
                        ANError error = new ANError(r.code(), "HTTP " + r.code() + " " + r.message(), null);
                        result = () -> failure.deliver(error);
                    } else {
                        result = reader.read(r);
                    }
                } catch (IOException e) {
                    ANError error = new ANError(0, e.toString(), e);
                    result = () -> failure.deliver(error);
                } catch (Exception e) {
                    // When reader throws anything other than an IOException (a JSONException from
                    // bad JSON, or the IllegalStateException for an undecodable image), the error
                    // code is the answer's HTTP status, for example 200. The library reports such
                    // parse failures with code 0 and a parse-error detail.
                    ANError error = new ANError(response.code(), e.toString(), e);
                    result = () -> failure.deliver(error);
                }
                finish(result);
            }
        });
    }

    private void finish(Runnable result) {
        AndroidNetworking.finished(this);
        post(result);
    }

    private void post(Runnable action) {
        Handler handler;
        synchronized (ANRequest.class) {
            if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
            handler = mainHandler;
        }
        handler.post(() -> {
            if (!isCancelled()) action.run();
        });
    }

    private RequestBody multipartBody() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> part : parts.entrySet()) {
            if (part.getKey() != null && part.getValue() != null) builder.addFormDataPart(part.getKey(), part.getValue());
        }
        if (file != null) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            builder.addFormDataPart(fileKey, file.getName(),
                    RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file));
        }
        RequestBody body = builder.build();
        return uploadProgressListener == null ? body : new CountingBody(body);
    }

    private void save(ResponseBody body) throws IOException {
        File dir = new File(dirPath);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File target = new File(dir, fileName);
        Progress progress = new Progress(false, body.contentLength());
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                progress.add(n);
            }
        } catch (IOException e) {
            target.delete();
            throw e;
        }
        progress.finish();
    }

    /** Decodes with a power-of-two sample size, then scales to fit maxWidth x maxHeight (a bound <= 0 is no bound). */
    private Bitmap decode(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int width = options.outWidth;
        int height = options.outHeight;
        double scale = 1;
        if (maxWidth > 0 && width > maxWidth) scale = Math.min(scale, (double) maxWidth / width);
        if (maxHeight > 0 && height > maxHeight) scale = Math.min(scale, (double) maxHeight / height);
        options.inJustDecodeBounds = false;
        options.inPreferredConfig = bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig;
        options.inSampleSize = 1;
        while (options.inSampleSize * 2 * scale <= 1) options.inSampleSize *= 2;
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null || scale >= 1) return bitmap;
        int targetWidth = Math.max(1, (int) Math.round(width * scale));
        int targetHeight = Math.max(1, (int) Math.round(height * scale));
        if (maxWidth > 0) targetWidth = Math.min(targetWidth, maxWidth);
        if (maxHeight > 0) targetHeight = Math.min(targetHeight, maxHeight);
        if (bitmap.getWidth() <= targetWidth && bitmap.getHeight() <= targetHeight) return bitmap;
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, true);
        if (scaled != bitmap) bitmap.recycle();
        return scaled;
    }

    /** Counts bytes and reports them at most every 100 ms, plus once at the end. */
    private final class Progress {
        private final boolean upload;
        private final long total;
        private long done;
        private long lastReport;
        private boolean reportedOnce;

        Progress(boolean upload, long total) {
            this.upload = upload;
            this.total = total;
        }

        void add(long bytes) {
            done += bytes;
            long now = System.nanoTime();
            if (!reportedOnce || now - lastReport >= PROGRESS_INTERVAL_NANOS) {
                reportedOnce = true;
                lastReport = now;
                report(done, total);
            }
        }

        void finish() {
            report(done, total < 0 ? done : total);
        }

        private void report(long bytes, long totalBytes) {
            if (upload && uploadProgressListener != null) {
                post(() -> uploadProgressListener.onProgress(bytes, totalBytes));
            } else if (!upload && downloadProgressListener != null) {
                post(() -> downloadProgressListener.onProgress(bytes, totalBytes));
            }
        }
    }

    private final class CountingBody extends RequestBody {
        private final RequestBody inner;

        CountingBody(RequestBody inner) {
            this.inner = inner;
        }

        @Override
        public MediaType contentType() {
            return inner.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return inner.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            Progress progress = new Progress(true, contentLength());
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    progress.add(byteCount);
                }
            });
            inner.writeTo(counting);
            counting.flush();
            progress.finish();
        }
    }

    /** What every builder has: a tag for cancel, a priority, build(). */
    public abstract static class Builder<B extends Builder<B>> {
        final ANRequest request;

        Builder(ANRequest request) {
            this.request = request;
        }

        public B setTag(Object tag) {
            request.tag = tag;
            return self();
        }

        /** Accepted for the callers; OkHttp runs the calls in arrival order. */
        public B setPriority(Priority priority) {
            return self();
        }

        public ANRequest build() {
            return request;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }
    }

    /** POST of a JSON body. */
    public static final class PostBuilder extends Builder<PostBuilder> {
        PostBuilder(String url) {
            super(new ANRequest(url, true));
        }

        public PostBuilder addJSONObjectBody(JSONObject body) {
            request.jsonBody = body;
            return this;
        }

        public PostBuilder addHeaders(Map<String, String> headers) {
            if (headers != null) request.headers.putAll(headers);
            return this;
        }
    }

    /** multipart/form-data POST of one file and text fields. */
    public static final class UploadBuilder extends Builder<UploadBuilder> {
        UploadBuilder(String url) {
            super(new ANRequest(url, true));
            request.multipart = true;
        }

        public UploadBuilder addMultipartFile(String key, File file) {
            request.fileKey = key;
            request.file = file;
            return this;
        }

        public UploadBuilder addMultipartParameter(Map<String, String> parameters) {
            if (parameters != null) request.parts.putAll(parameters);
            return this;
        }

        public UploadBuilder addHeaders(Map<String, String> headers) {
            if (headers != null) request.headers.putAll(headers);
            return this;
        }
    }

    /** GET saved to a file. */
    public static final class DownloadBuilder extends Builder<DownloadBuilder> {
        DownloadBuilder(String url, String dirPath, String fileName) {
            super(new ANRequest(url, false));
            request.dirPath = dirPath;
            request.fileName = fileName;
        }
    }

    /** GET of an image. */
    public static final class GetBuilder extends Builder<GetBuilder> {
        GetBuilder(String url) {
            super(new ANRequest(url, false));
        }

        public GetBuilder setBitmapMaxWidth(int maxWidth) {
            request.maxWidth = maxWidth;
            return this;
        }

        public GetBuilder setBitmapMaxHeight(int maxHeight) {
            request.maxHeight = maxHeight;
            return this;
        }

        public GetBuilder setBitmapConfig(Bitmap.Config config) {
            request.bitmapConfig = config;
            return this;
        }
    }
}
