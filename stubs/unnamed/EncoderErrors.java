// Stand-in for a stripped encoder library's error helper: the error for a value it cannot encode.
package unnamed;

public final class EncoderErrors {
    private EncoderErrors() {
    }

    public static RuntimeException cannotEncode(Object value) {
        return ExceptionFactory.create(value);
    }
}
