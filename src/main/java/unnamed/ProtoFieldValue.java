/*
 * Immutable ProtoField that returns the tag and integer encoding fixed at construction; neither
 * value is checked, so callers must pass valid ones.
 */
package unnamed;

public final class ProtoFieldValue implements ProtoField {
    private final int tag;
    private final IntegerEncoding intEncoding;

    public ProtoFieldValue(int tag, IntegerEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public IntegerEncoding intEncoding() {
        return intEncoding;
    }
}
