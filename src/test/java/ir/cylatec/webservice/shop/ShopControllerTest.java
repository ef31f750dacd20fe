/*
 * Tests ShopController's cart, checkout, wallet and shop requests against the portal rule. Each
 * test registers a canned answer, calls one controller method with a listener from Calls, then
 * awaits the result. The result is rendered as the callback name followed by its arguments joined
 * by spaces. The test also checks the exact JSON body sent. Several tests register a second answer
 * to show how a missing or alternative key is handled.
 */
package ir.cylatec.webservice.shop;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.webservice.Calls;
import ir.cylatec.webservice.common.RequestTagMaps;
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController.OnGetCategoryListListener;
import ir.cylatec.webservice.shop.controller.ShopController;
import ir.cylatec.webservice.shop.controller.ShopController.*;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The jobs of ShopController against the portal stand-in: W14 the cart; W15 shipment, address,
 * payment and coupons; W16 the wallet; W17 the shops (list, one shop, categories).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopControllerTest {
    @Rule public PortalRule portal = new PortalRule();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * calls gathers the callbacks for the whole test. There is no controller field, so each
     * request builds its own ShopController.
     */
    private final Calls calls = new Calls();

    @Before
    public void signIn() {
        // Every expected body except compute-price carries this token.
        new NetworkController().setUserToken(context, "tok");
    }

    @Test
    public void addToCartSendsNullAttributesAndHandsCountCounterTotal() throws Exception {
        // "3 5 9,000 added" are count, counter, total and message, in that order.
        portal.answer("add-to-cart", "{\"status\":\"OK\",\"count\":\"3\",\"counter\":\"5\",\"total\":\"9,000\",\"message\":\"added\"}");
        new ShopController().addToCart("12", "2", false, context, null, null, null, null, calls.of(OnAddToCartListener.class));
        assertEquals("onAddToCartSuccess 3 5 9,000 added", calls.await());
        // Without attributes, attr is sent as the text "null" rather than left out. The false flag
        // passed above appears as update "1", while addToCartAttr below turns true into update
        // "0".
        assertEquals("{\"id\":\"12\",\"count\":\"2\",\"token\":\"tok\",\"attr\":\"null\",\"update\":\"1\"}",
                portal.last("add-to-cart").bodyText());
        assertEquals("Bearer tok", portal.last("add-to-cart").header("Authorization"));
    }

    @Test
    public void addToCartAttrSendsTheAttributesAsJsonAndFailureCarriesTheMessage() throws Exception {
        // An ERROR answer routes its message to onAddToCartFailure.
        portal.answer("add-to-cart", "{\"status\":\"ERROR\",\"message\":\"out of stock\"}");
        HashMap<String, String> attr = new HashMap<>();
        attr.put("color", "red");
        // The leading "7" does not appear in the body. The unit "kg" is sent as 'unit' and the map
        // as 'attr'.
        new ShopController().addToCartAttr("7", "12", "1", true, attr, "kg", context, null, null, null, null, calls.of(OnAddToCartListener.class));
        assertEquals("onAddToCartFailure out of stock", calls.await());
        // The attribute map is turned into JSON text and sent as a string value, which is why its
        // quotes are escaped inside the body.
        assertEquals("{\"id\":\"12\",\"count\":\"1\",\"token\":\"tok\",\"attr\":\"{\\\"color\\\":\\\"red\\\"}\",\"unit\":\"kg\",\"update\":\"0\"}",
                portal.last("add-to-cart").bodyText());
    }

    @Test
    public void getShoppingCartParsesContentAttributesAndProduct() throws Exception {
        // The content holds a full item, a bare {"id":"34"}, the number 7 where an object belongs,
        // and {"id":"35"} after it.
        portal.answer("get-shopping-cart", "{\"status\":\"OK\",\"total\":\"90\",\"total_text\":\"90 T\",\"count\":\"2\",\"path\":\"/up\","
                + "\"content\":[{\"product_id\":\"12\",\"quantity\":\"2\",\"price\":\"45\",\"id\":\"33\",\"total\":\"90\","
                + "\"attr\":[{\"title\":\"color\",\"value\":\"red\"}],\"product\":{\"path\":\"p\",\"id\":\"12\",\"title\":\"Tea\",\"unit\":\"kg\","
                + "\"code\":\"c1\",\"cost\":\"50\",\"pic\":\"t.jpg\",\"summary\":\"s\",\"type\":\"1\",\"quantity\":\"9\",\"yourprice\":\"45\","
                + "\"price_text\":\"45 T\",\"total_text\":\"90 T\"}},{\"id\":\"34\"},7,{\"id\":\"35\"}]}");
        new ShopController().getShoppingCart(context, null, null, null, null, false, calls.of(OnGetShoppingCartListener.class));
        new NetworkController().cancelRequest(RequestTagMaps.SHOP_ADD_TO_CARD_TAG); // an add-to-cart's cancel leaves the cart alone
        // A bad element (7) ends the content list, keeping the items before it.
        assertEquals("onGetShoppingCartSuccess {\"shopContentModelList\":[{\"productId\":\"12\",\"quantity\":\"2\",\"price\":\"45\",\"id\":\"33\","
                + "\"shopAttributeModelList\":[{\"title\":\"color\",\"value\":\"red\"}],\"shopProductModel\":{\"path\":\"p\",\"id\":\"12\",\"title\":\"Tea\","
                + "\"unit\":\"kg\",\"code\":\"c1\",\"cost\":\"50\",\"pic\":\"t.jpg\",\"summary\":\"s\",\"type\":\"1\",\"quantity\":\"9\",\"yourPrice\":\"45\","
                + "\"priceText\":\"45 T\",\"totalText\":\"90 T\"},\"total\":\"90\"},{\"id\":\"34\"}],\"total\":\"90\",\"totalText\":\"90 T\",\"count\":\"2\",\"path\":\"/up\"}",
                calls.await());
        // Reading the cart sends only the token.
        assertEquals("{\"token\":\"tok\"}", portal.last("get-shopping-cart").bodyText());

        // With nothing but status, no field is set and the model prints as {}; missing totals stay
        // absent rather than becoming empty strings.
        portal.answer("get-shopping-cart", "{\"status\":\"OK\"}");
        new ShopController().getShoppingCart(context, null, null, null, null, false, calls.of(OnGetShoppingCartListener.class));
        assertEquals("onGetShoppingCartSuccess {}", calls.await());
    }

    @Test
    public void updateCartQuantityHandsTheTotalsInListenerOrderAndErrorWhenNothingAnswers() throws Exception {
        // The answer's key order differs from the listener's argument order.
        portal.answer("change-cart-quantity", "{\"status\":\"OK\",\"total_text\":\"tt\",\"cart_total_text\":\"ctt\",\"total\":\"t\",\"count\":\"4\",\"counter\":\"6\",\"message\":\"m\"}");
        new ShopController().updateCartQuantity("4", "33", context, null, null, null, null, calls.of(OnUpdateQuantityListener.class));
        // The listener takes cart_total_text, total_text, count, counter, total and message, which
        // gives "ctt tt 4 6 t m".
        assertEquals("onUpdateQuantitySuccess ctt tt 4 6 t m", calls.await());
        assertEquals("{\"quantity\":\"4\",\"id\":\"33\",\"token\":\"tok\"}", portal.last("change-cart-quantity").bodyText());

        // Stopping the server makes the next request fail, reported through onUpdateQuantityError
        // as INTERNET_DISCONNECTED.
        portal.server.stop();
        new ShopController().updateCartQuantity("4", "33", context, null, null, null, null, calls.of(OnUpdateQuantityListener.class));
        assertEquals("onUpdateQuantityError INTERNET_DISCONNECTED", calls.await());
    }

    @Test
    public void deleteCartItemHandsMessageCounterTotalAndCartTotal() throws Exception {
        portal.answer("delete-cart-content", "{\"status\":\"OK\",\"message\":\"gone\",\"counter\":\"1\",\"total\":\"45\",\"cart_total_text\":\"45 T\"}");
        new ShopController().deleteCartItem("33", context, null, null, null, null, calls.of(OnDeleteCartItemListener.class));
        // The arguments are message, counter, total and cart_total_text. The last, "45 T", holds a
        // space itself, so the string reads "gone 1 45 45 T".
        assertEquals("onDeleteCartItemSuccess gone 1 45 45 T", calls.await());
        assertEquals("{\"token\":\"tok\",\"id\":\"33\"}", portal.last("delete-cart-content").bodyText());
    }

    @Test
    public void computePriceSendsNoTokenAndParsesThePrice() throws Exception {
        portal.answer("compute-price", "{\"status\":\"OK\",\"price\":\"45\",\"totalPrice\":\"90\",\"currency\":\"T\"}");
        new ShopController().computePrice("12", "[5]", "2", context, null, null, null, null, false, calls.of(OnComputePriceListener.class));
        assertEquals("onComputePriceSuccess {\"price\":\"45\",\"totalPrice\":\"90\",\"currency\":\"T\"}", calls.await());
        // No token is sent here even though one was set before the test. The attribute text "[5]"
        // passes through unchanged.
        assertEquals("{\"id\":\"12\",\"attr\":\"[5]\",\"count\":\"2\"}", portal.last("compute-price").bodyText());
    }

    @Test
    public void getShipmentMethodListParsesMethodsAndBranchesOrGivesEmptyLists() throws Exception {
        // One method with every field, and one branch that also carries an address.
        portal.answer("get-shipments", "{\"status\":\"OK\",\"list\":[{\"id\":\"s1\",\"title\":\"Post\",\"pic\":\"p.png\",\"description\":\"d\","
                + "\"active\":\"1\",\"lang\":\"fa\",\"user_id\":\"u\",\"created_at\":\"c\",\"updated_at\":\"up\",\"default\":\"1\",\"calctype\":\"k\","
                + "\"offline\":\"0\",\"price\":\"10\",\"thisprice\":\"12\"}],\"shops\":[{\"id\":\"b1\",\"title\":\"Main\",\"address\":\"x\"}]}");
        new ShopController().getShipmentMethodList(context, null, null, null, null, false, calls.of(OnGetShipmentsListener.class));
        // default becomes defaultValue, thisprice becomes thisPrice and user_id becomes userId,
        // while calctype keeps its name. The branch keeps only id and title and drops the address.
        assertEquals("onGetShipmentsSuccess [{\"id\":\"s1\",\"title\":\"Post\",\"pic\":\"p.png\",\"description\":\"d\",\"active\":\"1\",\"lang\":\"fa\","
                + "\"userId\":\"u\",\"createdAt\":\"c\",\"updatedAt\":\"up\",\"defaultValue\":\"1\",\"calctype\":\"k\",\"offline\":\"0\",\"price\":\"10\","
                + "\"thisPrice\":\"12\"}] [{\"id\":\"b1\",\"title\":\"Main\"}]", calls.await());
        assertEquals("{\"token\":\"tok\"}", portal.last("get-shipments").bodyText());

        // Without list or shops the callback still gets two lists, both empty, printed as [] [].
        portal.answer("get-shipments", "{\"status\":\"OK\"}");
        new ShopController().getShipmentMethodList(context, null, null, null, null, false, calls.of(OnGetShipmentsListener.class));
        assertEquals("onGetShipmentsSuccess [] []", calls.await());
    }

    @Test
    public void selectShipmentMethodSendsTheShopAsInvoice() throws Exception {
        portal.answer("select-shipment", "{\"status\":\"OK\",\"message\":\"chosen\"}");
        new ShopController().selectShipmentMethod("s1", "b1", context, null, null, null, null, calls.of(OnSelectShipmentsListener.class));
        assertEquals("onSelectShipmentsSuccess chosen", calls.await());
        // The second argument, "b1", goes out as 'invoice'.
        assertEquals("{\"token\":\"tok\",\"id\":\"s1\",\"invoice\":\"b1\"}", portal.last("select-shipment").bodyText());
    }

    @Test
    public void selectInvoiceAddressAndShipmentSendsBranchAsShopAndPaymentAsText() throws Exception {
        portal.answer("select-shipping-address", "{\"status\":\"OK\",\"message\":\"noted\"}");
        // The string arguments map in order to shipping, address, raddress and shop. The int 2 is
        // sent as the text "2" under 'payment'.
        new ShopController().selectInvoiceAddressAndShipment("s1", "a1", "a2", "b1", 2, context, null, null, null, null,
                calls.of(OnSelectInvoiceAddressListener.class));
        assertEquals("onSelectInvoiceAddressSuccess noted", calls.await());
        assertEquals("{\"token\":\"tok\",\"shipping\":\"s1\",\"address\":\"a1\",\"raddress\":\"a2\",\"shop\":\"b1\",\"payment\":\"2\"}",
                portal.last("select-shipping-address").bodyText());
    }

    @Test
    public void getPaymentMethodListReadsDataFirstElseListwbs() throws Exception {
        // Totals shared by both answers, which differ only in their method list.
        String prices = "{\"status\":\"OK\",\"count\":\"2\",\"shipping\":\"10\",\"total\":\"110\",\"sum\":\"100\",";
        // Both data and listwbs are present, and the methods come from data.
        portal.answer("get-payment-methods", prices + "\"data\":[{\"id\":\"1\",\"title\":\"Bank\",\"icon\":\"b.png\"}],\"listwbs\":[{\"id\":\"9\"}]}");
        new ShopController().getPaymentMethodList(context, null, null, null, null, false, calls.of(OnGetPaymentMethodListListener.class));
        // After the list come count, shipping, total and sum: 2 10 110 100.
        assertEquals("onGetPaymentMethodListSuccess [{\"id\":\"1\",\"title\":\"Bank\",\"icon\":\"b.png\"}] 2 10 110 100", calls.await());
        assertEquals("{\"token\":\"tok\"}", portal.last("get-payment-methods").bodyText());

        // Without data, the methods come from listwbs.
        portal.answer("get-payment-methods", prices + "\"listwbs\":[{\"id\":\"9\"}]}");
        new ShopController().getPaymentMethodList(context, null, null, null, null, false, calls.of(OnGetPaymentMethodListListener.class));
        assertEquals("onGetPaymentMethodListSuccess [{\"id\":\"9\"}] 2 10 110 100", calls.await());
    }

    @Test
    public void selectPaymentMethodGivesTheMessageElseTheLink() throws Exception {
        portal.answer("select-payment-method", "{\"status\":\"OK\",\"message\":\"paid\",\"link\":\"http://pay\"}");
        new ShopController().selectPaymentMethod("1", context, null, null, null, null, calls.of(OnSelectPaymentMethodListener.class));
        // With both message and link present, only the message is handed and the link is empty,
        // which leaves the trailing space.
        assertEquals("onSelectPaymentMethodSuccess paid ", calls.await());
        assertEquals("{\"token\":\"tok\",\"payment\":\"1\"}", portal.last("select-payment-method").bodyText());

        portal.answer("select-payment-method", "{\"status\":\"OK\",\"link\":\"http://pay\"}");
        new ShopController().selectPaymentMethod("1", context, null, null, null, null, calls.of(OnSelectPaymentMethodListener.class));
        // Without a message the first argument is empty and the link follows, hence the double
        // space.
        assertEquals("onSelectPaymentMethodSuccess  http://pay", calls.await());
    }

    @Test
    public void addOfferRequestSendsTheCodeAndHandsOffTotalMessage() throws Exception {
        portal.answer("coupon", "{\"status\":\"OK\",\"message\":\"ok\",\"off\":\"10\",\"total\":\"90\"}");
        new ShopController().addOfferRequest("OFF10", context, null, null, null, null, calls.of(OnAddOfferRequestListener.class));
        // The arguments are off, total and message.
        assertEquals("onAddOfferRequestSuccess 10 90 ok", calls.await());
        assertEquals("{\"token\":\"tok\",\"code\":\"OFF10\"}", portal.last("coupon").bodyText());
    }

    @Test
    public void deleteOfferRequestSendsOnlyTheToken() throws Exception {
        portal.answer("coupon-off", "{\"status\":\"OK\",\"message\":\"removed\",\"total\":\"100\"}");
        new ShopController().deleteOfferRequest(context, null, null, null, null, calls.of(OnDeleteOfferRequestListener.class));
        // The arguments are total, then message.
        assertEquals("onDeleteOfferRequestSuccess 100 removed", calls.await());
        assertEquals("{\"token\":\"tok\"}", portal.last("coupon-off").bodyText());
    }

    @Test
    public void getWalletChargeSettingParsesSettingsAndMethodsOrEmptyTexts() throws Exception {
        portal.answer("wallet-charge-setting", "{\"status\":\"OK\",\"canGive\":\"1\",\"minCharge\":\"10\",\"minGive\":\"5\",\"munit\":\"T\","
                + "\"wallet\":\"70\",\"listwbs\":[{\"id\":\"1\",\"title\":\"Bank\",\"icon\":\"b.png\"}]}");
        new ShopController().getWalletChargeSetting(context, null, null, null, null, false, calls.of(OnGetWalletChargeSettingListener.class));
        // listwbs becomes paymentModels, and the other fields print in the order munit, minGive,
        // minCharge, canGive, wallet.
        assertEquals("onGetWalletChargeSettingSuccess {\"paymentModels\":[{\"id\":\"1\",\"title\":\"Bank\",\"icon\":\"b.png\"}],"
                + "\"munit\":\"T\",\"minGive\":\"5\",\"minCharge\":\"10\",\"canGive\":\"1\",\"wallet\":\"70\"}", calls.await());
        assertEquals("{\"token\":\"tok\"}", portal.last("wallet-charge-setting").bodyText());

        portal.answer("wallet-charge-setting", "{\"status\":\"OK\"}");
        new ShopController().getWalletChargeSetting(context, null, null, null, null, false, calls.of(OnGetWalletChargeSettingListener.class));
        // A bare OK sets the five text fields to empty strings and leaves paymentModels out. The
        // shipment list, by contrast, yields empty lists.
        assertEquals("onGetWalletChargeSettingSuccess {\"munit\":\"\",\"minGive\":\"\",\"minCharge\":\"\",\"canGive\":\"\",\"wallet\":\"\"}", calls.await());
    }

    @Test
    public void requestWalletChargeSendsMethodAndAmountAndHandsTheLink() throws Exception {
        portal.answer("wallet-charge", "{\"status\":\"OK\",\"link\":\"http://pay\"}");
        new ShopController().requestWalletCharge("1", "500", context, null, null, null, null, calls.of(OnRequestWalletChargeListener.class));
        assertEquals("onRequestWalletChargeSuccess http://pay", calls.await());
        // The method and amount go out as 'payment' and 'amount', and the answer's link is handed
        // back.
        assertEquals("{\"token\":\"tok\",\"payment\":\"1\",\"amount\":\"500\"}", portal.last("wallet-charge").bodyText());
    }

    @Test
    public void requestWalletDeChargeSendsTheAmountAsPrice() throws Exception {
        portal.answer("wallet", "{\"status\":\"OK\",\"message\":\"sent\"}");
        new ShopController().requestWalletDeCharge("300", "to bank", context, null, null, null, null, calls.of(OnRequestWalletDeChargeListener.class));
        assertEquals("onRequestWalletDeChargeSuccess sent", calls.await());
        // The amount "300" is sent under 'price', alongside the description.
        assertEquals("{\"token\":\"tok\",\"description\":\"to bank\",\"price\":\"300\"}", portal.last("wallet").bodyText());
    }

    @Test
    public void getShopListParsesShopsWithContactsKeepingAPartlyFilledOne() throws Exception {
        // The second shop has only an id and an empty contacts object.
        portal.answer("get-shop-info", "{\"status\":\"OK\",\"list\":[{\"id\":\"1\",\"title\":\"Shop A\","
                + "\"contacts\":{\"phone\":[\"021\"],\"address\":[\"Tehran\"]}},{\"id\":\"2\",\"contacts\":{}}]}");
        new ShopController().getShopList(context, null, null, null, null, false, calls.of(OnGetShopListListener.class));
        // The partly filled shop is kept as {"id":"2"}. Its empty contacts yield no contactModel,
        // and contact kinds the answer lacks are left out.
        assertEquals("onGetShopListSuccsess [{\"id\":\"1\",\"title\":\"Shop A\",\"contactModel\":{\"phone\":[\"021\"],\"address\":[\"Tehran\"]}},"
                + "{\"id\":\"2\"}]", calls.await());
        assertEquals("{\"token\":\"tok\"}", portal.last("get-shop-info").bodyText());
    }

    @Test
    public void getShopInfoSendsTheIdAndReadsShopOrGivesAnEmptyOne() throws Exception {
        // A single shop comes under "shop" from the same endpoint as the list, and the request
        // adds 'id'.
        portal.answer("get-shop-info", "{\"status\":\"OK\",\"shop\":{\"id\":\"1\",\"title\":\"Shop A\",\"contacts\":{\"email\":[\"a@b.c\"]}}}");
        new ShopController().getShopInfo("1", context, null, null, null, null, false, calls.of(OnGetShopInfoListener.class));
        assertEquals("onGetShopInfoSuccsess {\"id\":\"1\",\"title\":\"Shop A\",\"contactModel\":{\"email\":[\"a@b.c\"]}}", calls.await());
        assertEquals("{\"token\":\"tok\",\"id\":\"1\"}", portal.last("get-shop-info").bodyText());

        portal.answer("get-shop-info", "{\"status\":\"OK\"}");
        new ShopController().getShopInfo("1", context, null, null, null, null, false, calls.of(OnGetShopInfoListener.class));
        // Without a shop key the callback still gets a model, which is empty and prints as {}.
        assertEquals("onGetShopInfoSuccsess {}", calls.await());
    }

    @Test
    public void getShopCategoryListAsksForTheDomainRoute() throws Exception {
        portal.answer("get-service-category-list", "{\"status\":\"OK\",\"path\":\"/c\",\"category\":[{\"title\":\"Tea\",\"id\":\"4\",\"pic\":\"t.png\"}]}");
        new ShopController().getShopCategoryList(context, null, null, null, null, false, calls.of(OnGetCategoryListListener.class));
        assertEquals("onGetCategoryListSuccess {\"path\":\"/c\",\"categoryPropertiesModelList\":[{\"title\":\"Tea\",\"id\":\"4\",\"pic\":\"t.png\"}]}",
                calls.await());
        // Shop categories send an empty parent and the route 'domain' to the shared category
        // endpoint.
        assertEquals("{\"parent\":\"\",\"route\":\"domain\",\"token\":\"tok\"}", portal.last("get-service-category-list").bodyText());
    }
}
