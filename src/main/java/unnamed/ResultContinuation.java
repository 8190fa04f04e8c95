package unnamed;

/** A callback resumed with one boxed kotlin Result. */
public interface ResultContinuation {
    Object resumeWith(Object result);

    default Object f(Object result) {
        return resumeWith(result);
    }
}
