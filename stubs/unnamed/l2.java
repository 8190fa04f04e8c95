// Stand-in for CameraX's CameraControl: holds the zoom ratio it was set to.
package unnamed;

public final class l2 {
    public float a = 1f;

    public final void g(float zoomRatio) {
        a = zoomRatio;
    }
}
