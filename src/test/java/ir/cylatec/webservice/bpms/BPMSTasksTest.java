/*
 * Checks that the BPMS task calls post the stored token and turn the portal's JSON reply into
 * listener callbacks. Each test scripts a reply for a route with portal.answer, runs the
 * controller with a listener made by calls.of, and compares the text of the awaited callback. The
 * recorded request is then read back through portal.last. The token stored in signIn goes out both
 * in the body and as a Bearer header. TASKS is the raw reply fragment that both routes share, and
 * TASK_MODELS is the parsed form expected back.
 */
package ir.cylatec.webservice.bpms;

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
import ir.cylatec.webservice.bpms.controller.BPMSController;

/** W19: getMyTask and getWorkFlow, called as the usage examples call them, against the portal stand-in. */
@RunWith(RobolectricTestRunner.class)
public class BPMSTasksTest {
    @Rule public PortalRule portal = new PortalRule();
    private final Context context = RuntimeEnvironment.getApplication();
    private final Calls calls = new Calls();

    /**
     * The three tasks cover a full task, one with no status, and one that has only subject and
     * pic.
     */
    private static final String TASKS = "\"tasklist\":[{\"subject\":\"s\",\"pic\":\"p\",\"status\":[\"new\",\"open\"],\"description\":\"d\","
            + "\"stop\":\"0\",\"date\":\"1400\",\"link\":\"L\"},{\"subject\":\"s2\",\"pic\":\"p\",\"description\":\"d\",\"stop\":\"1\","
            + "\"date\":\"1401\",\"link\":\"L2\"},{\"subject\":\"s3\",\"pic\":\"p\"}]";
    // A task without status gets an empty list; one without date (the third) ends the list.
    private static final String TASK_MODELS = "\"taskModelList\":[{\"subject\":\"s\",\"pic\":\"p\",\"status\":[\"new\",\"open\"],"
            + "\"description\":\"d\",\"stop\":\"0\",\"date\":\"1400\",\"link\":\"L\"},{\"subject\":\"s2\",\"pic\":\"p\",\"status\":[],"
            + "\"description\":\"d\",\"stop\":\"1\",\"date\":\"1401\",\"link\":\"L2\"}]";

    /**
     * Runs before each test, so "tok" is stored before any controller reads it.
     */
    @Before
    public void signIn() {
        new NetworkController().setUserToken(context, "tok");
    }

    @Test
    public void getMyTaskParsesProcessesTasksAndCount() throws Exception {
        // Only the first process, which has title, runner and link, is expected in the result; the
        // second, with only a title, is left out.
        portal.answer("mytask", "{\"status\":\"OK\",\"countTaskList\":\"2\",\"proccess\":[{\"title\":\"Leave\",\"runner\":\"r\",\"link\":\"l\"},"
                + "{\"title\":\"x\"}]," + TASKS + "}");
        new BPMSController().getMyTask(context, null, null, null, null, false, calls.of(BPMSController.OnGetMyTaskListener.class));
        // countTaskList keeps the reply's string "2" and comes after the two lists in the success
        // text.
        assertEquals("onGetMyTaskSuccess {\"processModelList\":[{\"title\":\"Leave\",\"runner\":\"r\",\"link\":\"l\"}]," + TASK_MODELS
                + ",\"countTaskList\":\"2\"}", calls.await());
        assertEquals("{\"token\":\"tok\"}", portal.last("mytask").bodyText());
        assertEquals("Bearer tok", portal.last("mytask").header("Authorization"));

        // Scripting the route again gives the next call a NOK status, and its message arrives
        // through the failure callback.
        portal.answer("mytask", "{\"status\":\"NOK\",\"message\":\"no access\"}");
        new BPMSController().getMyTask(context, null, null, null, null, false, calls.of(BPMSController.OnGetMyTaskListener.class));
        assertEquals("onGetMyTaskFailure no access", calls.await());
    }

    @Test
    public void getWorkFlowParsesTheTaskList() throws Exception {
        // The workflow reply has no processes or count, so its success text holds only the task
        // models.
        portal.answer("workflow", "{\"status\":\"OK\"," + TASKS + "}");
        new BPMSController().getWorkFlow(context, null, null, null, null, false, calls.of(BPMSController.OnGetWorkFlowListener.class));
        assertEquals("onGetWorkFlowSuccess {" + TASK_MODELS + "}", calls.await());
        assertEquals("{\"token\":\"tok\"}", portal.last("workflow").bodyText());
    }
}
