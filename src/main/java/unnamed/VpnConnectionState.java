package unnamed;

/** The VPN service's state, as the status broadcast (by name) and the widget show it. */
public enum VpnConnectionState {
    DISCONNECTED, CONNECTING, CONNECTED, DISCONNECTING
}
