// Stand-in for CameraX's CameraCaptureResultImageInfo: the capture result a frame came with.
package unnamed;

public final class CameraCaptureResultImageInfo implements ImageInfo {
    public final CameraCaptureResult captureResult;
    public final int rotationDegrees;

    public CameraCaptureResultImageInfo(CameraCaptureResult a, int rotationDegrees) {
        this.captureResult = a;
        this.rotationDegrees = rotationDegrees;
    }

    @Override
    public int getRotationDegrees() {
        return rotationDegrees;
    }
}
