// Stand-in for CameraX's ImageReaderProxy.
package unnamed;

public interface po0 {
    mo0 acquireLatestImage();
}
