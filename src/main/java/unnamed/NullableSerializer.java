/*
 * Wraps another serializer to add null handling. When reading, the decoder's not-null mark decides
 * between decoding the inner value and returning null. When writing, null is written as an
 * explicit null.
 */
package unnamed;

/** A serializer that also takes null; it keeps the descriptor of the one it wraps. */
public final class NullableSerializer implements KSerializer {
    public final KSerializer serializer;

    private NullableSerializer(KSerializer serializer) {
        this.serializer = serializer;
    }

    public static KSerializer nullable(KSerializer serializer) {
        // Wrapping is idempotent, so nullable(nullable(s)) gives one layer, not two.
        return serializer instanceof NullableSerializer ? serializer : new NullableSerializer(serializer);
    }

    @Override
    public Object deserializeFrom(Decoder decoder) {
        return decoder.decodeNotNullMark() ? serializer.deserializeFrom(decoder) : null;
    }

    @Override
    public SerialDescriptor getSerialDescriptor() {
        return serializer.getSerialDescriptor();
    }

    @Override
    public void serializeTo(Encoder encoder, Object value) {
        if (value == null) {
            encoder.encodeNull();
        } else {
            serializer.serializeTo(encoder, value);
        }
    }
}
