package unnamed;

/** A failure that gives a Pigeon error reply its own code (first), message (second) and details (third). */
public class SeriesFailure extends RuntimeException {
    public final String first;
    public final String second;
    public final Object third;

    public SeriesFailure(String first, String second, Object third) {
        super(second);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
