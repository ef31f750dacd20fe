package ir.cylatec.coreframework.utils.config;

public class NetworkControllerConfig {

/*********************************************************************************************************************************
 ********************************************* Constants about network controller in detail ***************************************
 ********************************************************************************************************************************/

    public static int UPLOAD_TIME_OUT = 120; // change default connection timeout setting (in seconds)
    /**
     * These are read on every upload or download through setDefaultUploadRequestConfig, so a
     * change applies from the next such call. 120 means two minutes.
     */
    public static int UPLOAD_READ_TIME_OUT = 120; // change default read timeout setting (in seconds)
    public static int UPLOAD_WRITE_TIME_OUT = 120; // change default write timeout setting (in seconds)
}
