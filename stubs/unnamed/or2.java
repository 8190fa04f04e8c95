// Stand-in for a telemetry message class that the bundled library strips to its name; it also carries Kotlin's copyOfRange bounds check.
package unnamed;

public final class or2 {
    /** Kotlin's copyOfRange check: the end index may not pass the array's size. */
    public static void copyOfRangeToIndexCheck(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }
}
