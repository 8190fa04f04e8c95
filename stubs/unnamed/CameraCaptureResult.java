// Stand-in for CameraX's CameraCaptureResult: the 3A states of a capture.
package unnamed;

public interface CameraCaptureResult {
    AeState getAeState();

    AwbState getAwbState();

    AfState getAfState();
}
