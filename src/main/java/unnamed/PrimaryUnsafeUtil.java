package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

/** Unsafe helpers of the bundled protobuf runtime. */
public final class PrimaryUnsafeUtil {
    private static final Logger logger = Logger.getLogger(PrimaryUnsafeUtil.class.getName());

    /** Logs that the Unsafe in use lacks a method, so the runtime falls back to safer paths. */
    public static void logMissingMethod(Throwable e) {
        logger.log(Level.WARNING, "platform method missing - proto runtime falling back to safer methods: " + e);
    }
}
