// Stand-in for CameraX's zero-shutter-lag control: keeps recent well-focused frames in a ring buffer.
package unnamed;

public final class ZslControl {
    public final ArrayRingBuffer imageRingBuffer = new ArrayRingBuffer();
}
