package ir.cylatec.webservice;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.function.Consumer;

import ir.cylatec.coreframework.utils.network.NetworkErrors;
import ir.cylatec.coreframework.utils.network.WebServiceLauncher;
import ir.cylatec.coreframework.utils.offline.WebServiceOfflineUtils;

import org.robolectric.RuntimeEnvironment;

import ir.cylatec.PortalRule;

/** Stands in for a controller's listener and records the callback it gets: its name and arguments. */
public final class Answer {
    public volatile String method;
    public Object[] args;

    public <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, m, a) -> {
            if (m.getDeclaringClass() == Object.class) return m.invoke(this, a);
            args = a;
            method = m.getName();
            return null;
        }));
    }

    /** Runs the main looper until the callback has come. */
    public Answer await() {
        PortalRule.await(() -> method != null);
        return this;
    }

    public Object arg(int i) {
        return args[i];
    }

    /**
     * The offline cache's helper is static, so Robolectric keeps it, with the answers stored, from one test to the next:
     * this gives the test a fresh one, set up as the Application does.
     */
    public static void freshCache() {
        WebServiceOfflineUtils.offlineDBInstance = null;
        new WebServiceLauncher().isOffline(RuntimeEnvironment.getApplication(), true);
    }

    /** Runs the job with a new Answer and waits for its callback. */
    public static Answer call(Consumer<Answer> job) {
        Answer answer = new Answer();
        job.accept(answer);
        return answer.await();
    }

    /** Each job (by route), answered with a status that is not OK, gives its Failure callback the server's message. */
    public static void assertFailures(PortalRule portal, Map<String, Consumer<Answer>> jobs) throws Exception {
        for (Map.Entry<String, Consumer<Answer>> job : jobs.entrySet()) {
            portal.answer(job.getKey(), "{\"status\":\"NOK\",\"message\":\"no " + job.getKey() + "\"}");
            Answer a = call(job.getValue());
            assertEquals(job.getKey(), "Failure no " + job.getKey(), a.method.replaceAll(".*Failure$", "Failure") + " " + a.arg(0));
        }
    }

    /** With the stand-in stopped, each job gives its Error callback INTERNET_DISCONNECTED, or NO_DATA when it asks for the (empty) cache. */
    public static void assertErrors(PortalRule portal, Map<String, Consumer<Answer>> jobs, String... cached) throws Exception {
        portal.server.stop();
        for (Map.Entry<String, Consumer<Answer>> job : jobs.entrySet()) {
            Answer a = call(job.getValue());
            String error = java.util.Arrays.asList(cached).contains(job.getKey())
                    ? NetworkErrors.INTERNET_DISCONNECTED_NO_DATA : NetworkErrors.INTERNET_DISCONNECTED;
            assertEquals(job.getKey(), "Error " + error, a.method.replaceAll(".*Error$", "Error") + " " + ((NetworkErrors) a.arg(0)).error);
        }
    }
}
