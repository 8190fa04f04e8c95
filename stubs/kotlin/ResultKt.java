// Stand-in for kotlin-stdlib's ResultKt helpers.
package kotlin;

public final class ResultKt {
    private ResultKt() {}

    public static Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }

    /** Rethrows the exception of a failed (unboxed) result; a value passes. */
    public static void throwOnFailure(Object value) {
        if (value instanceof Result.Failure) {
            ResultKt.<RuntimeException>sneakyThrow(((Result.Failure) value).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
