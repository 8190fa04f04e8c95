package unnamed;

/** Reads one value. */
public interface Decoder {
    /** Starts reading a structure. */
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    String decodeString();

    boolean decodeBoolean();

    /** False when the value is null. */
    boolean decodeNotNullMark();
}
