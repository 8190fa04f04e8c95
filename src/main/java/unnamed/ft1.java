package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ft1 implements dt1, ce {
    public final String a;
    public final yi3 b;
    public final int c;
    public final HashSet d;
    public final String[] e;
    public final dt1[] f;
    public final List[] g;
    public final boolean[] h;
    public final Map i;
    public final dt1[] j;
    public final k52 k;

    public ft1(String serialName, yi3 kind, int elementsCount, List typeParameters, xo builder) {
        this.a = serialName;
        this.b = kind;
        this.c = elementsCount;
        ArrayList names = builder.b;
        HashSet nameSet = new HashSet<>(p21.b(wp.b(names, 12)));
        vp.H(names, nameSet);
        this.d = nameSet;
        this.e = (String[]) names.toArray(new String[0]);
        this.f = ab2.d(builder.d);
        this.g = (List[]) builder.e.toArray(new List[0]);
        ArrayList optionalFlags = builder.f;
        boolean[] optional = new boolean[optionalFlags.size()];
        int size = optionalFlags.size();
        int index = 0;
        int position = 0;
        while (position < size) {
            Object flag = optionalFlags.get(position);
            position++;
            optional[index] = (Boolean) flag;
            index++;
        }
        this.h = optional;
        String[] elementNames = this.e;
        // Maps every element name to its index.
        kp0 indexed = new kp0(new o2(elementNames, (byte) 1), (byte) 0);
        ArrayList pairs = new ArrayList<>(wp.b(indexed, 10));
        Iterator iterator = indexed.iterator();
        while (true) {
            m indexingIterator = (m) iterator;
            if (!((Iterator) indexingIterator.X).hasNext()) {
                break;
            }
            jp0 entry = (jp0) indexingIterator.next();
            Object name = entry.b;
            Integer elementIndex = entry.a;
            pairs.add(new pe1(name, elementIndex));
        }
        this.i = p21.e(pairs);
        this.j = ab2.d(typeParameters);
        o2 hashComputation = new o2(this, (byte) 21);
        this.k = new k52(hashComputation);
    }

    @Override
    public final int a(String str) {
        str.getClass();
        Integer num = (Integer) this.i.get(str);
        if (num != null) {
            return num.intValue();
        }
        return -3;
    }

    @Override
    public final String b() {
        return this.a;
    }

    @Override
    public final yi3 c() {
        return this.b;
    }

    @Override
    public final int d() {
        return this.c;
    }

    @Override
    public final String e(int index) {
        return this.e[index];
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ft1) {
                dt1 descriptor = (dt1) other;
                String otherName = descriptor.b();
                if (this.a.equals(otherName)) {
                    ft1 otherImpl = (ft1) other;
                    if (Arrays.equals(this.j, otherImpl.j)) {
                        int otherCount = descriptor.d();
                        int count = this.c;
                        if (count == otherCount) {
                            for (int index = 0; index < count; index++) {
                                dt1[] elements = this.f;
                                if (!Equality.areEqual(elements[index].b(), descriptor.j(index).b())
                                        || !Equality.areEqual(elements[index].c(), descriptor.j(index).c())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Set g() {
        return this.d;
    }

    @Override
    public final List getAnnotations() {
        return x30.V;
    }

    @Override
    public final int hashCode() {
        return ((Number) this.k.getValue()).intValue();
    }

    @Override
    public final List i(int index) {
        return this.g[index];
    }

    @Override
    public final dt1 j(int index) {
        return this.f[index];
    }

    @Override
    public final boolean k(int index) {
        return this.h[index];
    }

    @Override
    public final String toString() {
        return cg3.b(this);
    }
}
