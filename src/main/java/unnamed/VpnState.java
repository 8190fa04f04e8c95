package unnamed;

/** Outcome of VpnController.start: the service was asked to start, the app must be opened first, or it failed. */
public enum VpnState {
    STARTED, OPEN_APP, FAILED
}
