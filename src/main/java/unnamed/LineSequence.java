/*
 * Wraps a BufferedReader as an Iterable whose iterator reads one line ahead. hasNext() fetches and
 * holds a line, and next() hands it over and clears the slot. The kind argument is not stored.
 * Every iterator() call reads from the same reader, so lines one iterator has taken are gone for
 * the others.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The lines of a reader, read as they are iterated (kind 0, the only kind used). */
public final class LineSequence implements Iterable<String> {
    private final BufferedReader reader;

    public LineSequence(BufferedReader reader, byte kind) {
        this.reader = reader;
    }

    @Override
    public Iterator<String> iterator() {
        return new Iterator<String>() {
            private String next;
            private boolean done;

            @Override
            public boolean hasNext() {
                if (next == null && !done) {
                    try {
                        next = reader.readLine();
                    } catch (IOException e) {
                        throw new UncheckedIOException(e);
                    }
                    // When readLine returns null the end is remembered, so later hasNext() calls
                    // do not read again.
                    done = next == null;
                }
                return next != null;
            }

            @Override
            public String next() {
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                String line = next;
                next = null;
                return line;
            }
        };
    }
}
