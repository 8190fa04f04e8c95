package unnamed;

/** The stored token as the receiver checks it; valid while automation is enabled. */
public final class CachedToken {
    public final boolean valid;
    public final String token;

    public CachedToken(boolean valid, String token) {
        this.valid = valid;
        this.token = token;
    }
}
