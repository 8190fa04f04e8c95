// Stand-in for CameraX's CameraControl: holds the zoom ratio it was set to.
package unnamed;

public final class CameraControl {
    public float currentZoomRatio = 1f;

    public final void setZoomRatio(float zoomRatio) {
        currentZoomRatio = zoomRatio;
    }
}
