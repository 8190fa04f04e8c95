// Stand-in for CameraX's ImageProxy handed to an analyzer: the frame and its info.
package unnamed;

public final class SettableImageProxy {
    public final ImageProxy image;
    public final ImageInfo imageInfo;

    public SettableImageProxy(ImageProxy W, ImageInfo Z) {
        this.image = W;
        this.imageInfo = Z;
    }

    public final void close() {
        image.close();
    }
}
