/*
 * Reads and writes a string value as a KSerializer, with no casting bridge: the decoder's
 * decodeString gives the value and encodeString writes it, under a descriptor of kind STRING named
 * kotlin.String.
 */
package unnamed;

/** The string serializer (INSTANCE) and its DESCRIPTOR. */
public final class StringSerializer implements KSerializer {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final SerialDescriptor DESCRIPTOR = SerialKind.STRING.descriptor("kotlin.String");

    @Override
    public Object deserializeFrom(Decoder decoder) {
        return decoder.decodeString();
    }

    @Override
    public SerialDescriptor getSerialDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serializeTo(Encoder encoder, Object value) {
        // A value that is not a String fails the cast.
        encoder.encodeString((String) value);
    }
}
