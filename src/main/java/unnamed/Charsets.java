/*
 * Shortcuts to the standard UTF-8 and US-ASCII charsets, the same StandardCharsets instances.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets. */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;

    private Charsets() {
    }
}
