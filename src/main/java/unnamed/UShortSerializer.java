/*
 * Serializes UShortValue as an inline value named kotlin.UShort, whose payload is a short;
 * serialize and deserialize both go through the encoder's or decoder's inline view of DESCRIPTOR.
 */
package unnamed;

public final class UShortSerializer implements ValueSerializer {
    public static final UShortSerializer INSTANCE;
    public static final InlineTypeDescriptor DESCRIPTOR;

    static {
        INSTANCE = new UShortSerializer();
        DESCRIPTOR = InlineDescriptors.create(ShortValueSerializer.INSTANCE, "kotlin.UShort");
    }

    public UShortSerializer() {
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        short value = decoder.decodeInline(DESCRIPTOR).decodeShort();
        return new UShortValue(value);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // The cast is unconditional, so any other value type throws ClassCastException.
        short data = ((UShortValue)value).data;
        encoder.encodeInline(DESCRIPTOR).encodeShort(data);
    }
}
