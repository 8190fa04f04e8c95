package unnamed;

/** A three-argument callback (cause, value, context) of the coroutine internals. */
public interface dh0 {
    Object d(Object first, Object second, Object third);
}
