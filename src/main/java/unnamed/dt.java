package unnamed;

/** A log sink taking a priority and a message. */
public interface dt {
    void i(int priority, String message);
}
