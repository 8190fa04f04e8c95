package unnamed;

/** An element (b) with its index (a). */
public final class jp0 {
    public final Integer a;
    public final Object b;

    public jp0(int index, Object value) {
        this.a = index;
        this.b = value;
    }
}
