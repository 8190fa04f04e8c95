// Stand-in for protobuf-lite's builder of a message (kind 11), holding the default instance.
package unnamed;

public final class nc3 {
    public final sy2 defaultInstance;
    public final byte kind;

    public nc3(sy2 defaultInstance, byte kind) {
        this.defaultInstance = defaultInstance;
        this.kind = kind;
    }
}
