package unnamed;

/** Null-safe hashing as the bundled data classes use it. */
public final class NullSafeHash {
    private NullSafeHash() {
    }

    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
