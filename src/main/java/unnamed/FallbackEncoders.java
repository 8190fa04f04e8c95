package unnamed;

public final class FallbackEncoders {
    private FallbackEncoders() {
    }

    /** For a value with no registered encoder: rejects it. */
    public static final MessageEncoder fallback = new SwitchingEncoder((byte) 0);
}
