package ir.cylatec.coreframework.utils.log;

import com.orhanobut.logger.Logger;

/**
 * Thin wrapper over the Logger library
 */
public class LogUtils {

    /**
     * STEP : DEBUG
     */
    public static void debug(String string, Object... args) {
        // The arguments are formatted by Logger. Nothing is printed until LogConfig has added an
        // adapter.
        Logger.d(string, args);
    }

    /**
     * STEP : INFO
     */
    public static void info(String string, Object... args) {
        Logger.i(string, args);
    }

    /**
     * STEP : WARNING
     */
    public static void warn(String string, Object... args) {
        Logger.w(string, args);
    }

    /**
     * STEP : ERROR
     */
    public static void error(String string, Object... args) {
        // This overload has no Throwable, so no stack trace is logged.
        Logger.e(string, args);
    }

    /**
     * STEP : ERROR
     */
    public static void error(Throwable throwable, String string, Object... args) {
        Logger.e(throwable, string, args);
    }

    /**
     * STEP : JSON
     */
    public static void json(String json) {
        Logger.json(json);
    }

    /**
     * STEP : XML
     */
    public static void xml(String xml) {
        Logger.xml(xml);
    }
}
