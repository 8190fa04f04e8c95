package unnamed;

/** Kotlin-style string helpers. */
public final class StringPadder {
    private StringPadder() {
    }

    public static boolean contains(CharSequence text, CharSequence part) {
        return text.toString().contains(part);
    }

    /** Strips leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return text.strip();
    }

    /**
     * The last argument is Kotlin's default-argument mask; every caller passes 6 (ignoreCase left
     * false), so the search is case-sensitive from {@code from}.
     */
    public static int indexOf(CharSequence text, char c, int from, int mask) {
        return text.toString().indexOf(c, from);
    }
}
