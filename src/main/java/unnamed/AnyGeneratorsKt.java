/*
 * Forwards to AutoCloseables.closeFinally, so a null resource is skipped and a close failure is
 * suppressed into a non-null cause.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class AnyGeneratorsKt {
    private AnyGeneratorsKt() {
    }

    public static void closeFinally(Closeable resource, Throwable cause) throws IOException {
        AutoCloseables.closeFinally(resource, cause);
    }
}
