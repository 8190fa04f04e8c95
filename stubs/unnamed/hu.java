// Stand-in for a stripped encoder library's error helper: the error for a value it cannot encode.
package unnamed;

public final class hu {
    private hu() {
    }

    public static RuntimeException j(Object value) {
        return ExceptionFactory.create(value);
    }
}
