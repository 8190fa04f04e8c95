package unnamed;

/** A log sink taking a priority and a message. */
public interface LogSink {
    void println(int priority, String message);
}
