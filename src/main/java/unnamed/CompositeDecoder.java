package unnamed;

/** Reads the elements of a structure. */
public interface CompositeDecoder {
    /** The index of the next element present, or -1 when there are no more. */
    int decodeElementIndex(SerialDescriptor descriptor);

    /** Element index read with serializer, or null when it is null. */
    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object previous);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    /** Ends the structure. */
    void endStructure(SerialDescriptor descriptor);
}
