package unnamed;

/** Element transform for ArrayUtils.joinToString; kind 0, the only one used, gives two lowercase hex digits. */
public final class ByteHexTransform {
    public ByteHexTransform(byte kind) {
    }

    public CharSequence invoke(byte b) {
        return Integer.toHexString((b & 0xff) | 0x100).substring(1);
    }
}
