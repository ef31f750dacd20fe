/*
 * Defines request tag names as public static final String constants, grouped under comment
 * headings, with no methods or state. Each value repeats its constant's name exactly, except
 * USER_DISPOSABLE_LOGIN, whose value adds a _TAG suffix. Since every name is different, no two
 * constants share a value. These are compile-time constants, so their strings are copied into each
 * class that uses them, and changing a value means rebuilding those classes too.
 */
package ir.cylatec.webservice.common;

public class RequestTagMaps {
    /**
     * The only value in the class that does not end in _TAG.
     */
    public static final String NO_UNIQUE = "NO_UNIQUE";


    /*
     * service tags
     * */
    public static final String SERVICE_GET_SERVICE_LIST_TAG = "SERVICE_GET_SERVICE_LIST_TAG";
    /**
     * A new tag should keep the pattern of a value equal to its name, which also keeps every value
     * distinct from the others.
     */
    public static final String GET_SERVICE_AND_CATEGORY_TAG = "GET_SERVICE_AND_CATEGORY_TAG";
    public static final String GET_CATEGORY_LIST_TAG = "GET_CATEGORY_LIST_TAG";
    /**
     * SERVICE_LIKE_TAG and SERVICE_DIS_LIKE_TAG on the next line are separate strings.
     */
    public static final String SERVICE_LIKE_TAG = "SERVICE_LIKE_TAG";
    public static final String SERVICE_DIS_LIKE_TAG = "SERVICE_DIS_LIKE_TAG";
    public static final String SEARCH_SERVICE_AND_CATEGORY_TAG = "SEARCH_SERVICE_AND_CATEGORY_TAG";
    public static final String SHOP_GET_SERVICE_TAG = "SHOP_GET_SERVICE_TAG";
    public static final String SERVICE_SHOP_GET_PRODUCT_ATTRIBUTE_TAG = "SERVICE_SHOP_GET_PRODUCT_ATTRIBUTE_TAG";


    /**
     * CARD is spelled the same way in the name and in the value, so code that compares against the
     * literal must use that spelling.
     */
    public static final String SHOP_ADD_TO_CARD_TAG = "SHOP_ADD_TO_CARD_TAG";
    public static final String SHOP_GET_CART_TAG  = "SHOP_GET_CART_TAG";
    public static final String SHOP_CH_CART_QUANTITY_TAG = "SHOP_CH_CART_QUANTITY_TAG";
    public static final String SHOP_DELETE_CART_CONTENT_TAG = "SHOP_DELETE_CART_CONTENT_TAG";
    public static final String SHOP_COMPUTE_PRICE_TAG = "SHOP_COMPUTE_PRICE_TAG";
    public static final String SHOP_GET_SHIPMENTS_TAG = "SHOP_GET_SHIPMENTS_TAG";
    public static final String SHOP_GET_PAYMENT_TAG = "SHOP_GET_PAYMENT_TAG";
    public static final String SHOP_GET_SHOP_INFO_TAG = "SHOP_GET_SHOP_INFO_TAG";
    public static final String SHOP_CATEGORIES_TAG = "SHOP_CATEGORIES_TAG";

    public static final String SHOP_ADD_OFFER_REQUEST_TAG = "SHOP_ADD_OFFER_REQUEST_TAG";
    public static final String SHOP_DELETE_OFFER_REQUEST_TAG = "SHOP_DELETE_OFFER_REQUEST_TAG";

    public static final String SHOP_GET_USER_ADDRESS_TAG = "SHOP_GET_USER_ADDRESS_TAG";
    public static final String SHOP_ADD_USER_ADDRESS_TAG = "SHOP_ADD_USER_ADDRESS_TAG";
    public static final String SHOP_DELETE_USER_ADDRESS_TAG = "SHOP_DELETE_USER_ADDRESS_TAG";

    /**
     * SHOP_WALLET_CHARGE_TAG and SHOP_WALLET_CHARGE_SETTING_TAG share a prefix but are separate
     * values; a prefix test on the string would match both.
     */
    public static final String SHOP_WALLET_CHARGE_TAG = "SHOP_WALLET_CHARGE_TAG";
    public static final String SHOP_WALLET_DECHARGE_TAG = "SHOP_WALLET_DECHARGE_TAG";
    public static final String SHOP_WALLET_CHARGE_SETTING_TAG = "SHOP_WALLET_CHARGE_SETTING_TAG";
    /**
     * The value is spelled SHIPPMENT with two Ps, which makes it a different string from
     * SHOP_SELECT_SHIPMENT_TAG on the next line.
     */
    public static final String SHOP_SELECT_SHIPPMENT_ADDRESS_TAG = "SHOP_SELECT_SHIPPMENT_ADDRESS_TAG";
    public static final String SHOP_SELECT_SHIPMENT_TAG = "SHOP_SELECT_SHIPMENT_TAG";
    public static final String SHOP_SELECT_PAYMENT_METHOD_TAG = "SHOP_SELECT_PAYMENT_METHOD_TAG";
    /**
     * Differs from SHOP_SELECT_PAYMENT_METHOD_TAG above by one trailing S, in the name and in the
     * value.
     */
    public static final String SHOP_SELECT_PAYMENT_METHODS_TAG = "SHOP_SELECT_PAYMENT_METHODS_TAG";


