/*
 * Holds server path names as public static final String constants, grouped under comment headings,
 * with no methods or state. Values are relative, with no leading slash. All but DISPOSABLE_LOGIN
 * are a single segment; that one holds several segments joined by slashes. Some constants share a
 * value, so comparing two route strings cannot tell those constants apart.
 */
package ir.cylatec.webservice.common;

public class Routes {

    /*
     *  USER routes
     * */
    public static final String DISPOSABLE_LOGIN = "new-api/1/Auth/login";
    /**
     * LOGIN and DISPOSABLE_LOGIN are different paths.
     */
    public static final String LOGIN = "login";
    public static final String REGISTER = "register";
    public static final String FORGOTTEN_PASS = "forgot-password";
    public static final String CHANGE_PASS = "change-password";
    public static final String GET_UESER_DETAIL = "get-user";
    public static final String EDIT_USER_DETAIL = "profile";
    public static final String GET_USER_image = "get-user-image";
    /**
     * isLogin is written in camel case, unlike the hyphenated values around it.
     */
    public static final String IS_LOGIN = "isLogin";
    public static final String GENERATE_AUTH_CODE = "auth";
    public static final String CHECK_AUTH_CODE = "check";


    /*
     *  CLUB routes
     * */

    public static final String CLUB_CONTACTS = "get-contacts";
    /**
     * Same value as GET_DASHBOARD at the end of the class.
     */
    public static final String PROVIDER_LIST = "hologram";
    public static final String CONTACT_US = "contact-us";
    /**
     * Same value as GET_ABOUT further down.
     */
    public static final String ABOUT = "get-about";
    public static final String GET_STATIC = "get-static";
    /**
     * Same value as GET_GALLARY_IMAGE_LIST further down.
     */
    public static final String GALLARY = "get-gallary";
    public static final String GET_COUNTER = "get-counter";

    /*
     * SETTING routes
     * */
    public static final String GET_SETTING = "get-setting";

    /*
     * NEWS routes
     * */

    public static final String NEWS_LIST = "get-news-list";
    public static final String NEWSLETTER = "newsletter";

    /*
     * PUSH routes
     * */
    public static final String SET_PUSH_NOTIFICATION = "set-push-notify-attr";

    /*
     * SERVICE routes
     * */
    public static final String GET_SERVICE_LIST = "get-service-list";
    public static final String GET_SERVICE = "get-service";
    public static final String GET_SERVICE_CATEGORY_LIST = "get-service-category-list";
    public static final String READ_MESSAGE = "read-message";
    public static final String MANAGE_USER_PROVIDER = "user-club";
    public static final String GET_list_COMMENT = "list-comment";
    public static final String ADD_SERVICE_COMMENT = "add-service-comment";
    public static final String RATE = "rate";




    public static final String SEARCH_CLUB = "search-club";

    public static final String INFO_BOARD = "infoboard";

    public static final String COUPON_OFF = "coupon-off";
    /**
     * coupon is a prefix of COUPON_OFF's value, so a startsWith check on coupon matches both.
     */
    public static final String COUPON = "coupon";

    /**
     * contactus has no hyphen and is a different value from CONTACT_US.
     */
    public static final String MAP_URL = "contactus";

    /*
     * shopping routes
     */
    public static final String GET_BUY_CHART = "get-chart-buy";

    public static final String GET_SCORE = "get-score";
    public static final String GET_INVOICE_LIST = "get-my-invoice-list";

    /*
     * chat routes
     * */
    public static final String CHAT_LIST = "list-message";
    public static final String SEND_CHAT_MESSAGE = "send-message";


    /*
     * REFER_PROVIDER
     * */
    public static final String REGISTER_PROVIDER = "send-desktop";

    /*
     * WORK FLOW
     * */

    public static final String WORK_FLOW = "workflow";
    public static final String MY_TASK = "mytask";



    /*
     * TRACKING USER LOCATION
     * */

    public static final String TRACK_USER_LOCATION = "location";


    /*
     * shopping service routes
     * */

    public static final String ADD_TO_CARD = "add-to-cart";
    /**
     * ADD_TO_CARD above maps to add-to-cart; the constant names and the path values do not always
     * use the same words.
     */
    public static final String GET_SHOPPING_CART = "get-shopping-cart";
    public static final String CHANGE_CART_QUANTITY = "change-cart-quantity";
    public static final String DELETE_CART_CONTENT = "delete-cart-content";
    public static final String COMPUTE_PRICE = "compute-price";
    public static final String GET_SHIPMENTS = "get-shipments";
    public static final String GET_PAYMENT_METHODS = "get-payment-methods";
    public static final String SELECT_SHIPMENT = "select-shipment";
    public static final String GET_SHOP_INFO = "get-shop-info";
    public static final String SELECT_PAYMENT_METHOD = "select-payment-method";

    /**
     * GET_USER_ADDRESS maps to get-shipping-address, not to a user-address path.
     */
    public static final String GET_USER_ADDRESS = "get-shipping-address";
    public static final String ADD_USER_ADDRESS = "add-user-address";
    public static final String DELETE_USER_ADDRESS = "delete-user-address";
    public static final String SELECT_SHIPPING_ADDRESS = "select-shipping-address";

    public static final String WALLET_CHARGE = "wallet-charge";
    /**
     * WALLET_DECHARGE is the bare wallet path; WALLET_CHARGE and WALLET_CHARGE_SETTING extend it
     * with suffixes.
     */
    public static final String WALLET_DECHARGE = "wallet";
    public static final String WALLET_CHARGE_SETTING = "wallet-charge-setting";

    /**
     * ADD_ADDRESS and ADD_USER_ADDRESS above are different paths.
     */
    public static final String ADD_ADDRESS = "add-address";

    public static final String GET_ABOUT="get-about";

    public static final String GET_GALLARY_IMAGE_LIST="get-gallary";

    public static final String GET_PRODUCT_ATTRIBUTE="get-product-attribute";
    /**
     * Shares the value hologram with PROVIDER_LIST.
     */
    public static final String GET_DASHBOARD="hologram";




}
