package ir.cylatec.coreframework.utils.network;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Holds one immutable mode string, either OFFLINE or ONLINE.
 */
public class WebServiceMode {

    /**
     * this constructor used to set the mode for webService,
     *
     * @param serviceMode which is OFFLINE or ONLINE
     */
    public WebServiceMode(@Mode String serviceMode) {
        // Mode has SOURCE retention, so it is gone at runtime and any string is accepted here.
        this.ServiceMode = serviceMode;
    }

    //region modes
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
    }

    //endregion

    //region web service mode
    public static final String OFFLINE = "OFFLINE";
    public static final String ONLINE = "ONLINE";
    //endregion

    //region final Fields
    public final String ServiceMode;
    //endregion
}
