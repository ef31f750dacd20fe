package ir.cylatec.webservice;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkErrors;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Map;
import java.util.function.Consumer;

import org.json.JSONObject;

/**
 * Stands in for any listener interface and records the last callback it gets: its name and arguments.
 * The await forms run the main looper until a callback comes that no earlier await has taken.
 * Also reads what the portal stand-in received.
 */
public final class Calls implements InvocationHandler {
    /** The last callback's name and arguments. */
    public volatile String name;
    public volatile Object[] args;
    /** A callback came that no await has taken yet. */
    private volatile boolean fresh;

    /** A listener of this type whose callbacks are recorded here. */
    public <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] a) {
        if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == a[0]
                : method.getName().equals("hashCode") ? (Object) System.identityHashCode(proxy) : "listener";
        args = a;
        name = method.getName();
        fresh = true;
        return null;
    }

    /** Runs the main looper until a callback comes; its name and arguments stay in {@link #name} and {@link #args}. */
    public Calls next() {
        PortalRule.await(() -> fresh);
        fresh = false;
        return this;
    }

    /** Runs the main looper until a callback comes, checks it is the one named, returns its arguments. */
    public Object[] await(String expected) {
        next();
        assertEquals(expected, name);
        return args;
    }

    /** Runs the main looper until a callback comes, then gives its name and arguments, a model as Gson JSON. */
    public String await() {
        next();
        StringBuilder text = new StringBuilder(name);
        for (Object arg : args) {
            if (arg instanceof JSONObject) continue;
            text.append(' ').append(arg instanceof String || arg == null ? arg
                    : arg instanceof NetworkErrors ? ((NetworkErrors) arg).error : json(arg));
        }
        return text.toString();
    }

    public Object arg(int i) {
        return args[i];
    }

    /** The NetworkErrors kind of an Error callback. */
    public String error(String expected) {
        return ((NetworkErrors) await(expected)[0]).error;
    }

    /** Runs the job with new Calls and waits for its callback. */
    public static Calls call(Consumer<Calls> job) {
        Calls calls = new Calls();
        job.accept(calls);
        return calls.next();
    }

    /** Each job (by route), answered with a status that is not OK, gives its Failure callback the server's message. */
    public static void assertFailures(PortalRule portal, Map<String, Consumer<Calls>> jobs) throws Exception {
        for (Map.Entry<String, Consumer<Calls>> job : jobs.entrySet()) {
            portal.answer(job.getKey(), "{\"status\":\"NOK\",\"message\":\"no " + job.getKey() + "\"}");
            Calls a = call(job.getValue());
            assertEquals(job.getKey(), "Failure no " + job.getKey(), a.name.replaceAll(".*Failure$", "Failure") + " " + a.arg(0));
        }
    }

    /** With the stand-in stopped, each job gives its Error callback INTERNET_DISCONNECTED, or NO_DATA when it asks for the (empty) cache. */
    public static void assertErrors(PortalRule portal, Map<String, Consumer<Calls>> jobs, String... cached) throws Exception {
        portal.server.stop();
        for (Map.Entry<String, Consumer<Calls>> job : jobs.entrySet()) {
            Calls a = call(job.getValue());
            String error = Arrays.asList(cached).contains(job.getKey())
                    ? NetworkErrors.INTERNET_DISCONNECTED_NO_DATA : NetworkErrors.INTERNET_DISCONNECTED;
            assertEquals(job.getKey(), "Error " + error, a.name.replaceAll(".*Error$", "Error") + " " + ((NetworkErrors) a.arg(0)).error);
        }
    }

    /** JSON written with single quotes, for readability. */
    public static String j(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    public static String json(Object model) {
        return new Gson().toJson(model);
    }

    /** The last body sent to route, as a map, to compare with {@link #map}. */
    public static Map<?, ?> body(PortalRule portal, String route) {
        return new Gson().fromJson(portal.last(route).bodyText(), Map.class);
    }

    public static Map<?, ?> map(String singleQuoted) {
        return new Gson().fromJson(j(singleQuoted), Map.class);
    }
}
