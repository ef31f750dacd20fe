/*
 * Exercises the common helpers against Robolectric's application context. It covers
 * NetworkController's stored token and request language and the headers built from them, and
 * SPUtils' typed get and put on the default file and on named preference files. It also covers
 * KeyboardUtils against the shadowed input method manager and StringUtils' whitespace and case
 * helpers. Each test relies on starting from the defaults of a fresh application.
 */
package ir.cylatec.coreframework.utils.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import ir.cylatec.coreframework.utils.network.NetworkController;

import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInputMethodManager;

/** L7 (token, request language, SPUtils), L10 (KeyboardUtils), L12 (StringUtils). */
@RunWith(RobolectricTestRunner.class)
public class CommonUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tokenAndLanguageAreKeptForTheHeaders() {
        NetworkController nc = new NetworkController();
        // With nothing stored, the token reads as null and the request language falls back to fa.
        assertNull(nc.getUserToken(context));
        assertEquals("fa", nc.getRequestLanguage(context));
        nc.setUserToken(context, "t1");
        nc.setRequestLanguage(context, "en");
        // The headers are copied into a TreeMap so they print in key order. Null name and value
        // arrays give just the four defaults, with the token sent as Bearer t1.
        assertEquals("{Authorization=Bearer t1, appID=YOUR_APP_ID, lang=en, os=android}",
                new TreeMap<>(nc.setRequestHeaders(context, null, null)).toString());
        // Signing out clears the network preferences (as the splash does): no token any more.
        assertTrue(SPUtils.clearSharePreference(context, NetworkController.SHARED_PRFS_NAME));
        assertNull(nc.getUserToken(context));
    }

    @Test
    public void preferencesKeepEachTypeInItsFileWithDefaults() {
        SPUtils.putString(context, "s", "v");
        SPUtils.putInt(context, "i", 3);
        SPUtils.putLong(context, "l", 4L);
        SPUtils.putFloat(context, "f", 1.5f);
        SPUtils.putBoolean(context, "b", true);
        assertEquals("v 3 4 1.5 true", SPUtils.getString(context, "s") + " " + SPUtils.getInt(context, "i") + " "
                + SPUtils.getLong(context, "l") + " " + SPUtils.getFloat(context, "f") + " " + SPUtils.getBoolean(context, "b"));
        // Reading the raw preferences shows that the overloads without a file name write to
        // CYLATEC_FRAMEWORK_SP.
        assertEquals("v", context.getSharedPreferences("CYLATEC_FRAMEWORK_SP", 0).getString("s", null));

        // A named file is separate; missing keys give "", 0, false or the given default.
        SPUtils.putString(context, "other", "s", "w");
        // Two spaces follow w because the missing string reads as empty. The last value is null
        // because the four-argument getString returns the default passed to it.
        assertEquals("w  0 0 0.0 false null", SPUtils.getString(context, "other", "s") + " " + SPUtils.getString(context, "other", "x")
                + " " + SPUtils.getInt(context, "other", "x") + " " + SPUtils.getLong(context, "other", "x") + " "
                + SPUtils.getFloat(context, "other", "x") + " " + SPUtils.getBoolean(context, "other", "x") + " "
                + SPUtils.getString(context, "other", "x", null));

        assertTrue(SPUtils.removeSharedPrefreceByKey(context, "s") && SPUtils.getString(context, "s").isEmpty());
        // Removing one key leaves the others, so i still reads 3 until the whole file is cleared
        // on the next line.
        assertEquals(3, SPUtils.getInt(context, "i"));
        assertTrue(SPUtils.clearSharePreference(context) && SPUtils.getInt(context, "i") == 0);
        assertTrue(SPUtils.removeSharePreferenceByKey(context, "other", "s") && SPUtils.getString(context, "other", "s").isEmpty());
    }

    @Test
    public void keyboardShowsHidesAndToggles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(activity);
        activity.setContentView(field);
        ShadowInputMethodManager keyboard = shadowOf((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE));

        KeyboardUtils.showSoftInput(activity, field);
        assertTrue(field.hasFocus() && keyboard.isSoftInputVisible());
        KeyboardUtils.hideSoftInput(activity);
        assertFalse(keyboard.isSoftInputVisible());
        // The overloads without a view and with a view must both work, and two toggles in a row
        // return the keyboard to hidden.
        KeyboardUtils.showSoftInput(activity);
        assertTrue(keyboard.isSoftInputVisible());
        KeyboardUtils.hideSoftInput(activity, field);
        assertFalse(keyboard.isSoftInputVisible());
        KeyboardUtils.toggleSoftInput(activity);
        assertTrue(keyboard.isSoftInputVisible());
        KeyboardUtils.toggleSoftInput(activity);
        assertFalse(keyboard.isSoftInputVisible());
    }

    @Test
    public void spacesAndLetterCase() {
        assertTrue(StringUtils.isSpace(null) && StringUtils.isSpace("") && StringUtils.isSpace(" \t\n"));
        assertFalse(StringUtils.isSpace(" a "));
        assertEquals("Hello world", StringUtils.capitalizeFirstLetter("hello world"));
        assertEquals("hELLO", StringUtils.unCapitalizeFirstLetter("HELLO"));
        // capitalize upper-cases every letter, yet ß must stay one character. String.toUpperCase
        // would turn it into SS, so the expected ABC1ß shows the conversion is not that call.
        assertEquals("ABC1ß", StringUtils.capitalize("aBc1ß"));
        assertEquals("abc1", StringUtils.unCapitalize("AbC1"));
        assertNull(StringUtils.capitalize(null));
    }
}
