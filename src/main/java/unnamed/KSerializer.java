package unnamed;

/** A serializer: reads a value from a decoder, describes it, writes it to an encoder. */
public interface KSerializer {
    Object deserializeFrom(Decoder decoder);

    SerialDescriptor getSerialDescriptor();

    void serializeTo(Encoder encoder, Object value);
}
