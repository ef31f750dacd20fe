/*
 * Sets up the offline response database and keeps tag settings in the OFFLINE_SP preferences file.
 * initializeWithConfigs creates the shared WebserviceDBHelper once and stores the config's unique
 * tag identifier. getUniqueTagValue reads that stored identifier back and uses it as the key for a
 * second preference lookup. The last successful tag value lives under its own key in the same
 * file.
 */
package ir.cylatec.coreframework.utils.offline;

import android.app.Application;
import android.content.Context;

import ir.cylatec.coreframework.utils.common.SPUtils;
import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;

public class WebServiceOfflineUtils {

    private final String OFFLINE_SP = "OFFLINE_SP";
    private final String TAG_IDENTIFIER = "TAG_IDENTIFIER";
    private final String LAST_SUCCESS_TAG_IDENTIFIER = "LAST_SUCCESS_TAG_IDENTIFIER";

    /**
     * Shared by every instance. The first initializeDB call sets it, and later calls reuse it.
     */
    public static WebserviceDBHelper offlineDBInstance;


    public void initializeWithConfigs(Application application, OfflineRequestConfig offlineRequestConfig) {
        initializeDB(application, offlineRequestConfig);
        setUniqueTagIdentifier(application, offlineRequestConfig.getUniqueTagIdentifier());
    }
    /**
     * this method used to create DB
     *
     * @param context            this is application context to create db
     * @param offlineRequestConfig use for db name and db version
     * @return WebserviceDBHelper
     */
    private static WebserviceDBHelper initializeDB(Context context, OfflineRequestConfig offlineRequestConfig) {
        // Once the instance exists, the passed config is ignored, so a different db name or schema
        // version has no effect in this process.
        if (offlineDBInstance != null) {
            return offlineDBInstance;
        }
        offlineDBInstance = new WebserviceDBHelper(context, offlineRequestConfig);
        return offlineDBInstance;
    }

    private void setUniqueTagIdentifier(Context context, String tagIdentifier) {
        SPUtils.putString(context, OFFLINE_SP, TAG_IDENTIFIER, tagIdentifier);
    }

    private String getUniqueTagIdentifier(Context context) {
        return SPUtils.getString(context, OFFLINE_SP, TAG_IDENTIFIER, "");
    }

    public String getUniqueTagValue(Context context) {
        // Two-step lookup: the stored identifier is itself the key that is read, through the
        // SPUtils overload that takes no file name.
        return SPUtils.getString(context, getUniqueTagIdentifier(context));
    }

    public void setLastSuccessUniqueTagIdentifierValue(Context context, String value) {
        SPUtils.putString(context, OFFLINE_SP, LAST_SUCCESS_TAG_IDENTIFIER, value);
    }

    public String getLastSuccessUniqueTagValue(Context context) {
        // Returns null, rather than a default string, when no value has been saved yet.
        return SPUtils.getString(context, OFFLINE_SP, LAST_SUCCESS_TAG_IDENTIFIER, null);
    }

}
