package unnamed;

/** Null-safe equality, the one helper that every equality call of the app goes through. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
