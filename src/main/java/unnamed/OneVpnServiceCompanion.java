package unnamed;

/** What OneVpnService shares beyond its instance: the current state. */
public final class OneVpnServiceCompanion {
    public volatile VpnConnectionState state = VpnConnectionState.DISCONNECTED;
}
