// Stand-in for CameraX's Camera: gives its camera control.
package unnamed;

public final class Camera {
    public final CameraControl cameraControl = new CameraControl();

    public final CameraControl getCameraControl() {
        return cameraControl;
    }
}
