// Stand-in for protobuf-lite's builder of a message, holding the default instance.
package unnamed;

public final class MessageLiteBuilder {
    public final GeneratedMessageLite defaultInstance;

    public MessageLiteBuilder(GeneratedMessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
