/*
 * Drives NetworkController's post, upload, download, bitmap and cancel calls against the
 * PortalRule server and a silent local socket, with the listener callbacks collected in Result.
 * Each call returns at once; Result.await idles the main looper until a success or an error
 * callback arrives. The server's last request for a route is then read back to check its path,
 * headers and body. Answers are chosen by writing files into the rule's folder before the call,
 * and static settings changed by a test are put back in finally.
 */
package ir.cylatec.coreframework.utils.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.config.NetworkControllerConfig;
import ir.cylatec.webview.Config;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import okhttp3.OkHttpClient;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** L1, L3–L6, L16: requests through the app's WebServiceLauncher setup against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NetworkControllerTest {
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final NetworkController nc = new NetworkController();
    private final String base = Config.INSTANCE.getMAIN_DOMAIN() + "/";

    /** What the listeners received. */
    public static class Result implements NetworkController.OnRequestListener, NetworkController.OnUploadListener,
            NetworkController.OnDownloadListener, NetworkController.OnDownloadBitmapListener {
        /**
         * value holds whichever success result came: a JSONObject, the string done, or a Bitmap.
         */
        public Object value;
        public String mode;
        public NetworkErrors error;
        long done, total;

        public void onResponseSuccess(JSONObject response, WebServiceMode mode) { value = response; this.mode = mode.ServiceMode; }
        public void onResponseError(NetworkErrors e) { error = e; }
        public void onUploadSuccess(JSONObject response) { value = response; }
        public void onUploadError(NetworkErrors e) { error = e; }
        public void onDownloadSuccess() { value = "done"; }
        public void onDownloadError(NetworkErrors e) { error = e; }
        public void onDownloadBitmapSuccess(Bitmap bitmap) { value = bitmap; }
        public void onDownloadBitmapError(NetworkErrors e) { error = e; }
        void progress(long done, long total) { this.done = done; this.total = total; }
        /**
         * A call counts as finished on either outcome. Nothing resets value or error, so each
         * Result serves one call.
         */
        boolean over() { return value != null || error != null; }
        public Result await() { PortalRule.await(this::over); return this; }
    }

    private Result post(String route, JSONObject params, Map<String, String> headers, boolean cache) {
        Result result = new Result();
        // concatDomain with true builds the REST URL seen below as /rest-api/1/ping. The route
        // doubles as the request tag, and the cache flag is passed through.
        nc.sendPostRequest(context, nc.concatDomain(route, true), route, params, headers, null, cache, result);
        return result.await();
    }

    private String message(Result result) {
        return nc.manageNetworkErrors(context, result.error);
    }

    @Test
    public void postSendsHeadersAndBodyAndMapsStatusAndErrors() throws Exception {
        nc.setUserToken(context, "tok");
        portal.answer("ping", "{\"status\":\"ok\"}");
        // The two arrays are paired by index into a JSON object with string values, a=1 and b=2,
        // as the body check below shows.
        Result ok = post("ping", nc.setPostRequestParams(new String[]{"a", "b"}, new String[]{"1", "2"}), null, false);
        assertEquals("ONLINE", ok.mode);
        assertTrue(nc.checkRequestStatusIsOK((JSONObject) ok.value));
        var r = portal.last("ping");
        assertEquals("/rest-api/1/ping", r.path());
        assertEquals("Bearer tok android YOUR_APP_ID fa", r.header("Authorization") + " " + r.header("os") + " " + r.header("appID") + " " + r.header("lang"));
        assertEquals("{\"a\":\"1\",\"b\":\"2\"}", r.bodyText());
        // A caller's own headers are merged over the defaults; arrays of unequal length add nothing.
        post("ping", nc.setPostRequestParams("k", "v"), nc.setRequestHeaders(context, new String[]{"lang", "page"}, new String[]{"en", "2"}), false);
        r = portal.last("ping");
        assertEquals("Bearer tok en 2", r.header("Authorization") + " " + r.header("lang") + " " + r.header("page"));
        assertEquals("{\"k\":\"v\"}", r.bodyText());
        // Two names against one value makes the pair be ignored, leaving only the four default
        // headers.
        assertEquals(4, nc.setRequestHeaders(context, new String[]{"x", "y"}, new String[]{"1"}).size());
        assertEquals("{}", nc.setPostRequestParams("k", " ").toString());

        // Failure message: "message", else "error_msg", else "".
        StringBuilder failures = new StringBuilder();
        for (String json : new String[]{"{\"status\":\"no\",\"message\":\"m\",\"error_msg\":\"e\"}", "{\"error_msg\":\"e\"}", "{}"}) {
            // Worked through: the first object has status no and both texts, giving false and m.
            // The second has no status, giving false and e. The empty one gives false and an empty
            // message.
            failures.append(nc.checkRequestStatusIsOK(new JSONObject(json))).append(nc.getRequestErrorMsg(new JSONObject(json))).append(',');
        }
        assertEquals("falsem,falsee,false,", failures.toString());

        // An HTTP error (no file: 404) is SERVER_ERROR; nothing answering is INTERNET_DISCONNECTED.
        assertEquals("Server error, please try again later", message(post("missing", null, null, false)));
        // Stopping the server makes the next connection fail, which is reported as a disconnection
        // rather than a server error.
        portal.server.stop();
        assertEquals("No internet connection", message(post("ping", null, null, false)));
        assertEquals("No internet connection and no saved data",
                nc.manageNetworkErrors(context, new NetworkErrors(NetworkErrors.INTERNET_DISCONNECTED_NO_DATA)));
        assertEquals("", nc.manageNetworkErrors(context, new NetworkErrors("OTHER")));
    }

    @Test
    public void uploadSendsTheFilePartAndTokenWithProgress() throws Exception {
        nc.setUserToken(context, "tok");
        portal.answer("get-user-image", "{\"status\":\"OK\",\"message\":\"p.png\"}");
        File file = new File(context.getCacheDir(), "p.png");
        Files.write(file.toPath(), new byte[5000]);
        Result result = new Result();
        nc.uploadFile(context, nc.concatDomain("get-user-image", true), null, null, file, new FileType(FileType.IMAGE),
                null, result::progress, result);
        // Waiting for done to equal total, as well as for the answer, makes sure the final
        // progress report has arrived.
        PortalRule.await(() -> result.over() && result.done == result.total);
        assertEquals("p.png", ((JSONObject) result.value).getString("message"));
        var r = portal.last("get-user-image");
        assertTrue(r.bodyText().contains("name=\"image\"; filename=\"p.png\""));
        // The token is also sent as a form field. The (?s) flag lets the dots cross line breaks,
        // and the blank line before tok separates the part's headers from its value.
        assertTrue(r.bodyText().matches("(?s).*name=\"token\".*\r\n\r\ntok\r\n.*"));
        assertEquals("Bearer tok", r.header("Authorization"));
    }

    @Test
    public void downloadWritesTheFileWithProgressOrReportsAMissingOne() throws Exception {
        byte[] apk = new byte[20000];
        // Setting the last byte makes a truncated or zero-filled file fail the comparison.
        apk[19999] = 7;
        Files.write(new File(portal.folder, "app.apk").toPath(), apk);
        File dir = new File(context.getCacheDir(), "dl");
        Result result = new Result();
        // The file sits at the folder's top level while the URL puts it under app/. The test does
        // not create the dl directory, so the download must write into a new directory.
        nc.downloadFile(context, base + "app/app.apk", dir.getPath(), "new.apk", null, null, result::progress, result);
        PortalRule.await(() -> result.over() && result.done == 20000);
        assertEquals("done", result.value);
        assertEquals(20000, result.total);
        assertTrue(Arrays.equals(apk, Files.readAllBytes(new File(dir, "new.apk").toPath())));

        Result missing = new Result();
        nc.downloadFile(context, base + "app/none.apk", dir.getPath(), "none.apk", null, null, missing::progress, missing);
        assertEquals(NetworkErrors.SERVER_ERROR, missing.await().error.error);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void bitmapIsDecodedWithinTheAskedSize() throws Exception {
        Bitmap source = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(new File(portal.folder, "pic.png"))) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Result result = new Result();
        nc.getBitmapFromUrl(context, base + "upload/pic.png", 50, 50, "pic", null, result);
        Bitmap bitmap = (Bitmap) result.await().value;
        // A 200 by 100 source must come back no larger than 50 on either side yet at least 25
        // wide. Downsampling by 4 to 50 by 25 passes, while a much smaller result fails; the red
        // pixel shows the content survived.
        assertTrue(bitmap.getWidth() <= 50 && bitmap.getHeight() <= 50 && bitmap.getWidth() >= 25);
        assertEquals(Color.RED, bitmap.getPixel(10, 10));

        Result missing = new Result();
        nc.getBitmapFromUrl(context, base + "none.png", 50, 50, null, null, missing);
        assertEquals(NetworkErrors.SERVER_ERROR, missing.await().error.error);
    }

    @Test
    public void cancelStopsAPendingRequestAndTheTimeoutsApply() throws Exception {
        // Port 0 lets the system pick a free loopback port. The socket accepts connections but
        // never answers, so the request stays pending until cancelled.
        try (ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            silent.setSoTimeout(5000);
            String url = "http://127.0.0.1:" + silent.getLocalPort() + "/rest-api/1/x";
            Result result = new Result();
            nc.sendPostRequest(context, url, "L6", null, null, null, false, result);
            try (Socket socket = silent.accept()) {
                socket.setSoTimeout(5000);
                // The request is cancelled by the tag L6 only after its connection has been
                // accepted, so it is certainly in flight.
                nc.cancelRequest("L6");
                InputStream in = socket.getInputStream();
                while (in.read() != -1) { } // until the client drops the connection
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(result.over());

            // Downloads use the upload timeouts: a read timeout of 1 s ends a silent answer early.
            NetworkControllerConfig.UPLOAD_READ_TIME_OUT = 1;
            Result download = new Result();
            long start = System.currentTimeMillis();
            nc.downloadFile(context, url, context.getCacheDir().getPath(), "x", null, null, download::progress, download);
            // The read timeout is reported as INTERNET_DISCONNECTED. The elapsed time shows it
            // came from the 1 s limit rather than the socket's 5 s.
            assertEquals(NetworkErrors.INTERNET_DISCONNECTED, download.await().error.error);
            assertTrue(System.currentTimeMillis() - start < 5000);
        } finally {
            NetworkControllerConfig.UPLOAD_READ_TIME_OUT = 120;
            // AndroidNetworking is reinitialized with a plain OkHttpClient so that later tests do
            // not keep the client set up during this one.
            AndroidNetworking.initialize(context, new OkHttpClient());
        }
    }

    @Test
    public void launcherSettingsReachTheRequests() throws Exception {
        // A launcher with a new app id and a domain ending in /d replaces the rule's setup, with
        // offline mode off.
        new WebServiceLauncher().setAppID("app2").setDomain(base + "d").isOffline(RuntimeEnvironment.getApplication(), false);
        portal.answer("ping", "{\"status\":\"OK\"}");
        post("ping", null, null, true);
        assertEquals("/d/rest-api/1/ping", portal.last("ping").path());
        assertEquals("app2", portal.last("ping").header("appID"));
        // Offline mode off: a cached-flag request fails plainly (no NO_DATA fallback).
        assertEquals(NetworkErrors.SERVER_ERROR, post("missing", null, null, true).error.error);
    }
}
