/*
 * Tests CustomersClubController's score and buy-chart calls. Both take the portal's address as an
 * explicit domain argument, read from the portal.domain property. Each job is registered in setUp
 * under its route. A test scripts a reply, runs the job through Calls.call, and compares the
 * callback name, the token-only request body and the parsed model turned back into JSON with Gson.
 * The failure and error checks reuse the same map.
 */
package ir.cylatec.webservice.customersclub;

import static ir.cylatec.webservice.Calls.call;
import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.google.gson.Gson;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.webservice.Calls;
import ir.cylatec.webservice.customersclub.controller.CustomersClubController;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** W10: score and buy chart, called as the usage examples call them, with the stand-in as the given domain. */
@RunWith(RobolectricTestRunner.class)
public class CustomersClubControllerTest {
    @Rule public PortalRule portal = new PortalRule();

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Read from the system property for each test instance; both jobs pass it as their second
     * argument.
     */
    private final String domain = System.getProperty("portal.domain");
    private final Map<String, Consumer<Calls>> jobs = new LinkedHashMap<>();

    @Before
    public void setUp() {
        new NetworkController().setUserToken(context, "tk");
        jobs.put("get-score", a -> new CustomersClubController().getScore(context, domain, null, null, null, false,
                a.of(CustomersClubController.OnGetScoreListener.class)));
        jobs.put("get-chart-buy", a -> new CustomersClubController().getBuyChart(context, domain, null, null, null, false,
                a.of(CustomersClubController.OnGetBuyChartListener.class)));
    }

    @Test
    public void scoreGivesTotalsPointsPoliticsAndMonths() throws Exception {
        // The reply keys totalp and negetive appear in the model as totalP and negative.
        portal.answer("get-score", "{\"status\":\"OK\",\"total\":\"120\",\"totalp\":\"80\","
                + "\"percent\":[{\"title\":\"Buy\",\"point\":\"10\",\"date\":\"1402\"}],"
                + "\"politics\":[{\"title\":\"P\",\"pic\":\"p.png\",\"point\":\"5\",\"points\":\"50\",\"description\":\"d\"}],"
                + "\"archive\":[{\"title\":\"Old\",\"point\":\"1\"}],\"detail\":[{\"positive\":\"3\",\"negetive\":\"1\",\"month\":\"2\"}]}");
        Calls a = call(jobs.get("get-score"));
        assertEquals("onGetScoreSuccess", a.name);
        assertEquals("{\"token\":\"tk\"}", portal.last("get-score").bodyText());
        // The politics item's "points" value "50" is kept beside its "point" "5". The order of
        // keys follows the model's fields as Gson writes them.
        assertEquals("{\"total\":\"120\",\"totalP\":\"80\",\"percentModelList\":[{\"title\":\"Buy\",\"point\":\"10\",\"date\":\"1402\"}],"
                + "\"archiveModelList\":[{\"title\":\"Old\",\"point\":\"1\"}],"
                + "\"politicsModelList\":[{\"title\":\"P\",\"pic\":\"p.png\",\"point\":\"5\",\"description\":\"d\",\"points\":\"50\"}],"
                + "\"pointDetailModelList\":[{\"positive\":\"3\",\"negative\":\"1\",\"month\":\"2\"}]}", new Gson().toJson(a.arg(0)));
    }

    @Test
    public void buyChartGivesTheMonthsUpToABadItem() throws Exception {
        // The detail array's third item is the number 5, not an object. Reading stops there, so
        // month 4 after it is dropped, while month 2, which has no price, is kept.
        portal.answer("get-chart-buy", "{\"status\":\"OK\",\"detail\":[{\"month\":\"1\",\"price\":\"100\"},{\"month\":\"2\"},5,{\"month\":\"4\"}]}");
        Calls a = call(jobs.get("get-chart-buy"));
        assertEquals("onGetBuyChartSuccess", a.name);
        assertEquals("{\"token\":\"tk\"}", portal.last("get-chart-buy").bodyText());
        // Month 2's missing price is left out rather than written as null, since Gson skips null
        // fields by default.
        assertEquals("[{\"month\":\"1\",\"price\":\"100\"},{\"month\":\"2\"}]", new Gson().toJson(a.arg(0)));
    }

    @Test
    public void failuresCarryTheServerMessage() throws Exception {
        Calls.assertFailures(portal, jobs);
    }

    @Test
    public void errorsComeWhenNothingAnswers() throws Exception {
        Calls.assertErrors(portal, jobs);
    }
}
