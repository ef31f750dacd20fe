// Stand-in for the unserved Fast Android Networking library (com.androidnetworking), written for this project from its callers.
package com.androidnetworking.error;

/** A failed request. getErrorCode(): HTTP status of a non-2xx answer or of a 2xx answer whose body could not be used; 0 when no complete answer arrived. */
public class ANError extends Exception {
    private final int errorCode;

    public ANError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
