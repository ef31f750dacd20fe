package ir.cylatec.coreframework.utils.config;

// Configuration for app default language
public class LocaleConfig {

    /**
     * This is the same "fa" as WebServiceDefaultConfig.REQUEST_DEFAULT_LANGUAGE_KEYWORD, but it is
     * a separate field and is not kept in sync.
     */
    public static String DEFAULT_LANG_KEYWORD = "fa"; // default language keyword
    public static String DEFAULT_LANG_TITLE = "persian"; // default language title
    public static Boolean DEFAULT_LANG_IS_RTL = true;
    public static String FA_FONT_PATH = "fonts/IRANSansMobile(FaNum).ttf";
    public static String EN_FONT_PATH = "fonts/Roboto-Medium.ttf";
}
