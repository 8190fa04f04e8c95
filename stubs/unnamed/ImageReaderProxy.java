// Stand-in for CameraX's ImageReaderProxy.
package unnamed;

public interface ImageReaderProxy {
    ImageProxy acquireLatestImage();
}
