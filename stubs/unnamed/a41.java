// Stand-in for the Flutter engine's MethodCall: a method name (a) and its arguments (b).
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class a41 {
    public final String a;
    public final Object b;

    public a41(String method, Object arguments) {
        this.a = method;
        this.b = arguments;
    }

    /** The argument under key, from a Map or a JSON object; null when absent. */
    public final Object a(String key) {
        if (b instanceof Map) {
            return ((Map<?, ?>) b).get(key);
        }
        if (b instanceof JSONObject) {
            return ((JSONObject) b).opt(key);
        }
        if (b == null) {
            return null;
        }
        throw new ClassCastException();
    }
}
