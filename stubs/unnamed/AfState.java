// Stand-in for CameraX's auto-focus state.
package unnamed;

public enum AfState {
    UNKNOWN,
    SCANNING,
    PASSIVE_FOCUSED,
    LOCKED_FOCUSED
}
