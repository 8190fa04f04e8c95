/*
 * Serializes Kotlin Boolean values through an Encoder or Decoder with a descriptor built once;
 * serializeTo casts and unboxes, so a null or non-Boolean value throws.
 */
package unnamed;

/** The boolean serializer. */
public final class BooleanSerializer implements KSerializer {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    private static final SerialDescriptor DESCRIPTOR = SerialKind.BOOLEAN.descriptor("kotlin.Boolean");

    @Override
    public Object deserializeFrom(Decoder decoder) {
        return decoder.decodeBoolean();
    }

    @Override
    public SerialDescriptor getSerialDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serializeTo(Encoder encoder, Object value) {
        encoder.encodeBoolean((Boolean) value);
    }
}
