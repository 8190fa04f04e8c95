package unnamed;

/** The structure kinds: a class, a map. */
public final class h32 extends yi3 {
    public static final h32 a = new h32("CLASS");
    public static final h32 d = new h32("MAP");

    private h32(String name) {
        super(name);
    }
}
