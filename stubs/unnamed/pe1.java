// Stand-in for Kotlin's Pair, as the app's bundled stdlib names it.
package unnamed;

public final class pe1 {
    public final Object V;
    public final Object W;

    public pe1(Object first, Object second) {
        this.V = first;
        this.W = second;
    }
}
