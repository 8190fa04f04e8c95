package unnamed;

import java.util.Arrays;
import java.util.Iterator;

/** Kind 1: an array seen as an Iterable. Kind 21: the hash code of an ft1, computed once by its lazy. */
public final class o2 implements Iterable, mg0 {
    public final Object target;
    public final byte kind;

    public o2(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Iterator iterator() {
        return Arrays.asList((Object[]) target).iterator();
    }

    /** The serial name, the type parameters, then the element names and kinds. */
    @Override
    public Object a() {
        ft1 descriptor = (ft1) target;
        int names = 1;
        int kinds = 1;
        for (dt1 element : descriptor.f) {
            names = 31 * names + element.b().hashCode();
            kinds = 31 * kinds + element.c().hashCode();
        }
        int hash = 31 * descriptor.a.hashCode() + Arrays.hashCode(descriptor.j);
        return 31 * (31 * hash + names) + kinds;
    }
}
