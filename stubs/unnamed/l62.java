// Stand-in for Play services' TaskExecutors.
package unnamed;

public final class l62 {
    public static final qr0 a = new qr0();
}
