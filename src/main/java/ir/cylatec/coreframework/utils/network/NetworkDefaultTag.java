/*
 * Request tags: NO_UNIQUE skips the appended identifier, and the others replace null upload or
 * download tags.
 */
package ir.cylatec.coreframework.utils.network;

public class NetworkDefaultTag {
    public static final String NO_UNIQUE = "NO_UNIQUE";
    public static final String UPLOAD_TAG = "UPLOAD_TAG";
    public static final String DOWNLOAD_TAG = "DOWNLOAD_TAG";
}
