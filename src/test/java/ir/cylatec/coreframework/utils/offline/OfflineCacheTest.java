package ir.cylatec.coreframework.utils.offline;

import static org.junit.Assert.*;

import android.content.Context;

import com.google.gson.Gson;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkControllerTest.Result;
import ir.cylatec.coreframework.utils.network.NetworkErrors;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** L2: with the app's offline mode on, good answers are cached by generated tag and answer when the portal is gone. */
@RunWith(RobolectricTestRunner.class)
public class OfflineCacheTest {
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();

    private Result post(String tag) {
        NetworkController nc = new NetworkController();
        Result result = new Result();
        // The request tag passed here ("news") is stored with "||Identifier:" appended, which is
        // why row is read with the longer tag.
        nc.sendPostRequest(context, nc.concatDomain("news", true), tag, nc.setPostRequestParams("p", "1"), null, null, true, result);
        return result.await();
    }

    /** The stored row, read back whole. */
    private JSONObject row(String tag) throws Exception {
        // Gson turns whatever findResponseByTag returns into JSON, so tag, response and createdAt
        // can be checked together as JSONObject fields.
        return new JSONObject(new Gson().toJson(WebServiceOfflineUtils.offlineDBInstance.findResponseByTag(tag)));
    }

    @Test
    public void goodAnswersAreCachedAndServedOffline() throws Exception {
        portal.answer("news", "{\"status\":\"OK\",\"v\":1}");
        assertEquals("ONLINE", post("news").mode);
        JSONObject first = row("news||Identifier:");
        assertEquals("news||Identifier:", first.getString("tag"));
        assertEquals("{\"status\":\"OK\",\"v\":1}", first.getString("response"));
        // createdAt is text with a four-digit year, then two-digit fields, in the form
        // year-month-day hour:minute:second.
        assertTrue(first.getString("createdAt").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));

        // A second good answer updates the same row.
        portal.answer("news", "{\"status\":\"OK\",\"v\":2}");
        post("news");
        first.put("response", "{\"status\":\"OK\",\"v\":2}");
        // The whole row is compared after only response is replaced in the old copy, so tag and
        // createdAt must still equal the first values.
        assertEquals(first.toString(), row("news||Identifier:").toString());

        portal.server.stop();
        Result offline = post("news");
        // Once the server is stopped, the cached v2 body comes back with mode OFFLINE rather than
        // an error.
        assertEquals("OFFLINE {\"status\":\"OK\",\"v\":2}", offline.mode + " " + offline.value);
        // A tag that was never stored gets INTERNET_DISCONNECTED_NO_DATA rather than the plain
        // disconnected error.
        assertEquals(NetworkErrors.INTERNET_DISCONNECTED_NO_DATA, post("never-cached-L2").error.error);
    }
}
