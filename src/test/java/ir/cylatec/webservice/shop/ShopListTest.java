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
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController.OnGetCategoryListListener;
import ir.cylatec.webservice.shop.controller.ShopController;
import ir.cylatec.webservice.shop.controller.ShopController.*;

/** W17: the shops of ShopController (list, one shop, categories) against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopListTest {
    @Rule public PortalRule portal = new PortalRule();
    private final Context context = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();

    @Before
    public void signIn() {
        new NetworkController().setUserToken(context, "tok");
    }

    @Test
    public void getShopListParsesShopsWithContactsKeepingAPartlyFilledOne() throws Exception {
        portal.answer("get-shop-info", "{\"status\":\"OK\",\"list\":[{\"id\":\"1\",\"title\":\"Shop A\","
                + "\"contacts\":{\"phone\":[\"021\"],\"address\":[\"Tehran\"]}},{\"id\":\"2\",\"contacts\":{}}]}");
        new ShopController().getShopList(context, null, null, null, null, false, calls.of(OnGetShopListListener.class));
        assertEquals("onGetShopListSuccsess [{\"id\":\"1\",\"title\":\"Shop A\",\"contactModel\":{\"phone\":[\"021\"],\"address\":[\"Tehran\"]}},"
                + "{\"id\":\"2\"}]", calls.await());
        assertEquals("{\"token\":\"tok\"}", portal.last("get-shop-info").bodyText());
    }

    @Test
    public void getShopInfoSendsTheIdAndReadsShopOrGivesAnEmptyOne() throws Exception {
        portal.answer("get-shop-info", "{\"status\":\"OK\",\"shop\":{\"id\":\"1\",\"title\":\"Shop A\",\"contacts\":{\"email\":[\"a@b.c\"]}}}");
        new ShopController().getShopInfo("1", context, null, null, null, null, false, calls.of(OnGetShopInfoListener.class));
        assertEquals("onGetShopInfoSuccsess {\"id\":\"1\",\"title\":\"Shop A\",\"contactModel\":{\"email\":[\"a@b.c\"]}}", calls.await());
        assertEquals("{\"token\":\"tok\",\"id\":\"1\"}", portal.last("get-shop-info").bodyText());

        portal.answer("get-shop-info", "{\"status\":\"OK\"}");
        new ShopController().getShopInfo("1", context, null, null, null, null, false, calls.of(OnGetShopInfoListener.class));
        assertEquals("onGetShopInfoSuccsess {}", calls.await());
    }

    @Test
    public void getShopCategoryListAsksForTheDomainRoute() throws Exception {
        portal.answer("get-service-category-list", "{\"status\":\"OK\",\"path\":\"/c\",\"category\":[{\"title\":\"Tea\",\"id\":\"4\",\"pic\":\"t.png\"}]}");
        new ShopController().getShopCategoryList(context, null, null, null, null, false, calls.of(OnGetCategoryListListener.class));
        assertEquals("onGetCategoryListSuccess {\"path\":\"/c\",\"categoryPropertiesModelList\":[{\"title\":\"Tea\",\"id\":\"4\",\"pic\":\"t.png\"}]}",
                calls.await());
        assertEquals("{\"parent\":\"\",\"route\":\"domain\",\"token\":\"tok\"}", portal.last("get-service-category-list").bodyText());
    }
}
