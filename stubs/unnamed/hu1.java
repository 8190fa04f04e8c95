// Stand-in for CameraX's ImageProxy handed to an analyzer: the frame and its info.
package unnamed;

public final class hu1 {
    public final mo0 W;
    public final on0 Z;

    public hu1(mo0 W, on0 Z) {
        this.W = W;
        this.Z = Z;
    }

    public final void close() {
        W.close();
    }
}
