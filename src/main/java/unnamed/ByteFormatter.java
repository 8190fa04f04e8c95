package unnamed;

import java.util.function.Function;

/** The per-element transform of a join; kind 15 writes a byte as two lowercase hex digits. */
public final class ByteFormatter implements Function<Object, CharSequence> {
    private static final ByteHexTransform HEX = new ByteHexTransform((byte) 0);
    public final byte kind;

    public ByteFormatter(byte kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence apply(Object value) {
        return HEX.invoke((Byte) value);
    }
}
