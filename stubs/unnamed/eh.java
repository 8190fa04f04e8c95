// Stand-in for CameraX's CameraCaptureResult: the 3A states of a capture.
package unnamed;

public interface eh {
    ah f();

    ch g();

    bh h();
}
