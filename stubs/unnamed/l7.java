// Stand-in for CameraX's ImageReaderProxy.OnImageAvailableListener.
package unnamed;

public interface l7 {
    void b(po0 imageReader);
}
