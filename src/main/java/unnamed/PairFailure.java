package unnamed;

/** A failure that gives a Pigeon error reply its own code (first) and message (second), with no details. */
public class PairFailure extends RuntimeException {
    public final String first;
    public final String second;

    public PairFailure(String first, String second) {
        super(second);
        this.first = first;
        this.second = second;
    }
}
