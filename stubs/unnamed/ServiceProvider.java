// Stand-in for the second protobuf-lite copy's message builder, holding the default instance.
package unnamed;

public final class ServiceProvider {
    public final ProtoLite defaultInstance;

    public ServiceProvider(ProtoLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