    /*
     * activity tags
     * */
    public static final String MANAGE_USER_PROVIDER_ADD_TAG = "MANAGE_USER_PROVIDER_ADD_TAG";
    /**
     * Add, remove, pin and unpin each have their own tag under the MANAGE_USER_PROVIDER_ prefix.
     */
    public static final String MANAGE_USER_PROVIDER_REMOVE_TAG = "MANAGE_USER_PROVIDER_REMOVE_TAG";
    public static final String MANAGE_USER_PROVIDER_PIN_TAG = "MANAGE_USER_PROVIDER_PIN_TAG";
    public static final String MANAGE_USER_PROVIDER_UNPIN_TAG = "MANAGE_USER_PROVIDER_UNPIN_TAG";


    /*
     * club tags
     * */
    public static final String GET_SERVICE_FAVORIT_LIST_TAG = "GET_SERVICE_FAVORIT_LIST_TAG";
    /**
     * Short forms such as CLBCNTC are kept exactly as written, in the name and in the value.
     */
    public static final String CLUB_CLBCNTC_TAG = "CLUB_CLBCNTC_TAG";
    public static final String CLUB_CNTCCUS_TAG = "CLUB_CNTCCUS_TAG";
    public static final String CLUB_ABOUT_TAG = "CLUB_ABOUT_TAG";
    /**
     * Uses GALLARY in the name and in the value, while GALLERY_GET_CATEGORY_LIST_TAG further down
     * uses GALLERY; the two are unrelated strings.
     */
    public static final String GALLARY_GET_GALLARY_IMAGE_LIST_TAG = "GALLARY_GET_GALLARY_IMAGE_LIST_TAG";
    public static final String CLUB_GET_STATIC_TAG = "CLUB_GET_STATIC_TAG";
    public static final String GET_DASHBOARD_TAG = "GET_DASHBOARD_TAG";
    public static final String CUSTOMERS_CLUB_GBCH_TAG = "CUSTOMERS_CLUB_GBCH_TAG";
    public static final String CUSTOMERS_CLUB_GS_TAG = "CUSTOMERS_CLUB_GS_TAG";

    /*
     * NEWS tags
     * */
    public static final String NEWS_TAG = "NEWS_TAG";
    public static final String JOIN_NEWS_LETTER_TAG = "JOIN_NEWS_LETTER_TAG";

    /*
     * USER tags
     * */

    public static final String USER_DISPOSABLE_LOGIN = "USER_DISPOSABLE_LOGIN_TAG";
    /**
     * Unlike USER_DISPOSABLE_LOGIN above, the name and the value here are identical.
     */
    public static final String USER_LGN_TAG = "USER_LGN_TAG";
    public static final String USER_RG_TAG = "USER_RG_TAG";
    public static final String USER_FRGPASS_TAG = "USER_FRGPASS_TAG";
    public static final String USER_CHGPASS_TAG = "USER_CHGPASS_TAG";
    public static final String USER_EDTUSRDTL_TAG = "USER_EDTUSRDTL_TAG";
    public static final String USER_GETUSRDTL_TAG = "USER_GETUSRDTL_TAG";
    public static final String USER_GETUSRIMG_TAG = "USER_GETUSRIMG_TAG";
    public static final String USER_ISLGN_TAG = "USER_ISLGN_TAG";
    public static final String USER_CAC_TAG = "USER_CAC_TAG";
    public static final String USER_GAC_TAG = "USER_GAC_TAG";


    /*
     * CHAT TAGS
     * */
    public static final String CHAT_GET_CHTLSIT_TO_CLUB_TAG = "CHAT_GET_CHTLSIT_TO_CLUB_TAG";
    /**
     * Club chat and support chat each have a list tag and a send tag.
     */
    public static final String CHAT_CHT_TO_CLUB_TAG = "CHAT_CHT_TO_CLUB_TAG";
    public static final String CHAT_GET_CHTLSIT_TO_SUPPORT_TAG = "CHAT_GET_CHTLSIT_TO_SUPPORT_TAG";
    public static final String CHAT_CHT_TO_SUPPORT_TAG = "CHAT_CHT_TO_SUPPORT_TAG";

