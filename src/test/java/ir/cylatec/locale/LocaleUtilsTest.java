/*
 * Checks LocaleUtils.setLocale in two forms: one applies the saved language, or the default
 * Persian one when nothing is saved, and the other saves and applies a given LanguageModel.
 * assertApplied checks everything that changes: the saved details, the locale on the returned
 * context, on the app context and in Locale.getDefault, the layout direction, and the font path as
 * seen by LocaleUtils, Calligraphy and the typeface shadow. The steps share the saved state, so
 * their order matters. The second no-argument call must give English only because English was
 * saved just before it.
 */
package ir.cylatec.locale;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.View;

import com.google.gson.Gson;

import ir.cylatec.webservice.club.model.LanguageModel;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTypeface;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/** L9: a language saved and applied: locale, layout direction, font path and typeface. */
@RunWith(RobolectricTestRunner.class)
public class LocaleUtilsTest {
    private static final String FA_FONT = "fonts/IRANSansMobile(FaNum).ttf";
    private static final String EN_FONT = "fonts/Roboto-Medium.ttf";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the model with Gson from the JSON keys the model reads, so it holds just what parsing
     * would give; flags go in unquoted, as JSON booleans.
     */
    private static LanguageModel language(String lang, boolean rtl, boolean isDefault, String title, String icon) {
        return new Gson().fromJson(String.format("{\"propertiesModel\":{\"lang\":\"%s\",\"title\":\"%s\",\"isDefault\":%s,\"isRTL\":%s},"
                + "\"iconPath\":\"%s\"}", lang, title, isDefault, rtl, icon), LanguageModel.class);
    }

    /** Checks the language in force: saved details, locale, direction and fonts. */
    private void assertApplied(Context applied, LanguageModel model, int direction, String font) {
        // Saved details are compared as Gson JSON, so title and iconPath must survive the save,
        // not just the language code.
        assertEquals(new Gson().toJson(model), new Gson().toJson(LocaleUtils.getDefaultLanguageDetails(context)));
        String lang = model.getPropertiesModel().getLang();
        Configuration config = applied.getResources().getConfiguration();
        // The returned context and the application context (next lines) must both carry the new
        // language.
        assertEquals(lang, config.getLocales().get(0).getLanguage());
        assertEquals(direction, config.getLayoutDirection());
        assertEquals(lang, context.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(lang, Locale.getDefault().getLanguage());
        assertEquals(font, LocaleUtils.getFontPath(context));
        assertEquals(font, CalligraphyConfig.get().getFontPath());
        Typeface typeface = LocaleUtils.getTypeFace(context);
        // The Robolectric typeface shadow records the asset path the typeface was created from,
        // which is compared with the expected font file.
        assertEquals(font, ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName());
        assertTrue(applied instanceof CalligraphyContextWrapper);
    }

    @Test
    public void aGivenLanguageIsSavedAndApplied() {
        // Nothing saved yet: the app started with the default, RTL Persian.
        LanguageModel fa = language("fa", true, true, "persian", "notFound");
        // With nothing saved, the default has isDefault true, title "persian" and icon "notFound",
        // all of which must match what getDefaultLanguageDetails reports.
        assertApplied(LocaleUtils.setLocale(context), fa, View.LAYOUT_DIRECTION_RTL, FA_FONT);

        LanguageModel en = language("en", false, false, "English", "http://x/en.png");
        assertApplied(LocaleUtils.setLocale(context, en), en, View.LAYOUT_DIRECTION_LTR, EN_FONT);
        // The saved language is what a later start applies.
        assertApplied(LocaleUtils.setLocale(context), en, View.LAYOUT_DIRECTION_LTR, EN_FONT);

        fa = language("fa", true, false, "فارسی", "http://x/fa.png");
        assertApplied(LocaleUtils.setLocale(context, fa), fa, View.LAYOUT_DIRECTION_RTL, FA_FONT);
        // Any other language takes the Persian font.
        LanguageModel de = language("de", false, false, "Deutsch", "http://x/de.png");
        // German is left-to-right yet keeps FA_FONT; in these cases only "en" leads to the Roboto
        // font.
        assertApplied(LocaleUtils.setLocale(context, de), de, View.LAYOUT_DIRECTION_LTR, FA_FONT);
    }
}
