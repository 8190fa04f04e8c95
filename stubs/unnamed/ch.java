// Stand-in for CameraX's auto-white-balance state.
package unnamed;

public enum ch {
    UNKNOWN,
    METERING,
    CONVERGED
}
