package ir.cylatec.coreframework.utils.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static helpers over SharedPreferences. Overloads without a preferenceName use the static name
 * below, and every file is opened with MODE_PRIVATE.
 */
public class SPUtils {

    private static String preferenceName = "CYLATEC_FRAMEWORK_SP";

    /**
     * Process-wide: every later name-less call uses the new file. Values written under the old
     * name stay in the old file, so set this once before first use.
     */
    public static void setPreferenceName(String preferenceName) {
        SPUtils.preferenceName = preferenceName;
    }

    public static String getPreferenceName() {
        return SPUtils.preferenceName;
    }

    /**
     * Put String value in Shared Preference
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putString(Context context, String key, String value) {
        SPUtils.putString(context, preferenceName, key, value);
    }

    /**
     * Put String value in Shared Preference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @param value
     */
    public static void putString(Context context, String preferenceName, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(key, value);
        // apply writes to disk asynchronously, but a following get in the same process sees the
        // value at once.
        editor.apply();
    }

    /**
     * Get String Value From Shared Preference
     *
     * @param context
     * @param key
     * @return
     */
    public static String getString(Context context, String key) {
        return SPUtils.getString(context, preferenceName, key);
    }

    /**
     * Get String Value From Shared Preference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @return
     */
    public static String getString(Context context, String preferenceName, String key) {
        // A missing key yields "" rather than null, so pass an explicit default to tell the two
        // cases apart.
        return SPUtils.getString(context, preferenceName, key, "");
    }

    /**
     * Get String Value From Shared Preference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @param defaultValue
     * @return
     */
    public static String getString(Context context, String preferenceName, String key, String defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        // If the key holds a non-String value, getString throws ClassCastException. The same
        // applies to the other typed getters.
        return sp.getString(key, defaultValue);
    }

    /**
     * put int value in Shared Preference
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putInt(Context context, String key, int value) {
        SPUtils.putInt(context, preferenceName, key, value);
    }

    /**
     * put int value in Shared Preference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @param value
     */
    public static void putInt(Context context, String preferenceName, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * get int value from Shared Preference
     *
     * @param context
     * @param key
     * @return
     */
    public static int getInt(Context context, String key) {
        return SPUtils.getInt(context, preferenceName, key);
    }

    /**
     * get int value from Shared Preference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @return
     */
    public static int getInt(Context context, String preferenceName, String key) {
        // A missing key yields 0, which cannot be told apart from a stored 0.
        return SPUtils.getInt(context, preferenceName, key, 0);
    }

    /**
     * get int value from Shared Preference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @param defaultValue
     * @return
     */
    public static int getInt(Context context, String preferenceName, String key, int defaultValue) {
        SharedPreferences sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sp.getInt(key, defaultValue);
    }

    /**
     * put long value in SharedPreference
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putLong(Context context, String key, long value) {
        SPUtils.putLong(context, preferenceName, key, value);
    }

    /**
     * put long value in SharedPreference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @param value
     */
    public static void putLong(Context context, String preferenceName, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * get long value from Shared Preference
     *
     * @param context
     * @param key
     * @return
     */
    public static long getLong(Context context, String key) {
        return SPUtils.getLong(context, preferenceName, key);
    }

    /**
     * get long value from Shared Preference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @return
     */
    public static long getLong(Context context, String preferenceName, String key) {
        // A missing key yields 0L.
        return SPUtils.getLong(context, preferenceName, key, 0L);
    }


    /**
     * get long value from Shared Preference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @param def
     * @return
     */
    public static long getLong(Context context, String preferenceName, String key, long def) {
        SharedPreferences sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sp.getLong(key, def);
    }

    /**
     * put float value in SharedPreference
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putFloat(Context context, String key, float value) {
        SPUtils.putFloat(context, preferenceName, key, value);
    }

    /**
     * put float value in SharedPreference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @param value
     */
    public static void putFloat(Context context, String preferenceName, String key, float value) {
        SharedPreferences sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    /**
     * get float value from Shared Preference
     *
     * @param context
     * @param key
     * @return
     */
    public static float getFloat(Context context, String key) {
        return SPUtils.getFloat(context, preferenceName, key);
    }

    /**
     * get float value from Shared Preference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @return
     */
    public static float getFloat(Context context, String preferenceName, String key) {
        // A missing key yields 0f.
        return SPUtils.getFloat(context, preferenceName, key, 0f);
    }


    /**
     * get float value from Shared Preference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @param def
     * @return
     */
    public static float getFloat(Context context, String preferenceName, String key, float def) {
        SharedPreferences sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sp.getFloat(key, def);
    }

    /**
     * put boolean value in Shared Preference
     *
     * @param context
     * @param key
     * @param value
     */
    public static void putBoolean(Context context, String key, boolean value) {
        SPUtils.putBoolean(context, preferenceName, key, value);
    }

    /**
     * put boolean value in Shared Preference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @param value
     */
    public static void putBoolean(Context context, String preferenceName, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * get boolean value from Shared Preference
     *
     * @param context
     * @param key
     * @return
     */
    public static boolean getBoolean(Context context, String key) {
        return SPUtils.getBoolean(context, preferenceName, key);
    }


    /**
     * get boolean value from Shared Preference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @return
     */
    public static boolean getBoolean(Context context, String preferenceName, String key) {
        // A missing key yields false.
        return SPUtils.getBoolean(context, preferenceName, key, false);
    }

    /**
     * get boolean value from Shared Preference
     *
     * @param context
     * @param preferenceName
     * @param key
     * @param def
     * @return
     */
    public static boolean getBoolean(Context context, String preferenceName, String key, boolean def) {
        SharedPreferences sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, def);
    }

    /**
     * clear all values
     *
     * @param context
     * @return
     */
    public static boolean clearSharePreference(Context context) {
        return clearSharePreference(context, preferenceName);
    }

    /**
     * clear all values
     *
     * @param context
     * @param preferenceName
     * @return
     */
    public static boolean clearSharePreference(Context context, String preferenceName) {
        // commit blocks until the write finishes and returns whether it succeeded, unlike the
        // asynchronous apply used by the put methods.
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().clear().commit();
    }

    /**
     * Remove Value By Key
     *
     * @param context
     * @param key
     * @return
     */
    public static Boolean removeSharedPrefreceByKey(Context context, String key) {
        // Returns a boxed Boolean and uses the static preference name.
        return removeSharePreferenceByKey(context, preferenceName, key);
    }

    /**
     * Remove Value By Key
     *
     * @param context
     * @param preferenceName
     * @param key
     * @return
     */
    public static Boolean removeSharePreferenceByKey(Context context, String preferenceName, String key) {
        // commit is synchronous. Removing a key that is absent still reports the write's success.
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE).edit().remove(key).commit();
    }
}
