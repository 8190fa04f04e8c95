package unnamed;

/** Receives the reply list of one Pigeon call: [value] on success, [code, message, details] on error. */
public interface ResultSink {
    void submit(Object reply);
}
