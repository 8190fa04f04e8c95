// Stand-in for CameraX's auto-exposure state.
package unnamed;

public enum AeState {
    UNKNOWN,
    SEARCHING,
    CONVERGED
}
