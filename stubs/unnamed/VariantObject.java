// Stand-in for a bundled library's tagged singleton; only its kind is kept.
package unnamed;

public final class VariantObject {
    public final byte kind;

    public VariantObject(byte kind) {
        this.kind = kind;
    }
}
