// Stand-in for the telemetry transport's context builder.
package unnamed;

public final class y5 {
    public String W;
    public byte[] X;

    public x9 o() {
        return new x9(W, X);
    }
}
