package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** A sequence whose iterator can be taken only once, as a reader's lines can be read only once. */
public final class SingleUseSequence implements Iterable<Object> {
    private final AtomicReference<Iterable<?>> source;

    public SingleUseSequence(Iterable<?> source) {
        this.source = new AtomicReference<>(source);
    }

    @Override
    public Iterator<Object> iterator() {
        Iterable<?> sequence = source.getAndSet(null);
        if (sequence == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return (Iterator<Object>) sequence.iterator();
    }
}
