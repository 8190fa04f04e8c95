// Stand-in for protobuf-lite's raw message info: the default instance, the field info text and its objects.
package unnamed;

public final class w23 {
    public final sy2 defaultInstance;
    public final String info;
    public final Object[] objects;

    public w23(sy2 defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
