// Stand-in for CameraX's zero-shutter-lag control: keeps recent well-focused frames in a ring buffer.
package unnamed;

public final class ql2 {
    public final p31 c = new p31();
}
