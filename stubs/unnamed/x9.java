// Stand-in for the telemetry transport's context: backend name and extras.
package unnamed;

public final class x9 {
    public final String backendName;
    public final byte[] extras;

    public x9(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    public static y5 a() {
        return new y5();
    }
}
