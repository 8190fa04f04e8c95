package unnamed;

/** Kind 0: the elements of an Iterable paired with their index (jp0). */
public final class kp0 implements Iterable {
    public final Iterable source;
    public final byte kind;

    public kp0(Iterable source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public m iterator() {
        return new m(source.iterator());
    }
}
