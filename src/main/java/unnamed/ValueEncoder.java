package unnamed;

public interface ValueEncoder extends Encoder {
    /** The encoder for the value inside an inline (value class) value. */
    ValueEncoder encodeInline(TypeDescriptor descriptor);

    void encodeShort(short value);
}
