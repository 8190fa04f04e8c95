package unnamed;

/** A three-argument callback (cause, value, context) of the coroutine internals. */
public interface TernaryFunction {
    Object invoke(Object first, Object second, Object third);
}
