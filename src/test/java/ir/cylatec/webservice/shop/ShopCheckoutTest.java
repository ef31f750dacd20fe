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

/** W15: shipment, address, payment and coupon jobs of ShopController against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopCheckoutTest {
    @Rule public PortalRule portal = new PortalRule();
    private final Context context = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();

    @Before
    public void signIn() {
        new NetworkController().setUserToken(context, "tok");
    }

    @Test
    public void getShipmentMethodListParsesMethodsAndBranchesOrGivesEmptyLists() throws Exception {
        portal.answer("get-shipments", "{\"status\":\"OK\",\"list\":[{\"id\":\"s1\",\"title\":\"Post\",\"pic\":\"p.png\",\"description\":\"d\","
                + "\"active\":\"1\",\"lang\":\"fa\",\"user_id\":\"u\",\"created_at\":\"c\",\"updated_at\":\"up\",\"default\":\"1\",\"calctype\":\"k\","
                + "\"offline\":\"0\",\"price\":\"10\",\"thisprice\":\"12\"}],\"shops\":[{\"id\":\"b1\",\"title\":\"Main\",\"address\":\"x\"}]}");
        new ShopController().getShipmentMethodList(context, null, null, null, null, false, calls.of(OnGetShipmentsListener.class));
        assertEquals("onGetShipmentsSuccess [{\"id\":\"s1\",\"title\":\"Post\",\"pic\":\"p.png\",\"description\":\"d\",\"active\":\"1\",\"lang\":\"fa\","
                + "\"userId\":\"u\",\"createdAt\":\"c\",\"updatedAt\":\"up\",\"defaultValue\":\"1\",\"calctype\":\"k\",\"offline\":\"0\",\"price\":\"10\","
                + "\"thisPrice\":\"12\"}] [{\"id\":\"b1\",\"title\":\"Main\"}]", calls.await());
        assertEquals("{\"token\":\"tok\"}", portal.last("get-shipments").bodyText());

        portal.answer("get-shipments", "{\"status\":\"OK\"}");
        new ShopController().getShipmentMethodList(context, null, null, null, null, false, calls.of(OnGetShipmentsListener.class));
        assertEquals("onGetShipmentsSuccess [] []", calls.await());
    }

    @Test
    public void selectShipmentMethodSendsTheShopAsInvoice() throws Exception {
        portal.answer("select-shipment", "{\"status\":\"OK\",\"message\":\"chosen\"}");
        new ShopController().selectShipmentMethod("s1", "b1", context, null, null, null, null, calls.of(OnSelectShipmentsListener.class));
        assertEquals("onSelectShipmentsSuccess chosen", calls.await());
        assertEquals("{\"token\":\"tok\",\"id\":\"s1\",\"invoice\":\"b1\"}", portal.last("select-shipment").bodyText());
    }

    @Test
    public void selectInvoiceAddressAndShipmentSendsBranchAsShopAndPaymentAsText() throws Exception {
        portal.answer("select-shipping-address", "{\"status\":\"OK\",\"message\":\"noted\"}");
        new ShopController().selectInvoiceAddressAndShipment("s1", "a1", "a2", "b1", 2, context, null, null, null, null,
                calls.of(OnSelectInvoiceAddressListener.class));
        assertEquals("onSelectInvoiceAddressSuccess noted", calls.await());
        assertEquals("{\"token\":\"tok\",\"shipping\":\"s1\",\"address\":\"a1\",\"raddress\":\"a2\",\"shop\":\"b1\",\"payment\":\"2\"}",
                portal.last("select-shipping-address").bodyText());
    }

    @Test
    public void getPaymentMethodListReadsDataFirstElseListwbs() throws Exception {
        String prices = "{\"status\":\"OK\",\"count\":\"2\",\"shipping\":\"10\",\"total\":\"110\",\"sum\":\"100\",";
        portal.answer("get-payment-methods", prices + "\"data\":[{\"id\":\"1\",\"title\":\"Bank\",\"icon\":\"b.png\"}],\"listwbs\":[{\"id\":\"9\"}]}");
        new ShopController().getPaymentMethodList(context, null, null, null, null, false, calls.of(OnGetPaymentMethodListListener.class));
        assertEquals("onGetPaymentMethodListSuccess [{\"id\":\"1\",\"title\":\"Bank\",\"icon\":\"b.png\"}] 2 10 110 100", calls.await());
        assertEquals("{\"token\":\"tok\"}", portal.last("get-payment-methods").bodyText());

        portal.answer("get-payment-methods", prices + "\"listwbs\":[{\"id\":\"9\"}]}");
        new ShopController().getPaymentMethodList(context, null, null, null, null, false, calls.of(OnGetPaymentMethodListListener.class));
        assertEquals("onGetPaymentMethodListSuccess [{\"id\":\"9\"}] 2 10 110 100", calls.await());
    }

    @Test
    public void selectPaymentMethodGivesTheMessageElseTheLink() throws Exception {
        portal.answer("select-payment-method", "{\"status\":\"OK\",\"message\":\"paid\",\"link\":\"http://pay\"}");
        new ShopController().selectPaymentMethod("1", context, null, null, null, null, calls.of(OnSelectPaymentMethodListener.class));
        assertEquals("onSelectPaymentMethodSuccess paid ", calls.await());
        assertEquals("{\"token\":\"tok\",\"payment\":\"1\"}", portal.last("select-payment-method").bodyText());

        portal.answer("select-payment-method", "{\"status\":\"OK\",\"link\":\"http://pay\"}");
        new ShopController().selectPaymentMethod("1", context, null, null, null, null, calls.of(OnSelectPaymentMethodListener.class));
        assertEquals("onSelectPaymentMethodSuccess  http://pay", calls.await());
    }

    @Test
    public void addOfferRequestSendsTheCodeAndHandsOffTotalMessage() throws Exception {
        portal.answer("coupon", "{\"status\":\"OK\",\"message\":\"ok\",\"off\":\"10\",\"total\":\"90\"}");
        new ShopController().addOfferRequest("OFF10", context, null, null, null, null, calls.of(OnAddOfferRequestListener.class));
        assertEquals("onAddOfferRequestSuccess 10 90 ok", calls.await());
        assertEquals("{\"token\":\"tok\",\"code\":\"OFF10\"}", portal.last("coupon").bodyText());
    }

    @Test
    public void deleteOfferRequestSendsOnlyTheToken() throws Exception {
        portal.answer("coupon-off", "{\"status\":\"OK\",\"message\":\"removed\",\"total\":\"100\"}");
        new ShopController().deleteOfferRequest(context, null, null, null, null, calls.of(OnDeleteOfferRequestListener.class));
        assertEquals("onDeleteOfferRequestSuccess 100 removed", calls.await());
        assertEquals("{\"token\":\"tok\"}", portal.last("coupon-off").bodyText());
    }
}
