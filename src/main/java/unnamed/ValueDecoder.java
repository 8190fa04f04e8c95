package unnamed;

public interface ValueDecoder extends Decoder {
    /** The decoder for the value inside an inline (value class) value. */
    ValueDecoder decodeInline(TypeDescriptor descriptor);

    short decodeShort();
}
