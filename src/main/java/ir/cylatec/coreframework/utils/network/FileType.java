/*
 * Wraps a file-type string that uploadFile uses as the multipart field name for the file; IMAGE is
 * the only predefined value.
 */
package ir.cylatec.coreframework.utils.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FileType {

    public static final String IMAGE = "image";

    public final String Ftype;

    public FileType(String ftype) {
        this.Ftype = ftype;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {}
}
