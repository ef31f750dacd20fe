package ir.cylatec.webservice.appsite.controller;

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
import ir.cylatec.webservice.appsite.controller.ProviderController.OnManageUserProviderListener;
import ir.cylatec.webservice.appsite.controller.ProviderController.OnSearchProviderListener;
import ir.cylatec.webservice.appsite.model.ClubModel;
import ir.cylatec.webservice.appsite.utils.ProviderModelUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** W9: ProviderController's list, club searches, registration and user-club calls. */
@RunWith(RobolectricTestRunner.class)
public class ProviderControllerTest {
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();
    private final ProviderController controller = new ProviderController();

    @Before
    public void token() {
        new NetworkController().setUserToken(context, "tok");
    }

    @Test
    public void providerListSendsPinAndParsesProviders() throws Exception {
        // The club with only an id checks that missing flags parse as false.
        portal.answer("hologram", j("{'status':'OK','clubs':[{'id':'1','title':'Shop','pin':'1'},{'id':'2'}]}"));
        controller.getProviderList("1", context, null, null, null, null, false,
                calls.of(ProviderController.OnGetProviderListListener.class));

        Object[] got = calls.await("onGetProviderListSuccess");
        // The first argument to getProviderList is sent as pin.
        assertEquals(map("{'token':'tok','pin':'1'}"), body(portal, "hologram"));
        assertEquals(j("[{'id':'1','title':'Shop','pin':true,'follow':false,'parent':false},{'id':'2','pin':false,'follow':false,'parent':false}]"),
                json(got[0]));
    }

    /** Keyword search: every club field, the "1" flags, the last page flag and the logo path. */
    @Test
    public void keywordSearchParsesClubsAndLastPage() throws Exception {
        // Flags arrive in mixed forms ('1', '0', 'true'), so the parsed result shows which text
        // counts as true.
        portal.answer("search-club", j("{'status':'OK','lastPage':true,'clubs':[{'id':'3','title':'Cafe','logo':'l.png','code':'cc',"
                + "'cover':'cv','icon':'ic','color':'blue','lang':'en','domain_id':'8','active':'1','follow':'0','like':'true','pin':'1',"
                + "'name':'n','description':'d','category':'food','path':'/p','upload':'up','domain':'c.example','service_wait_time':'4',"
                + "'contacts':{'email':['a@c.example']}}]}"));
        controller.searchProvider("caf", "2", context, null, null, null, null, calls.of(OnSearchProviderListener.class));

        Object[] got = calls.await("onSearchClubSuccess");
        // A keyword search sends empty category and id alongside keyword and page.
        assertEquals(map("{'token':'tok','category':'','id':'','keyword':'caf','page':'2'}"), body(portal, "search-club"));
        // The second callback argument is the lastPage flag from the answer.
        assertEquals(true, got[1]);
        // like 'true' parses to false while active and pin '1' parse to true: only "1" counts for
        // these club flags.
        assertEquals(j("[{'id':'3','title':'Cafe','logo':'l.png','code':'cc','cover':'cv','icon':'ic','color':'blue','lang':'en',"
                + "'domainId':'8','active':true,'follow':false,'like':false,'pin':true,'name':'n','description':'d','category':'food',"
                + "'path':'/p','upload':'up','domain':'c.example','serviceWaitTime':'4','contactModel':{'email':['a@c.example']}}]"),
                json(got[0]));
        // The logo path is path, upload and logo joined by slashes: "/p", "up" and "l.png" give
        // "/p/up/l.png".
        assertEquals("/p/up/l.png", new ProviderModelUtils().getLogoPath(((List<ClubModel>) got[0]).get(0)));
    }

