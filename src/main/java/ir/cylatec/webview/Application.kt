/*
 * Sets up process-wide state before any activity starts: the web-service launcher gets its app ID,
 * offline mode and Config's domain, and then the locale and the log tag are applied.
 */
package ir.cylatec.webview

import android.content.Context

import androidx.multidex.MultiDex

import ir.cylatec.coreframework.utils.config.LogConfig
import ir.cylatec.coreframework.utils.network.WebServiceLauncher
import ir.cylatec.locale.LocaleUtils

class Application : android.app.Application() {
    override fun onCreate() {
        super.onCreate()
        WebServiceLauncher().setAppID("YOUR_APP_ID").isOffline(this, true).setDomain(Config.MAIN_DOMAIN)
        LocaleUtils.setLocale(applicationContext)
        LogConfig.globalConfig("appLogTag")
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // MultiDex.install runs here, before onCreate, so that classes kept in secondary dex files
        // can load.
        MultiDex.install(base)
    }
}
