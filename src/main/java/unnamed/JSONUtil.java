package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JSONUtil {
    private JSONUtil() {
    }

    /**
     * Wraps a value as JSON: null as JSONObject.NULL; JSON values, booleans, numbers, chars and
     * strings as they are; collections and arrays as JSONArray, maps (string keys) as JSONObject;
     * other java.* values as their text; anything else, or a failure, as null.
     */
    public static Object wrap(Object value) {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof JSONArray || value instanceof JSONObject || value == JSONObject.NULL) {
            return value;
        }
        try {
            if (value instanceof Collection) {
                JSONArray array = new JSONArray();
                for (Object element : (Collection<?>) value) {
                    array.put(wrap(element));
                }
                return array;
            }
            if (value.getClass().isArray()) {
                JSONArray array = new JSONArray();
                for (int i = 0, n = Array.getLength(value); i < n; i++) {
                    array.put(wrap(Array.get(value, i)));
                }
                return array;
            }
            if (value instanceof Map) {
                JSONObject object = new JSONObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    object.put((String) entry.getKey(), wrap(entry.getValue()));
                }
                return object;
            }
            if (value instanceof Boolean || value instanceof Number || value instanceof Character
                    || value instanceof String) {
                return value;
            }
            if (value.getClass().getPackage().getName().startsWith("java.")) {
                return value.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
