/*
 * Holds the constants the app uses to reach the portal: the domain, two API path prefixes, request
 * tags and route names. getFullURL and getNewFullURL join a route onto the domain and the matching
 * prefix. Their second argument lets a caller replace the domain and the prefix together.
 */
package ir.cylatec.webview

object Config {
    // The portal host; the "portal.domain" system property points it elsewhere (e.g. a stand-in on this machine).
    val MAIN_DOMAIN: String = System.getProperty("portal.domain", "https://company.example")
    const val URL_EXT = "/rest-api/1/"
    const val NEW_URL_EXT = "/new-api/1/HomeService/"

    const val DASHBORAD_TAG = "ariaDshboradTag"
    const val OFFER_TAG = "offerRequest"
    const val SUBMIT_ORDER_TAG = "submitOrder"
    const val RATE_EXPERT_TAG = "rateExpert"
    const val GET_QUESTION_TAG = "getQuestion"
    const val CANCEL_MY_SERVICE_TAG = "cancelMyService"
    const val SETTLE_WALLET_TAG = "settle-wallet"
    const val SEND_DESKTOP_TAG = "send-desktop"
    const val PRODUCTS_TAG = "products"
    const val HOME_SERVICE_TAG = "homeService"


    const val ACCEPT_OFFER = "acceptOffer"
    const val REMOVE_OFFER = "removeOffer"
    const val SUBMIT_ORDER = "submitOrder"
    const val RATE_EXPERT = "rateExpert"
    const val GET_QUESTION = "getQuestion"
    const val CANCEL_MY_SERVICE = "cancelMyService"
    const val GET_MY_HOME_SERVICE = "getMyHomeService"
    const val REPEAT_ORDER = "repeatOrder"
    const val DASHBOARD = "dashboard"
    const val ADD_ADDRESS = "add-address"
    const val REDIRECT = "redirect"
    const val RULE = "rule"
    const val SETTLE_WALLET = "settle-wallet"
    const val SEND_DESKTOP = "send-desktop"

    /**
     * With DASHBOARD, the result is MAIN_DOMAIN followed by "/rest-api/1/dashboard". No slash is
     * added or removed, so a route that starts with one gives a double slash.
     */
    fun getFullURL(route: String, mainDomainAndUrlEXT: String = MAIN_DOMAIN + URL_EXT) = mainDomainAndUrlEXT + route

    fun getNewFullURL(route: String, mainDomainAndUrlEXT: String = MAIN_DOMAIN + NEW_URL_EXT) = mainDomainAndUrlEXT + route

    /**
     * Unlike the other members, this is a var, so any code can reassign it at run time, and every
     * later reader sees the new value.
     */
    var USER_PUSH_KEY = "PUSH_KEY"

}
