// Stand-in for protobuf-lite's builder of a message, holding the default instance.
package unnamed;

public final class qa3 {
    public final sy2 defaultInstance;

    public qa3(sy2 defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
