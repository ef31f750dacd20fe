package ir.cylatec.coreframework.utils.log;

import static org.junit.Assert.*;

import android.util.Log;

import com.orhanobut.logger.Logger;

import ir.cylatec.coreframework.utils.config.LogConfig;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** L8: LogUtils through the Logger adapters that LogConfig installs, as they reach android.util.Log. */
@RunWith(RobolectricTestRunner.class)
public class LogUtilsTest {

    /** "priority message" of each line under the tag, without the box borders (once; each app start adds an adapter). */
    private static String lines(String tag) {
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag(tag);
        return items.stream().filter(i -> i.msg.startsWith("│ "))
                .map(i -> i.type + " " + i.msg.substring(2)).distinct().collect(Collectors.joining("\n"));
    }

    @After
    public void tearDown() {
        Logger.clearLogAdapters();
    }

    @Test
    public void messagesReachLogUnderTheConfiguredTag() {
        // The app's Application installed the "appLogTag" adapter.
        LogUtils.info("start %s", "a");
        assertEquals(Log.INFO + " start a", lines("appLogTag"));

        LogConfig.SpecificConfig(this);
        LogUtils.debug("d %s", "x");
        LogUtils.warn("w");
        LogUtils.error("e");
        LogUtils.json("{\"a\":1}");
        assertEquals(Log.DEBUG + " d x\n" + Log.WARN + " w\n" + Log.ERROR + " e\n"
                + Log.DEBUG + " {\n" + Log.DEBUG + "   \"a\": 1\n" + Log.DEBUG + " }", lines("LogUtilsTest"));
        LogUtils.xml("<a><b/></a>");
        assertTrue(lines("LogUtilsTest").endsWith("\n" + Log.DEBUG + "   <b/>\n" + Log.DEBUG + " </a>"));
        assertEquals(Log.INFO + " start a", lines("appLogTag")); // cleared

        // A blank tag keeps "CoreFramework"; a Throwable's stack trace follows the message.
        LogConfig.globalConfig(" ");
        LogUtils.error(new IllegalStateException("boom"), "failed");
        String logged = lines("CoreFramework");
        assertTrue(logged, logged.startsWith(Log.ERROR + " failed : java.lang.IllegalStateException: boom"));
    }
}
