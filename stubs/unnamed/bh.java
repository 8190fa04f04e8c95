// Stand-in for CameraX's auto-focus state.
package unnamed;

public enum bh {
    UNKNOWN,
    SCANNING,
    PASSIVE_FOCUSED,
    LOCKED_FOCUSED
}
