package ir.cylatec.coreframework.utils.config;

public class WebServiceDefaultConfig {

/*********************************************************************************************************************************
 ********************************************* Config about web service in detail ****************************************************
 ********************************************************************************************************************************/

    public static String REQUEST_DEFAULT_LANGUAGE_KEYWORD = "fa";

    /**
     * The value is read each time headers are built, so a reassignment applies to the next
     * request.
     */
    public static String APPLICATION_ID = "com.example.portal"; // application id sent as "appID" header on each request
    /**
     * Only the exact string "1" enables offline mode. Any other value, including "true", disables
     * it.
     */
    public static String Enabled_OFFLINE_MODE = "1"; // switch for offline mode service (active = 1, deactivated = 0)
    public static String MAIN_DOMAIN = "https://portal.example";
    public static String API_EXT = "/rest-api/1/"; // extension of api web-service request

    public static boolean isSpecific =false ;
    /**
     * DOMAIN and mainDomain are separate fields. concatDomain reads DOMAIN.
     */
    public static String mainDomain = "https://portal.example";
    public static String subscribe = "portal"; // default subscribe name
    public static String DOMAIN = "https://portal.example";
    public static String DOMAIN_EXT = "/rest-api/1/";

    /**
     * This and RAW_DOMAIN are computed once, when the class is initialised. A later change to
     * mainDomain does not update them.
     */
    public static String APK_DOWNLOAD_PATH = WebServiceDefaultConfig.mainDomain + "/app";
    public static String RAW_DOMAIN = WebServiceDefaultConfig.mainDomain;
    public static String GOOGLE_MAP_URL = "contactus";

    public static String INFO_BOARD_API = "infoboard";
    public static String READ_MESSAGE = "read-message";

    // --------------------- Alert Box Settings on Dialog ------------------------------
    public static float ALERT_MESSAGE_TXT_SIZE = 13; // alert message text size
    public static float ALERT_MESSAGE_BUTTON_SIZE = 13; // alert message button text size

    public String FONT_FILE = "fonts/IRANSansMobile(FaNum).ttf";

}
