/*
 * Validates a zero-based index against a size. For example, index 3 with size 3 throws, because
 * the last valid index is 2.
 */
package unnamed;

public final class IndexChecks {
    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }
}
