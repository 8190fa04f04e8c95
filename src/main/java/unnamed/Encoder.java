package unnamed;

/** Writes one value, or (after a) the elements of a structure. */
public interface Encoder {
    /** Starts a structure; its elements go to the returned encoder. */
    Encoder beginStructure(SerialDescriptor descriptor);

    /** Writes a boolean. */
    void encodeBoolean(boolean value);

    /** Names element index as the next value written. */
    boolean encodeElement(SerialDescriptor descriptor, int index);

    /** Element index written with serializer; null is written as null. */
    void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    /** Ends the structure. */
    void endStructure(SerialDescriptor descriptor);

    /** Whether elements equal to their defaults are written too. */
    boolean shouldEncodeElementDefault(SerialDescriptor descriptor);

    void encodeString(String value);

    void encodeNull();
}