    /*
     * NOTIFICATION TAGS
     * */
    public static final String PROVIDER_LIST_TAG = "PROVIDER_LIST_TAG";
    /**
     * The list tags here follow the form <kind>_NOTIFICATION_LIST_TAG, while PROVIDER_LIST_TAG and
     * SET_READ_NOTIFICATION_TAG do not.
     */
    public static final String NEWS_NOTIFICATION_LIST_TAG = "NEWS_NOTIFICATION_LIST_TAG";
    public static final String SERVICE_NOTIFICATION_LIST_TAG = "SERVICE_NOTIFICATION_LIST_TAG";
    public static final String MESSAGE_NOTIFICATION_LIST_TAG = "MESSAGE_NOTIFICATION_LIST_TAG";
    public static final String USER_NOTIFICATION_LIST_TAG = "USER_NOTIFICATION_LIST_TAG";
    public static final String NOTIFICATION_GET_COUNTER_TAG = "NOTIFICATION_GET_COUNTER_TAG";
    public static final String SET_READ_NOTIFICATION_TAG = "SET_READ_NOTIFICATION_TAG";

    /*
     * REFER TAG
     * */
    public static final String REGISTER_PROVIDER_TAG = "REGISTER_PROVIDER_TAG";

    /*
     * SETTING TAG
     * */
    public static final String CLUB_GET_SETTING_TAG = "CLUB_GET_SETTING_TAG";


    /*
     * SEARCH Tags
     * */
    public static final String SIMPLE_SERVICE_SEARCH_TAG = "SIMPLE_SERVICE_SEARCH_TAG";
    /**
     * Simple search and advanced search have separate tags.
     */
    public static final String ADVANCED_SERVICE_SEARCH_TAG = "ADVANCED_SERVICE_SEARCH_TAG";


    /*
     * BPMS TAG
     * */
    public static final String BPMS_GWF_TAG = "BPMS_GWF_TAG";
    public static final String BPMS_GMYTSK_TAG = "BPMS_GMYTSK_TAG";


    /*
     * PUSH Tags
     * */

    public static final String PUSH_NOTIFICATION_TAG = "PUSH_NOTIFICATION_TAG";

    /*
     * TRACKING Tags
     * */
    public static final String TRACK_USER_LOCATION_TAG = "TRACK_USER_LOCATION_TAG";

    /*
     * download tags
     * */
    public static final String DOWNLOAD_TAG = "DOWNLOAD_TAG";


    /*
     * upload tags
     * */
    public static final String UPLOAD_TAG = "UPLOAD_TAG";

    /*
     * invoice tags
     * */
    public static final String INVOICE_LIST_TAG = "INVOICE_LIST_TAG";

    /*
     * gallery tags
     * */

    public static final String GALLERY_GET_CATEGORY_LIST_TAG = "GALLERY_GET_CATEGORY_LIST_TAG";

    /*
     * general tags
     * */

    public static final String GENERAL_GET_SERVICE_LIST_TAG = "GENERAL_GET_SERVICE_LIST_TAG";
    public static final String GENERAL_GET_CATEGORY_LIST_TAG = "GENERAL_GET_CATEGORY_LIST_TAG";
    /**
     * The lowercase list is part of both the name and the value; String comparison is
     * case-sensitive, so GENERAL_GET_LIST_COMMENT_TAG would be a different string.
     */
    public static final String GENERAL_GET_list_COMMENT_TAG = "GENERAL_GET_list_COMMENT_TAG";
    public static final String GENERAL_ADD_SERVICE_RATE_TAG = "GENERAL_ADD_SERVICE_RATE_TAG";
    public static final String GENERAL_ADD_SERVICE_COMMENT_TAG = "GENERAL_ADD_SERVICE_COMMENT_TAG";
    public static final String GENERAL_GET_SERVICE_CATEGORY_LIST_TAG ="GENERAL_GET_SERVICE_CATEGORY_LIST_TAG";

    /**
     * Distinct from GENERAL_ADD_SERVICE_RATE_TAG above.
     */
    public static final String GENERAL_RATE_TAG = "GENERAL_RATE_TAG";
    /**
     * The three SEARCH_CLUB_BY_ tags are separate values for keyword, id and category id.
     */
    public static final String SEARCH_CLUB_BY_KEYWORD_TAG = "SEARCH_CLUB_BY_KEYWORD_TAG";
    public static final String SEARCH_CLUB_BY_ID_TAG = "SEARCH_CLUB_BY_ID_TAG";
    public static final String SEARCH_CLUB_BY_CATEGORY_ID_TAG = "SEARCH_CLUB_BY_CATEGORY_ID_TAG";



    /*
     * tags
     * */
    public static final String PRODUCT_TAG="PRODUCT_TAG";




}
