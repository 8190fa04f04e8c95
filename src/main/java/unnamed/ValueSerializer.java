package unnamed;

/** A serializer in its long-named form; the defaults let formats run it as a dv0. */
public interface ValueSerializer extends dv0 {
    Object deserialize(ValueDecoder decoder);

    TypeDescriptor getDescriptor();

    void serialize(ValueEncoder encoder, Object value);

    @Override
    default Object a(sx decoder) {
        return deserialize((ValueDecoder) decoder);
    }

    @Override
    default dt1 c() {
        return getDescriptor();
    }

    @Override
    default void d(o22 encoder, Object value) {
        serialize((ValueEncoder) encoder, value);
    }
}
