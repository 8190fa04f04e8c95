package unnamed;

public final class ExceptionFactory {
    private ExceptionFactory() {}

    public static String buildMessage(String first, Object second, String third, String fourth) {
        return first + second + third + fourth;
    }

    /** The error thrown for a value that has no encoder. */
    public static RuntimeException create(Object value) {
        return new IllegalArgumentException("Cannot encode " + (value == null ? "null" : value.getClass().getName()));
    }
}
