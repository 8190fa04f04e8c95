// Stand-in for the telemetry transport's context: backend name and extras.
package unnamed;

public final class TransportContext {
    public final String backendName;
    public final byte[] extras;

    public TransportContext(String backendName, byte[] extras) {
        this.backendName = backendName;
        this.extras = extras;
    }

    public static TransportContextBuilder builder() {
        return new TransportContextBuilder();
    }
}
