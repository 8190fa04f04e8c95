// Stand-in for protobuf-lite's builder of a message (kind 11), holding the default instance.
package unnamed;

public final class SharedMessageLiteBuilder {
    public final GeneratedMessageLite defaultInstance;
    public final byte kind;

    public SharedMessageLiteBuilder(GeneratedMessageLite defaultInstance, byte kind) {
        this.defaultInstance = defaultInstance;
        this.kind = kind;
    }
}
