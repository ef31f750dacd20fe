/*
 * Tests ServiceController's requests against the portal rule. Each test registers a canned answer,
 * calls one controller method with a listener from Calls, awaits the named callback, and compares
 * the request body and the parsed model. Several methods share an endpoint and differ only in the
 * body they send. Examples are the plain and advanced service-and-category listing and the plain
 * category list, or favorites and simple search. Later steps in a test reuse the answer already
 * registered unless they register a new one.
 */
package ir.cylatec.webservice.service.controller;

import static ir.cylatec.webservice.Calls.body;
import static ir.cylatec.webservice.Calls.j;
import static ir.cylatec.webservice.Calls.json;
import static ir.cylatec.webservice.Calls.map;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.webservice.Calls;
import ir.cylatec.webservice.common.RequestTagMaps;
import ir.cylatec.webservice.generaltasks.controller.GeneralTasksController;
import ir.cylatec.webservice.service.controller.ServiceController.OnGetServiceAndCategoryListener;
import ir.cylatec.webservice.service.controller.ServiceController.OnGetServiceListListener;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** W13: ServiceController's lists, searches, single service, attributes, likes and categories. */
@RunWith(RobolectricTestRunner.class)
public class ServiceControllerTest {
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();
    private final ServiceController controller = new ServiceController();

    @Before
    public void token() {
        // Every expected body below carries this token.
        new NetworkController().setUserToken(context, "tok");
    }

    /** Categories, services (each with its own sale), the menu flag and search attributes. */
    @Test
    public void serviceAndCategoryListParsesEveryPart() throws Exception {
        // The answer holds a top-level path, categories, and two services where only s1 has its
        // own sale. It also holds a top-level sale, type 'false' and one search attribute.
        portal.answer("get-service-category-list", j("{'status':'OK','path':'/c','category':[{'id':'c1','title':'Drinks','pic':'d.png'}],"
                + "'list':[{'id':'s1','title':'Tea','sale':{'min':'1','max':'5','step':'1','time':'t','tsale':'2'}},{'id':'s2'}],'sale':{'min':'9'},"
                + "'type':'false','search':[{'id':'a1','title':'Color','inputtype':'select','items':[{'key':'r','text':'Red'}]}]}"));
        // The parent id goes out as 'parent', and the trailing argument is null here.
        controller.getServiceAndCategoryList("4543", context, null, null, null, null, false,
                calls.of(OnGetServiceAndCategoryListener.class), null);

        Object[] got = calls.await("onGetServiceAndCategoryListSuccess");
        // A plain listing sends entry '1', an empty route, and empty search and order. Advanced
        // search fills search and order.
        assertEquals(map("{'parent':'4543','entry':'1','route':'','token':'tok','search':'','order':''}"),
                body(portal, "get-service-category-list"));
        // Both models take the top-level path '/c'. s1 keeps its own sale with tsale renamed
        // tSale, s2 gets none, and the top-level sale {'min':'9'} appears nowhere. Missing top and
        // count come out as 0, and type 'false' gives isRestaurantMenu false. inputtype and items
        // become inputType and attributeItemModels. SALE is swapped in after j, so the nested sale
        // uses the same quoting.
        assertEquals(j("{'categoryModel':{'path':'/c','categoryPropertiesModelList':[{'title':'Drinks','id':'c1','pic':'d.png'}]},"
                + "'serviceModel':{'path':'/c','servicePropertiesModelList':[{'id':'s1','title':'Tea','top':0,'serviceSaleModel':SALE,'count':0},"
                + "{'id':'s2','top':0,'count':0}]},'isRestaurantMenu':false,"
                + "'searchAttributeModelList':[{'id':'a1','title':'Color','inputType':'select','attributeItemModels':[{'key':'r','text':'Red'}]}]}")
                .replace("SALE", j("{'min':'1','max':'5','step':'1','time':'t','tSale':'2'}")), json(got[0]));
    }

