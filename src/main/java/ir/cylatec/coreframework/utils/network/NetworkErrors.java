/*
 * Carries one error kind as a string taken from three constants. NetworkController maps a nonzero
 * ANError code to SERVER_ERROR and code 0 to INTERNET_DISCONNECTED.
 */
package ir.cylatec.coreframework.utils.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class NetworkErrors {

    public final static String SERVER_ERROR = "SERVER_ERROR";
    public final static String INTERNET_DISCONNECTED = "INTERNET_DISCONNECTED";
    /**
     * Reported when offline mode is on, the request fails and no response is stored for the tag.
     */
    public final static String INTERNET_DISCONNECTED_NO_DATA = "INTERNET_DISCONNECTED_NO_DATA";

    public final String error;

    // ---------- Structure ---------
    public NetworkErrors(String errorType) {
        this.error = errorType;
    }


    @Retention(RetentionPolicy.SOURCE)
    public @interface ErrorType {}

}
