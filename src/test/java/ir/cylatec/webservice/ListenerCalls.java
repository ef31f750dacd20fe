package ir.cylatec.webservice;

import com.google.gson.Gson;

import java.lang.reflect.Proxy;

import ir.cylatec.PortalRule;
import ir.cylatec.coreframework.utils.network.NetworkErrors;

import org.json.JSONObject;

/** Stands in for any listener interface and keeps the last callback: its name and arguments. */
public class ListenerCalls {
    public String name;
    public Object[] args;

    public <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            if (method.getDeclaringClass() == Object.class) return method.getName().equals("equals") ? proxy == a[0]
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "listener";
            name = method.getName();
            args = a;
            return null;
        }));
    }

    /** Runs the main looper until a callback came, then gives its name and arguments, a model as Gson JSON. */
    public String await() {
        PortalRule.await(() -> name != null);
        StringBuilder text = new StringBuilder(name);
        for (Object arg : args) {
            if (arg instanceof JSONObject) continue;
            text.append(' ').append(arg instanceof String || arg == null ? arg
                    : arg instanceof NetworkErrors ? ((NetworkErrors) arg).error : new Gson().toJson(arg));
        }
        name = null;
        return text.toString();
    }
}