    /** Advanced search sends search and order; a type other than "false" marks a restaurant menu. */
    @Test
    public void advancedSearchSendsSearchAndOrder() throws Exception {
        // Type '0' is not "false", so the menu flag turns true. With no category, list or search
        // keys, both models hold only the path and the attribute list is empty.
        portal.answer("get-service-category-list", j("{'status':'OK','path':'/c','type':'0'}"));
        controller.advancedSearchServiceAndCategoryList("7", "tea", "price", context, null, null, null,
                calls.of(OnGetServiceAndCategoryListener.class), null);

        Object[] got = calls.await("onGetServiceAndCategoryListSuccess");
        // The search text and order passed in land in 'search' and 'order'.
        assertEquals(map("{'parent':'7','entry':'1','route':'','token':'tok','search':'tea','order':'price'}"),
                body(portal, "get-service-category-list"));
        assertEquals(j("{'categoryModel':{'path':'/c'},'serviceModel':{'path':'/c'},'isRestaurantMenu':true,'searchAttributeModelList':[]}"),
                json(got[0]));
    }

    /** Favorites send like "1"; the fields of "elist" win over the top-level ones. */
    @Test
    public void favoriteListReadsElist() throws Exception {
        // The top-level path '/top' loses to elist's '/e'. The model takes that path and every
        // other field from elist, renaming munit to mUnit, cartcost to cartCost and thumbnails to
        // thumbnail.
        portal.answer("get-service-list", j("{'status':'OK','path':'/top','elist':{'path':'/e','munit':'kg','url':'u','cart':'2',"
                + "'cartcost':'90','thumbnails':{'thumbnail100':'t.png'},'list':[{'id':'s1'}]}}"));
        controller.getServiceFavoriteList(context, null, null, null, null, false, calls.of(OnGetServiceListListener.class));

        Object[] got = calls.await("onGetServiceListSuccess");
        // Favorites send like '1' with an empty title and id.
        assertEquals(map("{'token':'tok','like':'1','title':'','id':''}"), body(portal, "get-service-list"));
        assertEquals(j("{'path':'/e','thumbnail':{'thumbnail100':'t.png'},'mUnit':'kg','url':'u',"
                + "'servicePropertiesModelList':[{'id':'s1','top':0,'count':0}],'cart':'2','cartCost':'90'}"), json(got[0]));

        // The earlier answer is still registered, so only the body is checked here: the search
        // text goes in 'title' and like is empty.
        controller.simpleSearchServiceList("tea", context, null, null, null, null, calls.of(OnGetServiceListListener.class));
        calls.await("onGetServiceListSuccess");
        assertEquals(map("{'token':'tok','like':'','title':'tea','id':''}"), body(portal, "get-service-list"));
    }

    /** One service with every item field: units, a null top, attachment, attributes, a sale missing "step". */
    @Test
    public void serviceParsesEveryItemField() throws Exception {
        // top is JSON null, and the sale has min, max and time but no step.
        portal.answer("get-service", j("{'status':'OK','path':'/s','list':[{'id':'12','sale':{'min':'1','max':'3','time':'t'},"
                + "'code':'c','domain_id':'9','category_id':'4','service_code':'sc','pic':'p.png','title':'Tea','unit':'kg',"
                + "'units':{'3':'kg'},'cost':'100','like':'2','options':'o','capacity':'6','summary':'sm','description':'ds',"
                + "'updated_at':'u','profile':'pf','expert_phone':'021','top':null,'cart':'1','shop_id':'5',"
                + "'attachment':{'path':'/a','list':[{'id':'f1','title':'Menu','mimetype':'pdf','description':'m','file':'m.pdf'}]},"
                + "'attr':[{'id':'a1','title':'Size','inputtype':'radio','items':[{'key':'s','text':'Small'}]}],"
                + "'ulike':'1','share':'sh','yourprice':'90','category':'Drinks'}]}"));
        controller.getService("12", context, null, null, null, null, false, calls.of(ServiceController.OnGetServiceListener.class));

        Object[] got = calls.await("onGetServiceSuccess");
        assertEquals(map("{'token':'tok','id':'12'}"), body(portal, "get-service"));
        // A null top comes out as 0, and units {'3':'kg'} becomes unitModelList
        // [{'id':'3','title':'kg'}]. The sale without step keeps only min and max, so time 't' is
        // lost too. domain_id, expert_phone, ulike and yourprice become domainId, expertPhone,
        // uLike and yourPrice. attr becomes serviceAttributeModelList, and count defaults to 0.
        assertEquals(j("{'path':'/s','servicePropertiesModelList':[{'id':'12','code':'c','domainId':'9','categoryId':'4',"
                + "'serviceCode':'sc','pic':'p.png','title':'Tea','unit':'kg','unitModelList':[{'id':'3','title':'kg'}],'cost':'100',"
                + "'like':'2','options':'o','capacity':'6','summary':'sm','description':'ds','updatedAt':'u','profile':'pf',"
                + "'expertPhone':'021','top':0,'cart':'1','shopId':'5','attachmentModel':{'path':'/a','attachmentPropertiesModelList':"
                + "[{'id':'f1','title':'Menu','mimeType':'pdf','description':'m','fileUrl':'m.pdf'}]},'serviceAttributeModelList':"
                + "[{'id':'a1','title':'Size','inputType':'radio','attributeItemModels':[{'key':'s','text':'Small'}]}],'uLike':'1',"
                + "'share':'sh','yourPrice':'90','category':'Drinks','serviceSaleModel':{'min':'1','max':'3'},'count':0}]}"), json(got[0]));

        // An ERROR answer hands its message to onGetServiceFailure.
        portal.answer("get-service", j("{'status':'ERROR','message':'gone'}"));
        controller.getService("12", context, null, null, null, null, false, calls.of(ServiceController.OnGetServiceListener.class));
        assertEquals("gone", calls.await("onGetServiceFailure")[0]);

        portal.server.stop();
        // The server is stopped and the flag before the listener is true. The expected error is
        // INTERNET_DISCONNECTED_NO_DATA rather than plain INTERNET_DISCONNECTED.
        controller.getService("12", context, null, null, null, null, true, calls.of(ServiceController.OnGetServiceListener.class));
        assertEquals(NetworkErrors.INTERNET_DISCONNECTED_NO_DATA, calls.error("onGetServiceError"));
    }

