/*
 * Forwards closeFinally for a Closeable, together with the failure that led to the close, to
 * AutoCloseables.closeFinally.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class Closeables {
    private Closeables() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) throws IOException {
        AutoCloseables.closeFinally(resource, cause);
    }
}
