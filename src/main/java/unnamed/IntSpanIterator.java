/*
 * Counts from first up to last, both included. Reaching last clears hasMore instead of
 * incrementing, so a last of Integer.MAX_VALUE never overflows.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntSpanIterator implements Iterator<Integer> {
    private final int last;
    public boolean hasMore;
    private int next;

    public IntSpanIterator(int first, int last) {
        this.last = last;
        this.hasMore = first <= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        return nextInt();
    }

    public int nextInt() {
        if (!hasMore) {
            throw new NoSuchElementException();
        }
        int value = next;
        // For first 2 and last 3, the calls yield 2 and then 3 and stop. For first 5 and last 4,
        // nothing is yielded.
        if (value == last) {
            hasMore = false;
        } else {
            next++;
        }
        return value;
    }
}
