/*
 * Copies the input to its end through StreamUtils, closing neither stream, and returns the number
 * of bytes copied.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamCopier {
    private StreamCopier() {
    }

    public static long copy(InputStream in, OutputStream out, int bufferSize) throws IOException {
        return StreamUtils.copy(in, out, bufferSize);
    }
}
