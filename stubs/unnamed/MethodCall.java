// Stand-in for the Flutter engine's MethodCall: a method name (a) and its arguments (b).
package unnamed;

import java.util.Map;

import org.json.JSONObject;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    /** The argument under key, from a Map or a JSON object; null when absent. */
    public final Object argument(String key) {
        if (arguments instanceof Map) {
            return ((Map<?, ?>) arguments).get(key);
        }
        if (arguments instanceof JSONObject) {
            return ((JSONObject) arguments).opt(key);
        }
        if (arguments == null) {
            return null;
        }
        throw new ClassCastException();
    }
}
