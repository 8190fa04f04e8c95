package unnamed;

/** A failure that gives a Pigeon error reply its own code (first), message (second) and details (third). */
public class ErrorWithValues extends RuntimeException {
    public final String first;
    public final String second;
    public final Object third;

    public ErrorWithValues(String first, String second, Object third) {
        super(second);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
