/*
 * Converts values to and from JSON text by driving a KSerializer with a Writer or a Reader. encode
 * collects output into nested LinkedHashMaps under the empty-string root key, then renders the
 * root with org.json. decode parses the text with JSONTokener and lets the serializer pull values
 * from a Reader over the parsed tree. Each structure level gets a new Writer or Reader, while
 * scalar writes and reads go to the current key or value.
 */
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

    public static String encode(KSerializer serializer, Object value) {
        Map<String, Object> root = new LinkedHashMap<>();
        serializer.serializeTo(new Writer(root), value);
        Object json = root.get("");
        // An object root becomes JSON object text and a string root is quoted. Any other root goes
        // through String.valueOf, so a root of true gives true and a missing root gives null.
        return json instanceof Map ? new JSONObject((Map) json).toString()
                : json instanceof String ? JSONObject.quote((String) json) : String.valueOf(json);
    }

    public static Object decode(KSerializer serializer, String text) throws JSONException {
        // nextValue parses the first JSON value in the text, and malformed text throws
        // JSONException.
        return serializer.deserializeFrom(new Reader(new JSONTokener(text).nextValue()));
    }

    /** Puts each value under key in target; the top level is the "" entry. */
    private static final class Writer implements ValueEncoder {
        private final Map<String, Object> target;
        /**
         * The key starts empty, so a top-level value lands under the root key that encode reads
         * back.
         */
        private String key = "";
        /**
         * Only Writers made by encodeInline can set this flag; it changes how encodeShort stores
         * values.
         */
        private boolean unsigned;

        Writer(Map<String, Object> target) {
            this.target = target;
        }

        @Override
        public Encoder beginStructure(SerialDescriptor descriptor) {
            Map<String, Object> object = new LinkedHashMap<>();
            // The nested map is stored under the current key before it is filled by the returned
            // Writer, so keys keep their encoding order.
            target.put(key, object);
            return new Writer(object);
        }

        @Override
        public void encodeBoolean(boolean value) {
            target.put(key, value);
        }

        @Override
        public boolean encodeElement(SerialDescriptor descriptor, int index) {
            // Later scalar writes go under this element's name. Returning true asks the serializer
            // to write every element.
            key = descriptor.getElementName(index);
            return true;
        }

        @Override
        public void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value) {
            encodeElement(descriptor, index);
            if (value == null) {
                encodeNull();
            } else {
                serializer.serializeTo(this, value);
            }
        }

        @Override
        public void endStructure(SerialDescriptor descriptor) {
        }

        @Override
        public boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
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
            // The inline value shares this Writer's map and key, so it is written in place of the
            // wrapper rather than as a nested object.
            Writer inner = new Writer(target);
            inner.key = key;
            // Kotlin's unsigned types have serial names that start with kotlin.U, for example
            // kotlin.UShort.
            inner.unsigned = descriptor.getSerialName().startsWith("kotlin.U");
            return inner;
        }

        @Override
        public void encodeShort(short value) {
            // Masking keeps the unsigned value. A UShort of 65535 arrives as short -1 and is
            // stored as 65535.
            target.put(key, unsigned ? value & 0xffff : value);
        }
    }

    /** Reads value; inside a structure, the value of the current key. */
    private static final class Reader implements ValueDecoder, CompositeDecoder {
        private final Object value;
        private Iterator<String> keys;
        private String key;

        Reader(Object value) {
            this.value = value;
        }

        private Object current() {
            // opt returns null for a missing key instead of throwing.
            return ((JSONObject) value).opt(key);
        }

        @Override
        public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
            if (!(value instanceof JSONObject)) {
                throw new IllegalArgumentException("Expected a JSON object for " + descriptor.getSerialName() + ", got " + value);
            }
            // A new Reader owns the key iterator, so nested structures never advance the outer
            // object's keys.
            Reader reader = new Reader(value);
            reader.keys = ((JSONObject) value).keys();
            return reader;
        }

        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            if (!keys.hasNext()) {
                // Returning -1 tells the serializer that the object has no keys left.
                return -1;
            }
            key = keys.next();
            int index = descriptor.getElementIndex(key);
            // The descriptor returns -3 for a name it does not know, so any extra key fails
            // decoding.
            if (index == -3) {
                throw new IllegalArgumentException("Encountered an unknown key '" + key + "'");
            }
            return index;
        }

        @Override
        public Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous) {
            Object element = current();
            // JSON null decodes to null. Any other value is decoded by a new Reader over that
            // element.
            return element == JSONObject.NULL ? null : serializer.deserializeFrom(new Reader(element));
        }

        @Override
        public boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
            // The element's value is read through a Reader wrapped around it, so the same Boolean
            // cast and its failure rules apply.
            return new Reader(current()).decodeBoolean();
        }

        @Override
        public void endStructure(SerialDescriptor descriptor) {
        }

        @Override
        public String decodeString() {
            return (String) value;
        }

        @Override
        public boolean decodeBoolean() {
            // The value is cast directly, so a JSON string such as "true" fails with
            // ClassCastException.
            return (Boolean) value;
        }

        @Override
        public boolean decodeNotNullMark() {
            // Tells a nullable serializer whether to decode a value or return null.
            return value != JSONObject.NULL;
        }

        @Override
        public ValueDecoder decodeInline(TypeDescriptor descriptor) {
            // Inline values are read from the same value, matching how Writer stores them in
            // place.
            return this;
        }

        @Override
        public short decodeShort() {
            // Any JSON number is narrowed to its low 16 bits, so the 65535 written for an unsigned
            // value comes back as short -1, the same bit pattern.
            return ((Number) value).shortValue();
        }
    }
}
