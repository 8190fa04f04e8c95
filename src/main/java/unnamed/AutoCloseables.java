package unnamed;

import java.io.IOException;

/**
 * Closes a resource at the end of a block. When the block failed ({@code cause} not null), a
 * failure to close is added to it as suppressed; otherwise the failure to close is thrown.
 */
public final class AutoCloseables {
    private AutoCloseables() {
    }

    public static void closeFinally(AutoCloseable resource, Throwable cause) throws IOException {
        if (resource == null) {
            return;
        }
        try {
            resource.close();
        } catch (Exception e) {
            if (cause != null) {
                cause.addSuppressed(e);
            } else if (e instanceof IOException io) {
                throw io;
            } else if (e instanceof RuntimeException re) {
                throw re;
            } else {
                throw new IOException(e);
            }
        }
    }
}
