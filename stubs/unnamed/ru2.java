// Stand-in for a telemetry message class that the bundled library strips to its name; it also carries Kotlin's closeFinally.
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class ru2 {
    /** Closes after a failure: an error from close is added to the failure as suppressed. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        AutoCloseables.closeFinally(closeable, cause);
    }
}
