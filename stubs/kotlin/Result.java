// Stand-in for kotlin-stdlib's Result, in the boxed/unboxed forms the decompiled callers use.
package kotlin;

import java.io.Serializable;

public final class Result {
    private final Object value;

    private Result(Object value) {
        this.value = value;
    }

    public static Result box_impl(Object value) {
        return new Result(value);
    }

    public final Object unbox_impl() {
        return value;
    }

    /** The unboxed form of a result is its value itself, or a {@link Failure}. */
    public static Object constructor_impl(Object value) {
        return value;
    }

    public static boolean isFailure_impl(Object value) {
        return value instanceof Failure;
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        return value instanceof Failure ? ((Failure) value).exception : null;
    }

    @Override
    public String toString() {
        return value instanceof Failure ? value.toString() : "Success(" + value + ")";
    }

    public static final class Failure implements Serializable {
        public final Throwable exception;

        public Failure(Throwable exception) {
            this.exception = exception;
        }

        @Override
        public String toString() {
            return "Failure(" + exception + ")";
        }
    }
}
