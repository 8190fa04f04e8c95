// Stand-in for the second protobuf-lite copy's raw message info: default instance, field info text and objects.
package unnamed;

public final class MessageLayout {
    public final ProtoLite defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageLayout(ProtoLite defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
