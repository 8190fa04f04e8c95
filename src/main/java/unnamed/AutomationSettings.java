package unnamed;

/** Whether other apps may start and stop the VPN, and the token their broadcasts must carry. */
public final class AutomationSettings {
    public final boolean enabled;
    public final String token;

    /** seen has bit 1 for enabled and bit 2 for token; unseen fields keep their defaults (false, null). */
    public AutomationSettings(int seen, String token, boolean enabled) {
        this.enabled = (seen & 1) != 0 && enabled;
        this.token = (seen & 2) != 0 ? token : null;
    }
}
