package unnamed;

public final class RangeUtils {
    private RangeUtils() {
    }

    /** from until to (exclusive); empty when to is not above from. */
    public static IntSpan until(int from, int to) {
        return new IntSpan(from, to - 1);
    }
}
