package ir.cylatec.webservice;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkErrors;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Map;

/** Records the listener callback a request ends in; reads what the portal stand-in received. */
public final class Calls implements InvocationHandler {
    private volatile String name;
    private volatile Object[] args;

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
        return null;
    }

    /** Runs the main looper until a callback comes, checks it is the one named, returns its arguments. */
    public Object[] await(String expected) {
        PortalRule.await(() -> name != null);
        assertEquals(expected, name);
        name = null;
        return args;
    }

    /** The NetworkErrors kind of an Error callback. */
    public String error(String expected) {
        return ((NetworkErrors) await(expected)[0]).error;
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
