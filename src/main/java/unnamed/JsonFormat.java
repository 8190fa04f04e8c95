package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * JSON text for serializers, with the JSON library's defaults: elements equal to their defaults
 * are left out, unknown keys are an error, unsigned inline values are written unsigned.
 */
public final class JsonFormat {
    private JsonFormat() {
    }

    public static String encode(dv0 serializer, Object value) {
        Map<String, Object> root = new LinkedHashMap<>();
        serializer.d(new Writer(root), value);
        Object json = root.get("");
        return json instanceof Map ? new JSONObject((Map) json).toString()
                : json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
    }

    public static Object decode(dv0 serializer, String text) throws JSONException {
        return serializer.a(new Reader(new JSONTokener(text).nextValue()));
    }

    /** Puts each value under key in target; the top level is the "" entry. */
    private static final class Writer implements ValueEncoder {
        private final Map<String, Object> target;
        private String key = "";
        private boolean unsigned;

        Writer(Map<String, Object> target) {
            this.target = target;
        }

        @Override
        public o22 a(dt1 descriptor) {
            Map<String, Object> object = new LinkedHashMap<>();
            target.put(key, object);
            return new Writer(object);
        }

        @Override
        public void b(boolean value) {
            target.put(key, value);
        }

        @Override
        public boolean f(dt1 descriptor, int index) {
            key = descriptor.e(index);
            return true;
        }

        @Override
        public void m(dt1 descriptor, int index, dv0 serializer, Object value) {
            f(descriptor, index);
            if (value == null) {
                encodeNull();
            } else {
                serializer.d(this, value);
            }
        }

        @Override
        public void r(dt1 descriptor) {
        }

        @Override
        public boolean s(dt1 descriptor) {
            return false;
        }

        @Override
        public void encodeString(String value) {
            target.put(key, value);
        }

        @Override
        public void encodeNull() {
            target.put(key, JSONObject.NULL);
        }

        @Override
        public ValueEncoder encodeInline(TypeDescriptor descriptor) {
            Writer inner = new Writer(target);
            inner.key = key;
            inner.unsigned = descriptor.b().startsWith("kotlin.U");
            return inner;
        }

        @Override
        public void encodeShort(short value) {
            target.put(key, unsigned ? value & 0xffff : value);
        }
    }

    /** Reads value; inside a structure, the value of the current key. */
    private static final class Reader implements ValueDecoder, ks {
        private final Object value;
        private Iterator<String> keys;
        private String key;

        Reader(Object value) {
            this.value = value;
        }

        private Object current() {
            return ((JSONObject) value).opt(key);
        }

        @Override
        public ks z(dt1 descriptor) {
            if (!(value instanceof JSONObject)) {
                throw new IllegalArgumentException("Expected a JSON object for " + descriptor.b() + ", got " + value);
            }
            Reader reader = new Reader(value);
            reader.keys = ((JSONObject) value).keys();
            return reader;
        }

        @Override
        public int i(dt1 descriptor) {
            if (!keys.hasNext()) {
                return -1;
            }
            key = keys.next();
            int index = descriptor.a(key);
            if (index == -3) {
                throw new IllegalArgumentException("Encountered an unknown key '" + key + "'");
            }
            return index;
        }

        @Override
        public Object h(dt1 descriptor, int index, dv0 serializer, Object previous) {
            Object element = current();
            return element == JSONObject.NULL ? null : serializer.a(new Reader(element));
        }

        @Override
        public boolean r(dt1 descriptor, int index) {
            return new Reader(current()).decodeBoolean();
        }

        @Override
        public void q(dt1 descriptor) {
        }

        @Override
        public String decodeString() {
            return (String) value;
        }

        @Override
        public boolean decodeBoolean() {
            return (Boolean) value;
        }

        @Override
        public boolean decodeNotNullMark() {
            return value != JSONObject.NULL;
        }

        @Override
        public ValueDecoder decodeInline(TypeDescriptor descriptor) {
            return this;
        }

        @Override
        public short decodeShort() {
            return ((Number) value).shortValue();
        }
    }
}
