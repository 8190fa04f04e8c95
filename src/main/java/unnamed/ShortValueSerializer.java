/*
 * Reads and writes one short value; the ValueSerializer defaults cast the format's decoder or
 * encoder and forward to deserialize and serialize here.
 */
package unnamed;

/** The short serializer. */
public final class ShortValueSerializer implements ValueSerializer {
    public static final ShortValueSerializer INSTANCE = new ShortValueSerializer();
    private static final TypeDescriptor DESCRIPTOR = SerialKind.SHORT.descriptor("kotlin.Short");

    @Override
    public Object deserialize(ValueDecoder decoder) {
        return decoder.decodeShort();
    }

    @Override
    public TypeDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(ValueEncoder encoder, Object value) {
        // A value that is not a Short fails the cast, and null fails on unboxing.
        encoder.encodeShort((Short) value);
    }
}
