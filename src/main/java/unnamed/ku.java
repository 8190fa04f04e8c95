package unnamed;

/** An equality policy: whether two values count as the same. */
public interface ku {
    boolean a(Object first, Object second);
}
