// Stand-in for a bundled library's tagged singleton; only its kind is kept.
package unnamed;

public final class hd1 {
    public final byte kind;

    public hd1(byte kind) {
        this.kind = kind;
    }
}
