// Stand-in for CameraX's CameraCaptureResultImageInfo: the capture result a frame came with.
package unnamed;

public final class fh implements on0 {
    public final eh a;
    public final int b;

    public fh(eh a, int rotationDegrees) {
        this.a = a;
        this.b = rotationDegrees;
    }

    @Override
    public int d() {
        return b;
    }
}
