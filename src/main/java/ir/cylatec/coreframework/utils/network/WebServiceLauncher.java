/*
 * Fluent setup for the web service layer. Each setter writes a static field of
 * WebServiceDefaultConfig and returns the same launcher, so calls can be chained. isOffline
 * switches offline mode and, when it is enabled, opens the offline response store.
 */
package ir.cylatec.coreframework.utils.network;

import android.app.Application;

import ir.cylatec.coreframework.utils.config.OfflineRequestConfig;
import ir.cylatec.coreframework.utils.config.WebServiceDefaultConfig;
import ir.cylatec.coreframework.utils.offline.WebServiceOfflineUtils;

public class WebServiceLauncher {
    public WebServiceLauncher setDomain(String domain) {
        WebServiceDefaultConfig.DOMAIN = domain;
        return this;
    }

    public WebServiceLauncher setMainDomain(String mainDomain) {
        WebServiceDefaultConfig.MAIN_DOMAIN = mainDomain;
        return this;
    }

    public WebServiceLauncher setAppID(String appId) {
        WebServiceDefaultConfig.APPLICATION_ID = appId;
        return this;
    }

    public WebServiceLauncher isOffline(Application application, boolean isOffline, OfflineRequestConfig... offlineRequestConfigs) {
        if (isOffline) {
            // The offline flag is kept as the string "1" or "0", not as a boolean.
            WebServiceDefaultConfig.Enabled_OFFLINE_MODE = "1";
            // With no config passed, a built-in config is used. When several are passed, only the
            // first is applied.
            if (offlineRequestConfigs.length == 0) {
                OfflineRequestConfig offlineRequestConfig = new OfflineRequestConfig(
                        7,
                        "webservice_response",
                        1,
                        "def_id"); // now set default offlineRequestConfig
                new WebServiceOfflineUtils().initializeWithConfigs(application, offlineRequestConfig);
            } else {
                new WebServiceOfflineUtils().initializeWithConfigs(application, offlineRequestConfigs[0]);
            }
        } else {
            WebServiceDefaultConfig.Enabled_OFFLINE_MODE = "0";
        }
        return this;
    }
}
