package unnamed;

/** Null-safe hashing as the bundled data classes use it. */
public final class ef3 {
    private ef3() {
    }

    public static int b(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
