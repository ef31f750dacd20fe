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
import ir.cylatec.coreframework.utils.network.WebServiceMode;
import ir.cylatec.webservice.Calls;
import ir.cylatec.webservice.appsite.model.DashboardModel;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** W8: DashboardController.getDashboard against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DashboardControllerTest {
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();

    @Before
    public void token() {
        new NetworkController().setUserToken(context, "tok");
    }

    private Object[] dashboard(String[] versionNames, String expected) {
        // "5" is the club id sent in the body; the offline flag is false here.
        new DashboardController().getDashboard("5", context, null, null, null, null, false, versionNames,
                calls.of(DashboardController.OnGetDashboardListener.class));
        return calls.await(expected);
    }

    /** Providers with every nested part, a null-only entry, and a change log given per version. */
    @Test
    public void dashboardParsesProvidersAndChangeLogList() throws Exception {
        // The second club has every part null, so parsing must cope with null nested objects and
        // still give a provider.
        portal.answer("hologram", j("{'status':'OK','counter':'3','counter_total':4,'enableWallet':'1','wallet':'900',"
                + "'referEnable':'true','referLink':'r.example','changeLog':{'descriptions':[{'versionName':'2.1','description':'fixes'}]},"
                + "'clubs':[{'id':'1','code':'c1','title':'Shop','logo':'l.png','icon':'i','cover':'cv','color':'red','lang':'fa',"
                + "'domain_id':'9','path':'/p','upload':'up','domain':'d.example','pin':'1','follow':'true','service_wait_time':'5',"
                + "'status':'open','admin':'adm','main':'1','enables':{'club':1,'shop':'0'},"
                + "'app':[{'products':'pr','wellcome':'w','news':'n','changeMenu':true,"
                + "'menu':[{'type':'t','item':'home','title':'Home','count':'2','icon':'ic','login':true}]}],"
                + "'contacts':{'phone':['021']},'news':{'path':'/n'},"
                + "'slider':{'path':'/s','list':[{'id':'s1','key_id':'k','title':'st','description':'sd','file':'f.jpg'}]},"
                + "'userscore':{'total':'10'},'usercategory':{'infoboard':'ib','category':'gold','pic':'g.png'},"
                + "'product':{'path':'/pp','list':[{'id':'77','title':'Tea'}]}},"
                + "{'enables':null,'app':null,'contacts':null,'news':null,'slider':null,'userscore':null,'usercategory':null,'product':null}]}"));

        Object[] got = dashboard(new String[]{"2.0", "2.1"}, "onGetDashboardSuccess");

        // Version names are sent as the text of a JSON object from index to name, here
        // {'0':'2.0','1':'2.1'}; dashboard, pin and info are sent as '1'.
        assertEquals(map("{'token':'tok','club':'5','dashboard':'1','pin':'1','info':'1','versionname':'{\\'0\\':\\'2.0\\',\\'1\\':\\'2.1\\'}'}"),
                body(portal, "hologram"));
        // The third callback argument tells whether the answer came from the server.
        assertEquals("ONLINE", ((WebServiceMode) got[2]).ServiceMode);
        // Flag parsing traced: pin '1' gives true, follow 'true' gives false, main '1' gives
        // parent true, and enables club 1 and shop '0' give true and false. A missing top or count
        // becomes 0. The all-null club keeps only its three false flags.
        assertEquals(j("{'counter':'3','counterTotal':4,'isEnableWallet':true,'wallet':'900','isEnableRefer':true,'referText':'r.example',"
                + "'providerModelList':[{'id':'1','code':'c1','title':'Shop','logo':'l.png','icon':'i','cover':'cv','color':'red','lang':'fa',"
                + "'domainId':'9','path':'/p','uploadDir':'up','domain':'d.example','pin':true,'follow':false,'serviceWaitTime':'5',"
                + "'status':'open','adminPanelUrl':'adm','parent':true,'providerEnabledFeaturesModel':{'isEnabledClub':true,'isEnabledShop':false},"
                + "'providerSettingsModelList':[{'products':'pr','welcome':'w','news':'n','isChangedMenu':true,"
                + "'bottomNavigationItemModelList':[{'type':'t','item':'home','title':'Home','count':'2','icon':'ic','login':true}]}],"
                + "'contactModel':{'phone':['021']},'newsModel':{'path':'/n','isGrid':false},"
                + "'homeSliderModel':{'path':'/s','homeSliderPropertiedModelList':[{'id':'s1','keyId':'k','title':'st','description':'sd','file':'f.jpg'}]},"
                + "'customersClubsModel':{'total':'10'},'userCategory':{'ifnoBoard':'ib','category':'gold','pic':'g.png'},"
                + "'serviceModel':{'path':'/pp','servicePropertiesModelList':[{'id':'77','title':'Tea','top':0,'count':0}]}},"
                + "{'pin':false,'follow':false,'parent':false}],"
                + "'changeLogModel':{'jsonDescriptionModelList':[{'versionName':'2.1','description':'fixes'}]}}"), json(got[0]));
    }

    /** A change log given as plain text; with no version names the default one is sent. */
    @Test
    public void dashboardTakesChangeLogTextAndSendsDefaultVersion() throws Exception {
        portal.answer("hologram", j("{'status':'OK','changeLog':{'descriptions':'all new'}}"));

        // With null version names the request still sends a default single-entry version object
        // (checked below).
        DashboardModel model = (DashboardModel) dashboard(null, "onGetDashboardSuccess")[0];

        assertEquals(j("{'0':'3.5.5'}"), body(portal, "hologram").get("versionname"));
        // A text change log fills description and leaves the version list empty.
        assertEquals(j("{'description':'all new'}"), json(model.getChangeLogModel()));
    }

    @Test
    public void dashboardReportsFailureAndError() throws Exception {
        portal.answer("hologram", j("{'status':'ERROR','message':'no club'}"));
        // A status other than OK gives the Failure callback the server's message as its first
        // argument.
        assertEquals("no club", dashboard(null, "onGetDashboardFailure")[0]);

        portal.server.stop();
        // With the server stopped and the offline flag false, the error is plain
        // INTERNET_DISCONNECTED, not the _NO_DATA form.
        assertEquals(NetworkErrors.INTERNET_DISCONNECTED, ((NetworkErrors) dashboard(null, "onGetDashboardError")[0]).error);
    }
}
