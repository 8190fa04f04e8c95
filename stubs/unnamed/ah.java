// Stand-in for CameraX's auto-exposure state.
package unnamed;

public enum ah {
    UNKNOWN,
    SEARCHING,
    CONVERGED
}
