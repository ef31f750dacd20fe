package ir.cylatec.webservice.shop;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.HashMap;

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

/** W14: the cart jobs of ShopController against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartTest {
    @Rule public PortalRule portal = new PortalRule();
    private final Context context = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();

    @Before
    public void signIn() {
        new NetworkController().setUserToken(context, "tok");
    }

    @Test
    public void addToCartSendsNullAttributesAndHandsCountCounterTotal() throws Exception {
        portal.answer("add-to-cart", "{\"status\":\"OK\",\"count\":\"3\",\"counter\":\"5\",\"total\":\"9,000\",\"message\":\"added\"}");
        new ShopController().addToCart("12", "2", false, context, null, null, null, null, calls.of(OnAddToCartListener.class));
        assertEquals("onAddToCartSuccess 3 5 9,000 added", calls.await());
        assertEquals("{\"id\":\"12\",\"count\":\"2\",\"token\":\"tok\",\"attr\":\"null\",\"unit\":\"\",\"update\":\"1\"}",
                portal.last("add-to-cart").bodyText());
        assertEquals("Bearer tok", portal.last("add-to-cart").header("Authorization"));
    }

    @Test
    public void addToCartAttrSendsTheAttributesAsJsonAndFailureCarriesTheMessage() throws Exception {
        portal.answer("add-to-cart", "{\"status\":\"ERROR\",\"message\":\"out of stock\"}");
        HashMap<String, String> attr = new HashMap<>();
        attr.put("color", "red");
        new ShopController().addToCartAttr("7", "12", "1", true, attr, "kg", context, null, null, null, null, calls.of(OnAddToCartListener.class));
        assertEquals("onAddToCartFailure out of stock", calls.await());
        assertEquals("{\"id\":\"12\",\"count\":\"1\",\"token\":\"tok\",\"attr\":\"{\\\"color\\\":\\\"red\\\"}\",\"unit\":\"7\",\"update\":\"0\"}",
                portal.last("add-to-cart").bodyText());
    }

    @Test
    public void getShoppingCartParsesContentAttributesAndProduct() throws Exception {
        portal.answer("get-shopping-cart", "{\"status\":\"OK\",\"total\":\"90\",\"total_text\":\"90 T\",\"count\":\"2\",\"path\":\"/up\","
                + "\"content\":[{\"product_id\":\"12\",\"quantity\":\"2\",\"price\":\"45\",\"id\":\"33\",\"total\":\"90\","
                + "\"attr\":[{\"title\":\"color\",\"value\":\"red\"}],\"product\":{\"path\":\"p\",\"id\":\"12\",\"title\":\"Tea\",\"unit\":\"kg\","
                + "\"code\":\"c1\",\"cost\":\"50\",\"pic\":\"t.jpg\",\"summary\":\"s\",\"type\":\"1\",\"quantity\":\"9\",\"yourprice\":\"45\","
                + "\"price_text\":\"45 T\",\"total_text\":\"90 T\"}},{\"id\":\"34\"},7,{\"id\":\"35\"}]}");
        new ShopController().getShoppingCart(context, null, null, null, null, false, calls.of(OnGetShoppingCartListener.class));
        // A bad element (7) ends the content list, keeping the items before it.
        assertEquals("onGetShoppingCartSuccess {\"shopContentModelList\":[{\"productId\":\"12\",\"quantity\":\"2\",\"price\":\"45\",\"id\":\"33\","
                + "\"shopAttributeModelList\":[{\"title\":\"color\",\"value\":\"red\"}],\"shopProductModel\":{\"path\":\"p\",\"id\":\"12\",\"title\":\"Tea\","
                + "\"unit\":\"kg\",\"code\":\"c1\",\"cost\":\"50\",\"pic\":\"t.jpg\",\"summary\":\"s\",\"type\":\"1\",\"quantity\":\"9\",\"yourPrice\":\"45\","
                + "\"priceText\":\"45 T\",\"totalText\":\"90 T\"},\"total\":\"90\"},{\"id\":\"34\"}],\"total\":\"90\",\"totalText\":\"90 T\",\"count\":\"2\",\"path\":\"/up\"}",
                calls.await());
        assertEquals("{\"token\":\"tok\"}", portal.last("get-shopping-cart").bodyText());

        portal.answer("get-shopping-cart", "{\"status\":\"OK\"}");
        new ShopController().getShoppingCart(context, null, null, null, null, false, calls.of(OnGetShoppingCartListener.class));
        assertEquals("onGetShoppingCartSuccess {}", calls.await());
    }

    @Test
    public void updateCartQuantityHandsTheTotalsInListenerOrderAndErrorWhenNothingAnswers() throws Exception {
        portal.answer("change-cart-quantity", "{\"status\":\"OK\",\"total_text\":\"tt\",\"cart_total_text\":\"ctt\",\"total\":\"t\",\"count\":\"4\",\"counter\":\"6\",\"message\":\"m\"}");
        new ShopController().updateCartQuantity("4", "33", context, null, null, null, null, calls.of(OnUpdateQuantityListener.class));
        assertEquals("onUpdateQuantitySuccess ctt tt 4 6 t m", calls.await());
        assertEquals("{\"quantity\":\"4\",\"id\":\"33\",\"token\":\"tok\"}", portal.last("change-cart-quantity").bodyText());

        portal.server.stop();
        new ShopController().updateCartQuantity("4", "33", context, null, null, null, null, calls.of(OnUpdateQuantityListener.class));
        assertEquals("onUpdateQuantityError INTERNET_DISCONNECTED", calls.await());
    }

    @Test
    public void deleteCartItemHandsMessageCounterTotalAndCartTotal() throws Exception {
        portal.answer("delete-cart-content", "{\"status\":\"OK\",\"message\":\"gone\",\"counter\":\"1\",\"total\":\"45\",\"cart_total_text\":\"45 T\"}");
        new ShopController().deleteCartItem("33", context, null, null, null, null, calls.of(OnDeleteCartItemListener.class));
        assertEquals("onDeleteCartItemSuccess gone 1 45 45 T", calls.await());
        assertEquals("{\"token\":\"tok\",\"id\":\"33\"}", portal.last("delete-cart-content").bodyText());
    }

    @Test
    public void computePriceSendsNoTokenAndParsesThePrice() throws Exception {
        portal.answer("compute-price", "{\"status\":\"OK\",\"price\":\"45\",\"totalPrice\":\"90\",\"currency\":\"T\"}");
        new ShopController().computePrice("12", "[5]", "2", context, null, null, null, null, false, calls.of(OnComputePriceListener.class));
        assertEquals("onComputePriceSuccess {\"price\":\"45\",\"totalPrice\":\"90\",\"currency\":\"T\"}", calls.await());
        assertEquals("{\"id\":\"12\",\"attr\":\"[5]\",\"count\":\"2\"}", portal.last("compute-price").bodyText());
    }
}
