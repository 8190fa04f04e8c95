package unnamed;

/** A serializer in its long-named form; the defaults let formats run it as a KSerializer. */
public interface ValueSerializer extends KSerializer {
    Object deserialize(ValueDecoder decoder);

    TypeDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);

    @Override
    default Object deserializeFrom(Decoder decoder) {
        return deserialize((ValueDecoder) decoder);
    }

    @Override
    default SerialDescriptor getSerialDescriptor() {
        return getDescriptor();
    }

    @Override
    default void serializeTo(Encoder encoder, Object value) {
        serialize((ValueEncoder) encoder, value);
    }
}