    @Test
    public void productAttributeParsesAttr() throws Exception {
        // The second attribute has only a title, and it is kept with just that title and no id or
        // items.
        portal.answer("get-product-attribute", j("{'status':'OK','attr':[{'id':'a1','title':'Size','inputtype':'radio',"
                + "'items':[{'key':'s','text':'Small'}]},{'title':'Sugar'}]}"));
        controller.getProductAttribute("3", context, null, null, null, null, false, calls.of(ServiceController.OnGetProductAttribute.class));

        Object[] got = calls.await("onGetProductAttributeSuccess");
        // Only the token and the requested id are sent.
        assertEquals(map("{'token':'tok','id':'3'}"), body(portal, "get-product-attribute"));
        assertEquals(j("[{'id':'a1','title':'Size','inputType':'radio','attributeItemModels':[{'key':'s','text':'Small'}]},{'title':'Sugar'}]"),
                json(got[0]));
    }

    @Test
    public void likeAndDislikeRateThePackageService() throws Exception {
        // The counter '5' from the answer becomes the first argument of onSetLikeSuccess.
        portal.answer("rate", j("{'status':'OK','counter':'5'}"));
        controller.setServiceLike("12", context, null, null, null, null, calls.of(GeneralTasksController.OnSetLikeOrDisLikeListener.class));
        assertEquals("5", calls.await("onSetLikeSuccess")[0]);
        // The rate request names the item with keyword 'PackageService' and option 'like'.
        assertEquals(map("{'token':'tok','option':'like','id':'12','keyword':'PackageService'}"), body(portal, "rate"));

        // Dislike uses the same rate endpoint and reports through the same onSetLikeSuccess
        // callback; only the option changes.
        controller.setServiceDisLike("12", context, null, null, null, null, calls.of(GeneralTasksController.OnSetLikeOrDisLikeListener.class));
        calls.await("onSetLikeSuccess");
        assertEquals(map("{'token':'tok','option':'dislike','id':'12','keyword':'PackageService'}"), body(portal, "rate"));
    }

    @Test
    public void categoryListSendsParent() throws Exception {
        portal.answer("get-service-category-list", j("{'status':'OK','path':'/c','category':[{'id':'c2','title':'Food'}]}"));
        controller.getCategoryList("9", context, null, null, null, null, false, calls.of(GeneralTasksController.OnGetCategoryListListener.class));
        new NetworkController().cancelRequest(RequestTagMaps.SERVICE_DIS_LIKE_TAG); // a dislike's cancel leaves the list alone

        Object[] got = calls.await("onGetCategoryListSuccess");
        // The category list shares its endpoint with getServiceAndCategoryList but sends only
        // parent, route and token, with no entry, search or order.
        assertEquals(map("{'parent':'9','route':'','token':'tok'}"), body(portal, "get-service-category-list"));
        assertEquals(j("{'path':'/c','categoryPropertiesModelList':[{'title':'Food','id':'c2'}]}"), json(got[0]));
    }
}
