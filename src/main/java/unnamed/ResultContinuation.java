package unnamed;

/** A callback resumed with one boxed kotlin Result. */
public interface ResultContinuation {
    Object resumeWith(Object result);

    default Object invoke(Object result) {
        return resumeWith(result);
    }
}
