// Stand-in for CameraX's auto-white-balance state.
package unnamed;

public enum AwbState {
    UNKNOWN,
    METERING,
    CONVERGED
}
