package unnamed;

/** What OneVpnService shares beyond its instance: the current state. */
public final class OneVpnServiceCompanion {
    public volatile VpnState2 state = VpnState2.DISCONNECTED;
}
