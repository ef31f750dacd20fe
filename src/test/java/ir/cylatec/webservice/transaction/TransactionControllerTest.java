/*
 * Checks how TransactionController's invoice-list request is sent and how its answer is turned
 * into a listener callback. Each test primes the PortalRule with a JSON answer for the
 * "get-my-invoice-list" route. invoices() then fires the request with a Calls recorder acting as
 * the OnGetInvoiceList listener and returns that callback as text. The first test also reads back
 * the body the portal received, to confirm the saved token was sent.
 */
package ir.cylatec.webservice.transaction;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkController;
import ir.cylatec.webservice.Calls;
import ir.cylatec.webservice.transaction.controller.TransactionController;

/** W18: getInvoiceList against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TransactionControllerTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own portal, with its
     * own primed answers and its own recorded requests.
     */
    @Rule public PortalRule portal = new PortalRule();
    private final Context context = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();

    private String invoices() {
        // calls.of builds a listener that records whichever callback fires. await returns the
        // callback's name and its argument as JSON, e.g. "onGetInvoiceListFailure denied".
        new TransactionController().getInvoiceList(context, null, null, null, null, false, calls.of(TransactionController.OnGetInvoiceList.class));
        return calls.await();
    }

    @Test
    public void getInvoiceListParsesServicesAndInvoices() throws Exception {
        // Saved before the call so that the request body carries it; the last assertion expects
        // exactly {"token":"tok"}.
        new NetworkController().setUserToken(context, "tok");
        portal.answer("get-my-invoice-list", "{\"status\":\"OK\",\"service\":[{\"id\":\"1\",\"category_id\":\"c\",\"invoice_id\":\"i\","
                + "\"service_id\":\"s\",\"cost\":\"10\",\"totalprice\":\"20\",\"count\":\"2\",\"description\":null,\"title\":\"Tea\",\"unit\":\"kg\","
                + "\"pic\":\"p\",\"status\":\"paid\",\"kstatus\":\"k\",\"total\":\"30\"},{\"id\":\"2\",\"count\":\"x\"},{\"id\":\"3\"}],"
                + "\"invoice\":[{\"id\":\"9\",\"description\":\"d\",\"invoice_no\":\"n\",\"admin_id\":\"a\",\"user_id\":\"u\",\"created_at\":\"c\",\"price\":\"30\"}]}");
        // service_id becomes the service code, total wins over totalprice, a null description is
        // skipped, and a count that is not a number ends the service list.
        assertEquals("onGetInvoiceListSuccess {\"invoicePropertiesModels\":[{\"id\":\"9\",\"description\":\"d\",\"invoiceNo\":\"n\",\"adminId\":\"a\","
                + "\"userId\":\"u\",\"createdAt\":\"c\",\"price\":\"30\"}],\"servicePropertiesModels\":[{\"id\":\"1\",\"categoryId\":\"c\","
                + "\"serviceCode\":\"s\",\"pic\":\"p\",\"title\":\"Tea\",\"unit\":\"kg\",\"cost\":\"10\",\"top\":0,\"yourPrice\":\"30\","
                + "\"invoiceId\":\"i\",\"count\":2,\"status\":\"paid\",\"statusKeyword\":\"k\"}]}", invoices());
        assertEquals("{\"token\":\"tok\"}", portal.last("get-my-invoice-list").bodyText());
    }

    @Test
    public void missingListsStayNullAndAFailedStatusGivesTheServerMessage() throws Exception {
        // An OK answer with neither "service" nor "invoice" serializes to {}, so both lists are
        // left null rather than empty.
        portal.answer("get-my-invoice-list", "{\"status\":\"OK\"}");
        assertEquals("onGetInvoiceListSuccess {}", invoices());
        // The same route is primed again; on an ERROR status the "error_msg" text becomes the
        // failure argument.
        portal.answer("get-my-invoice-list", "{\"status\":\"ERROR\",\"error_msg\":\"denied\"}");
        assertEquals("onGetInvoiceListFailure denied", invoices());
    }
}
