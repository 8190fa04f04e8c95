package unnamed;

import java.util.Iterator;

/** Iterates X, giving each element with its index as a jp0. */
public final class m implements Iterator {
    public final Iterator X;
    private int index;

    public m(Iterator source) {
        this.X = source;
    }

    @Override
    public boolean hasNext() {
        return X.hasNext();
    }

    @Override
    public jp0 next() {
        return new jp0(index++, X.next());
    }
}
