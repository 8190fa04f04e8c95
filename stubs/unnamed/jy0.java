// Stand-in for CameraX's Camera: gives its camera control.
package unnamed;

public final class jy0 {
    public final l2 a = new l2();

    public final l2 m() {
        return a;
    }
}
