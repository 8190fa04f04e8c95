/*
 * Serializes values to the protobuf wire format on the current out stream. Each field is written
 * as a varint key (tag << 3 | wire type) followed by a payload. Objects are dispatched by runtime
 * type: strings, collections, maps, floats, integers, booleans, byte arrays, registered message
 * and scalar encoders, enums, and finally a fallback encoder. A nested message is encoded twice:
 * once into a byte-counting stream to learn its length, which is written as a prefix, and once for
 * real. For that reason out is swapped during encoding, and the shared valueContext is reset
 * before each scalar encoder runs.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ProtoWriter implements EncodingContext {
    public final HashMap objectEncoders;
    public OutputStream out;
    public final HashMap valueEncoders;
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    /**
     * Tags 1 and 2, named key and value, match the layout protobuf uses for map entries.
     */
    public static final FieldSpec KEY_DESCRIPTOR = new FieldSpec(MapUtils.freeze(MapUtils.mapOf(ProtoField.class, new ProtoFieldValue(1, IntegerEncoding.DEFAULT))), "key");
    public static final FieldSpec VALUE_DESCRIPTOR = new FieldSpec(MapUtils.freeze(MapUtils.mapOf(ProtoField.class, new ProtoFieldValue(2, IntegerEncoding.DEFAULT))), "value");
    public static final SwitchingEncoder MAP_ENTRY_ENCODER = new SwitchingEncoder((byte) 3);
    /**
     * One context is reused for every scalar encoder call; add() resets its fields before each
     * use.
     */
    public final ValueContext valueContext = new ValueContext(this, (byte) 1);

    public ProtoWriter(ByteArrayOutputStream out, HashMap objectEncoders, HashMap valueEncoders) {
        this.out = out;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
    }

    /**
     * Fields without a ProtoField property cannot be written and raise ProtoEncodingException.
     */
    public static int fieldNumber(FieldSpec field) {
        ProtoField annotation = (ProtoField) field.getProperty(ProtoField.class);
        if (annotation != null) {
            return annotation.tag();
        }
        throw new ProtoEncodingException("Field has no @Protobuf config");
    }

    @Override
    public final EncodingContext add(FieldSpec field, Object value) throws IOException {
        add(field, value, true);
        return this;
    }

    @Override
    public final EncodingContext add(FieldSpec field, long value) throws IOException {
        add(field, value, true);
        return this;
    }

    public final void add(FieldSpec field, long value, boolean skipDefault) throws IOException {
        // Skipping zero matches protobuf's rule that default values are omitted. Repeated elements
        // pass false, so their zeros are kept.
        if (skipDefault && value == 0) {
            return;
        }
        ProtoField annotation = (ProtoField) field.getProperty(ProtoField.class);
        if (annotation == null) {
            throw new ProtoEncodingException("Field has no @Protobuf config");
        }
        // Ordinal 0 writes a plain varint (wire type 0), 1 writes zigzag, and 2 writes fixed64
        // (wire type 1). Any other ordinal writes nothing.
        int ordinal = annotation.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(annotation.tag() << 3);
            writeVarint64(value);
        } else if (ordinal == 1) {
            // zigzag encoding
            writeVarint32(annotation.tag() << 3);
            // Zigzag maps small magnitudes to small varints: -1 becomes (-1) ^ (-2) = 1, 1 becomes
            // 2, and -2 becomes 3.
            writeVarint64((value >> 63) ^ (value << 1));
        } else if (ordinal == 2) {
            writeVarint32((annotation.tag() << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(value).array());
        }
    }

    public final void writeVarint32(int value) throws IOException {
        // Each byte carries the low 7 bits, with the high bit set while more bytes follow. For
        // example, 300 is written as 0xAC then 0x02. The unsigned shift makes the loop end for
        // negative values too.
        while ((value & (-128)) != 0) {
            this.out.write((value & 127) | 128);
            value >>>= 7;
        }
        this.out.write(value & 127);
    }

    public final void writeVarint64(long value) throws IOException {
        // Same scheme for 64 bits, so a value takes at most ten bytes.
        while (((-128) & value) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }

    public final EncodingContext add(FieldSpec field, Object value, boolean skipDefault) throws IOException {
        // A null value writes nothing, whatever skipDefault says.
        if (value == null) {
            return this;
        }
        if (value instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) value;
            if (skipDefault && charSequence.length() == 0) {
                return this;
            }
            // The length prefix is the UTF-8 byte count, not the character count.
            writeVarint32((fieldNumber(field) << 3) | 2);
            byte[] bytes = charSequence.toString().getBytes(UTF_8);
            writeVarint32(bytes.length);
            this.out.write(bytes);
            return this;
        }
        if (value instanceof Collection) {
            // Each element is written as its own field with the same tag, not packed, and with
            // skipDefault off so empty or zero elements still appear.
            Iterator elementIterator = ((Collection) value).iterator();
            while (elementIterator.hasNext()) {
                add(field, elementIterator.next(), false);
            }
            return this;
        }
        if (value instanceof Map) {
            Iterator entryIterator = ((Map) value).entrySet().iterator();
            while (entryIterator.hasNext()) {
                // Every entry becomes a separate length-delimited message under this field's tag.
                encodeNested(MAP_ENTRY_ENCODER, field, (Map.Entry) entryIterator.next(), false);
            }
            return this;
        }
        // Double and Float are tested before Number so they are not truncated through longValue().
        if (value instanceof Double) {
            double doubleValue = (Double) value;
            if (skipDefault && doubleValue == 0.0d) {
                return this;
            }
            writeVarint32((fieldNumber(field) << 3) | 1);
            this.out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(doubleValue).array());
            return this;
        }
        if (value instanceof Float) {
            float floatValue = (Float) value;
            if (skipDefault && floatValue == 0.0f) {
                return this;
            }
            // Wire type 5 marks a 4-byte little-endian value.
            writeVarint32((fieldNumber(field) << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            return this;
        }
        if (value instanceof Number) {
            add(field, ((Number) value).longValue(), skipDefault);
            return this;
        }
        if (value instanceof Boolean) {
            // The int literal selects the int overload, so true is written as varint 1.
            add(field, ((Boolean) value).booleanValue() ? 1 : 0, skipDefault);
            return this;
        }
        if (value instanceof byte[]) {
            byte[] byteArray = (byte[]) value;
            if (skipDefault && byteArray.length == 0) {
                return this;
            }
            writeVarint32((fieldNumber(field) << 3) | 2);
            writeVarint32(byteArray.length);
            this.out.write(byteArray);
            return this;
        }
        // The lookup uses the exact runtime class, so a subclass does not match an encoder
        // registered for its parent.
        MessageEncoder messageEncoder = (MessageEncoder) this.objectEncoders.get(value.getClass());
        if (messageEncoder != null) {
            encodeNested(messageEncoder, field, value, skipDefault);
            return this;
        }
        ScalarEncoder scalarEncoder = (TypedScalarEncoder) this.valueEncoders.get(value.getClass());
        if (scalarEncoder != null) {
            ValueContext context = this.valueContext;
            // The scalar encoder writes through the context, so the field and skip flag must be
            // set before it runs.
            context.encoded = false;
            context.field = field;
            context.skipDefault = skipDefault;
            scalarEncoder.encode(value, context);
            return this;
        }
        // Enums are checked after the registered encoders, so a registered encoder for an enum
        // class wins. Both enum branches pass true, so a zero-numbered enum is omitted even inside
        // a list.
        if (value instanceof ProtoEnumValue) {
            add(field, ((ProtoEnumValue) value).getNumber(), true);
            return this;
        }
        if (value instanceof Enum) {
            add(field, ((Enum) value).ordinal(), true);
            return this;
        }
        encodeNested(FallbackEncoders.fallback, field, value, skipDefault);
        return this;
    }

    /**
     * This is the 32-bit counterpart of the long overload: zigzag uses >> 31, and the fixed form
     * is fixed32 with wire type 5.
     */
    public final void add(FieldSpec field, int value, boolean skipDefault) throws IOException {
        if (skipDefault && value == 0) {
            return;
        }
        ProtoField annotation = (ProtoField) field.getProperty(ProtoField.class);
        if (annotation == null) {
            throw new ProtoEncodingException("Field has no @Protobuf config");
        }
        int ordinal = annotation.intEncoding().ordinal();
        if (ordinal == 0) {
            writeVarint32(annotation.tag() << 3);
            writeVarint32(value);
        } else if (ordinal == 1) {
            // zigzag encoding
            writeVarint32(annotation.tag() << 3);
            writeVarint32((value >> 31) ^ (value << 1));
        } else if (ordinal == 2) {
            writeVarint32((annotation.tag() << 3) | 5);
            this.out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(value).array());
        }
    }

    // measures the nested message first, then writes its length prefix and the message itself
    public final void encodeNested(MessageEncoder encoder, FieldSpec field, Object value, boolean skipDefault) throws IOException {
        ByteCounterStream counter = new ByteCounterStream((byte) 1);
        // The counter starts at zero so that only this message's bytes are measured.
        counter.count = 0L;
        long length;
        try {
            OutputStream originalOut = this.out;
            // While the encoder runs, all writes, including nested ones, go to the counter. The
            // finally block restores the real stream even if encoding fails.
            this.out = counter;
            try {
                encoder.encode(value, this);
            } finally {
                this.out = originalOut;
            }
            length = counter.count;
        } catch (Throwable failure) {
            try {
                counter.close();
            } catch (Throwable closeFailure) {
                // A failure while closing is attached to the encoding failure rather than
                // replacing it.
                failure.addSuppressed(closeFailure);
            }
            throw failure;
        }
        counter.close();
        // An empty nested message with skipDefault set leaves no trace, not even a key.
        if (skipDefault && length == 0) {
            return;
        }
        writeVarint32((fieldNumber(field) << 3) | 2);
        writeVarint64(length);
        // The second pass must emit exactly the bytes measured, or the length prefix will not
        // match the payload.
        encoder.encode(value, this);
    }
}
