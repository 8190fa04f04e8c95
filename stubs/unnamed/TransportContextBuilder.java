// Stand-in for the telemetry transport's context builder.
package unnamed;

public final class TransportContextBuilder {
    public String backendName;
    public byte[] extras;

    public TransportContext build() {
        return new TransportContext(backendName, extras);
    }
}
