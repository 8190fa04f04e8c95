package unnamed;

public final class TextPadding {
    /** The text padded with spaces at the end to the given length (unchanged when already as long). */
    public static String padEnd(int length, String text) {
        return text.length() >= length ? text : text + " ".repeat(length - text.length());
    }
}
