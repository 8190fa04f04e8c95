package unnamed;

/** Unsafe helpers of the second bundled copy of the protobuf runtime. */
public final class SecondaryUnsafeUtil {
    public static void logMissingMethod(Throwable e) {
        PrimaryUnsafeUtil.logMissingMethod(e);
    }
}
