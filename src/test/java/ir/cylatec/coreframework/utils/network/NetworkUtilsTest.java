/*
 * Checks how NetworkUtils reads connectivity, Wi-Fi and mobile-data state, with the system
 * services' states set through Robolectric shadows. It also checks that openWirelessSettings
 * starts the Wi-Fi settings screen.
 */
package ir.cylatec.coreframework.utils.network;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/** L13: the network state as the system reports it. */
@RunWith(RobolectricTestRunner.class)
public class NetworkUtilsTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void connectionWifiAndMobileDataState() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(NetworkUtils.isConnected(context) && NetworkUtils.isWifiConnected(context));
        // A mobile network in the DISCONNECTED state must count as neither connected nor Wi-Fi,
        // and no active network at all also reads as not connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(NetworkUtils.isConnected(context) || NetworkUtils.isWifiConnected(context));
        shadowOf(cm).setActiveNetworkInfo(null);
        assertFalse(NetworkUtils.isConnected(context));

        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Both states are checked in turn, so a helper that always returns one fixed answer fails.
        for (boolean on : new boolean[]{false, true}) {
            wifi.setWifiEnabled(on);
            shadowOf(tm).setDataEnabled(on);
            assertEquals(on, NetworkUtils.getWifiEnabled(context));
            assertEquals(on, NetworkUtils.getMobileDataEnabled(context));
        }

        NetworkUtils.openWirelessSettings(context);
        Intent settings = shadowOf(context).getNextStartedActivity();
        // Action and flags are joined into one string for a single comparison. The NEW_TASK flag
        // is needed because the activity is started from the Application context rather than from
        // an Activity.
        assertEquals(Settings.ACTION_WIFI_SETTINGS + Intent.FLAG_ACTIVITY_NEW_TASK, settings.getAction() + settings.getFlags());
    }
}
