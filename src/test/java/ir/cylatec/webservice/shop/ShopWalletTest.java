package ir.cylatec.webservice.shop;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.webservice.Calls;
import ir.cylatec.webservice.shop.controller.ShopController;
import ir.cylatec.webservice.shop.controller.ShopController.*;

/** W16: the wallet jobs of ShopController against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopWalletTest {
    @Rule public PortalRule portal = new PortalRule();
    private final Context context = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();

    @Before
    public void signIn() {
        new NetworkController().setUserToken(context, "tok");
    }

    @Test
    public void getWalletChargeSettingParsesSettingsAndMethodsOrEmptyTexts() throws Exception {
        portal.answer("wallet-charge-setting", "{\"status\":\"OK\",\"canGive\":\"1\",\"minCharge\":\"10\",\"minGive\":\"5\",\"munit\":\"T\","
                + "\"wallet\":\"70\",\"listwbs\":[{\"id\":\"1\",\"title\":\"Bank\",\"icon\":\"b.png\"}]}");
        new ShopController().getWalletChargeSetting(context, null, null, null, null, false, calls.of(OnGetWalletChargeSettingListener.class));
        assertEquals("onGetWalletChargeSettingSuccess {\"paymentModels\":[{\"id\":\"1\",\"title\":\"Bank\",\"icon\":\"b.png\"}],"
                + "\"munit\":\"T\",\"minGive\":\"5\",\"minCharge\":\"10\",\"canGive\":\"1\",\"wallet\":\"70\"}", calls.await());
        assertEquals("{\"token\":\"tok\"}", portal.last("wallet-charge-setting").bodyText());

        portal.answer("wallet-charge-setting", "{\"status\":\"OK\"}");
        new ShopController().getWalletChargeSetting(context, null, null, null, null, false, calls.of(OnGetWalletChargeSettingListener.class));
        assertEquals("onGetWalletChargeSettingSuccess {\"munit\":\"\",\"minGive\":\"\",\"minCharge\":\"\",\"canGive\":\"\",\"wallet\":\"\"}", calls.await());
    }

    @Test
    public void requestWalletChargeSendsMethodAndAmountAndHandsTheLink() throws Exception {
        portal.answer("wallet-charge", "{\"status\":\"OK\",\"link\":\"http://pay\"}");
        new ShopController().requestWalletCharge("1", "500", context, null, null, null, null, calls.of(OnRequestWalletChargeListener.class));
        assertEquals("onRequestWalletChargeSuccess http://pay", calls.await());
        assertEquals("{\"token\":\"tok\",\"payment\":\"1\",\"amount\":\"500\"}", portal.last("wallet-charge").bodyText());
    }

    @Test
    public void requestWalletDeChargeSendsTheAmountAsPrice() throws Exception {
        portal.answer("wallet", "{\"status\":\"OK\",\"message\":\"sent\"}");
        new ShopController().requestWalletDeCharge("300", "to bank", context, null, null, null, null, calls.of(OnRequestWalletDeChargeListener.class));
        assertEquals("onRequestWalletDeChargeSuccess sent", calls.await());
        assertEquals("{\"token\":\"tok\",\"description\":\"to bank\",\"price\":\"300\"}", portal.last("wallet").bodyText());
    }
}
