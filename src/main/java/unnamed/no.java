package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Charsets. */
public final class no {
    public static final Charset b = StandardCharsets.UTF_8;
    public static final Charset c = StandardCharsets.US_ASCII;

    private no() {
    }
}
