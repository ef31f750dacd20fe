/*
 * Persists the chosen language in the FRAMEWORK_LANGUAGE_SP preferences and applies it to a
 * context: the default Locale, the resource configuration and the Calligraphy default font all
 * follow the stored language code. setLocale with a LanguageModel saves the model first. Both
 * overloads then rebuild the context through updateResources, which reads the saved values back,
 * falling back to LocaleConfig defaults when nothing is saved. Callers receive a
 * Calligraphy-wrapped context to use in place of the one they passed in.
 */
package ir.cylatec.locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;

import ir.cylatec.coreframework.R;
import ir.cylatec.coreframework.utils.common.SPUtils;
import ir.cylatec.coreframework.utils.config.LocaleConfig;
import ir.cylatec.webservice.club.model.LanguageModel;
import ir.cylatec.webservice.club.model.LanguagePropertiesModel;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Lang design key (lang[string]:isRTL[boolean]:isDefault[boolean]:title:iconName)
 */
public class LocaleUtils {

    private static final String LANG_SP_KEYWORD = "FRAMEWORK_LANGUAGE_SP";

    /**
     * use this method to set last language or default language
     *
     * @param context The MainActivity Context
     */
    public static Context setLocale(Context context) {
        return updateResources(context);
    }

    /**
     * Use this method to set the language
     *
     * @param context      The MainActivity Context
     * @param languageModel The model LanguageModel
     */
    public static Context setLocale(Context context, LanguageModel languageModel) {
        // The save must come first, because updateResources takes the language from preferences,
        // not from the model.
        setDefaultLanguageDetails(context, languageModel);
        return updateResources(context);
    }

    private static Context updateResources(Context context) {

        LanguageModel languageModel = getDefaultLanguageDetails(context);

        Locale locale = new Locale(languageModel.getPropertiesModel().getLang());
        Locale.setDefault(locale);

        Resources res = context.getResources();
        Configuration config = new Configuration(res.getConfiguration());
        // On API 17 and above a new configuration context is created. Older versions only change
        // the shared resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(locale);
            context = context.createConfigurationContext(config);
        } else {
            config.locale = locale;
        }
        // This runs on all versions, so the resources of the original context switch locale as
        // well.
        res.updateConfiguration(config, res.getDisplayMetrics());
        // Replaces the global Calligraphy default on each call, so the default font always matches
        // the latest stored language.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getFontPath(context))
                .setFontAttrId(R.attr.fontPath)
                .build()
        );

        return CalligraphyContextWrapper.wrap(context);
    }

    /**
     * Five values are stored. The icon path comes from the model itself, not from its properties.
     */
    private static void setDefaultLanguageDetails(Context context, LanguageModel languageModel) {
        SPUtils.putString(context, LANG_SP_KEYWORD, "LANG", languageModel.getPropertiesModel().getLang());
        SPUtils.putBoolean(context, LANG_SP_KEYWORD, "DIR", languageModel.getPropertiesModel().isRTL());
        SPUtils.putBoolean(context, LANG_SP_KEYWORD, "IS_DEFAULT", languageModel.getPropertiesModel().isDefault());
        SPUtils.putString(context, LANG_SP_KEYWORD, "TITLE", languageModel.getPropertiesModel().getTitle());
        SPUtils.putString(context, LANG_SP_KEYWORD, "ICON", languageModel.getIconPath());
    }

    /**
     * Builds a fresh model from preferences on every call. LANG, DIR and TITLE fall back to
     * LocaleConfig defaults, IS_DEFAULT falls back to true and ICON to "notFound".
     */
    public static LanguageModel getDefaultLanguageDetails(Context context) {
        LanguageModel languageModel = new LanguageModel();
        LanguagePropertiesModel languagePropertiesModel = new LanguagePropertiesModel();

        languagePropertiesModel.setLang(SPUtils.getString(context, LANG_SP_KEYWORD, "LANG", LocaleConfig.DEFAULT_LANG_KEYWORD));
        languagePropertiesModel.setRTL(SPUtils.getBoolean(context, LANG_SP_KEYWORD, "DIR", LocaleConfig.DEFAULT_LANG_IS_RTL));
        languagePropertiesModel.setDefault(SPUtils.getBoolean(context, LANG_SP_KEYWORD, "IS_DEFAULT", true));
        languagePropertiesModel.setTitle(SPUtils.getString(context, LANG_SP_KEYWORD, "TITLE", LocaleConfig.DEFAULT_LANG_TITLE));

        languageModel.setPropertiesModel(languagePropertiesModel);
        languageModel.setIconPath(SPUtils.getString(context, LANG_SP_KEYWORD, "ICON", "notFound"));

        return languageModel;
    }

    public static String getFontPath(Context context) {
        LanguageModel languageModel = getDefaultLanguageDetails(context);
        // For example, a stored "en" gives EN_FONT_PATH, while "fa" or any other code, such as
        // "de", gives FA_FONT_PATH.
        switch (languageModel.getPropertiesModel().getLang()) {
            case "fa":
                return LocaleConfig.FA_FONT_PATH;

            case "en":
                return LocaleConfig.EN_FONT_PATH;

            default:
                return LocaleConfig.FA_FONT_PATH;
        }
    }

    public static Typeface getTypeFace(Context context) {
        // Loads a new Typeface from assets on each call, using the font for the current stored
        // language.
        return Typeface.createFromAsset(context.getAssets(), getFontPath(context));
    }
}