    /** The by-id and by-category searches send their own key and keep their own offline answers; no lastPage means more pages. */
    @Test
    public void idAndCategorySearchesSendTheirKey() throws Exception {
        portal.answer("search-club", j("{'status':'OK','clubs':[]}"));
        controller.searchPreviewProvider("3", "1", context, null, null, null, null, true, calls.of(OnSearchProviderListener.class));
        // The answer has no lastPage key, which gives false, meaning more pages may follow.
        assertEquals(false, calls.await("onSearchClubSuccess")[1]);
        assertEquals(map("{'token':'tok','category':'','id':'3','keyword':'','page':'1'}"), body(portal, "search-club"));

        controller.searchProviderByCategoryId("food", "1", context, null, null, null, null, false, calls.of(OnSearchProviderListener.class));
        // The empty-list answer registered above still serves this second search.
        calls.await("onSearchClubSuccess");
        assertEquals(map("{'token':'tok','category':'food','id':'','keyword':'','page':'1'}"), body(portal, "search-club"));

        portal.server.stop();
        controller.searchProviderByCategoryId("food", "1", context, null, null, null, null, true, calls.of(OnSearchProviderListener.class));
        // With the server stopped, the category search with the offline flag true gets NO_DATA;
        // the by-id answer fetched earlier does not serve it.
        assertEquals(NetworkErrors.INTERNET_DISCONNECTED_NO_DATA, calls.error("onSearchClubError"));
    }

    @Test
    public void registerSendsTheStartTextAndOneLinePerPair() throws Exception {
        portal.answer("send-desktop", j("{'status':'OK','message':'received'}"));
        controller.registerProvider(new ArrayList<>(Arrays.asList("Name", "Phone")), new ArrayList<>(Arrays.asList("Ali", "0912")),
                context, null, null, null, null, calls.of(ProviderController.OnRegisterProviderListener.class));

        assertEquals("received", calls.await("onRegisterProviderSuccess")[0]);
        assertEquals("tok", body(portal, "send-desktop").get("token"));
        // The message is a fixed first line, then one "key : value" line per pair in list order,
        // each ending in a newline.
        assertEquals("Provider registration request:\nName : Ali\nPhone : 0912\n", body(portal, "send-desktop").get("message"));
    }

    /** pin, unpin, add and remove differ only in the pin and option they send. */
    @Test
    public void userClubCallsSendPinAndOption() throws Exception {
        portal.answer("user-club", j("{'status':'OK','domain':'d.example'}"));
        controller.pinProvider("9", context, null, null, null, null, calls.of(OnManageUserProviderListener.class));
        // The success callback's first argument is the domain from the answer.
        assertEquals("d.example", calls.await("onManageUserProviderSuccess")[0]);
        assertEquals(map("{'token':'tok','id':'9','pin':'1','option':''}"), body(portal, "user-club"));

        controller.unPinProvider("9", context, null, null, null, null, calls.of(OnManageUserProviderListener.class));
        calls.await("onManageUserProviderSuccess");
        assertEquals(map("{'token':'tok','id':'9','pin':'0','option':''}"), body(portal, "user-club"));

        controller.addUserProvider("9", context, null, null, null, null, calls.of(OnManageUserProviderListener.class));
        calls.await("onManageUserProviderSuccess");
        // Adding sends an empty pin and option 'add'; pin and unpin send '1' and '0' with an empty
        // option.
        assertEquals(map("{'token':'tok','id':'9','pin':'','option':'add'}"), body(portal, "user-club"));

        portal.answer("user-club", j("{'status':'ERROR','error_msg':'not a member'}"));
        controller.removeUserProvider("9", context, null, null, null, null, calls.of(OnManageUserProviderListener.class));
        // This route's failure message is read from error_msg, not from message.
        assertEquals("not a member", calls.await("onManageUserProviderFailure")[0]);
        assertEquals(map("{'token':'tok','id':'9','pin':'','option':''}"), body(portal, "user-club"));

        portal.server.stop();
        controller.removeUserProvider("9", context, null, null, null, null, calls.of(OnManageUserProviderListener.class));
        // With the server stopped, the error is plain INTERNET_DISCONNECTED, not the _NO_DATA
        // form.
        assertEquals(NetworkErrors.INTERNET_DISCONNECTED, calls.error("onManageUserProviderError"));
    }
}
