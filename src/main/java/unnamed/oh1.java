package unnamed;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** A generated serializer's class descriptor: elements added by l, their descriptors from the serializer's b(). */
public class oh1 implements dt1, ce {
    public final String name;
    public final li0 serializer;
    public final int count;
    private final String[] names;
    private final boolean[] optional;
    private int added = -1;

    public oh1(String name, li0 serializer, int count) {
        this.name = name;
        this.serializer = serializer;
        this.count = count;
        this.names = new String[count];
        Arrays.fill(names, "[UNINITIALIZED]");
        this.optional = new boolean[count];
    }

    /** Adds the next element. */
    public final void l(String elementName, boolean isOptional) {
        added++;
        names[added] = elementName;
        optional[added] = isOptional;
    }

    @Override
    public int a(String elementName) {
        int index = Arrays.asList(names).indexOf(elementName);
        return index < 0 ? -3 : index;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public yi3 c() {
        return h32.a;
    }

    @Override
    public int d() {
        return count;
    }

    @Override
    public String e(int index) {
        return names[index];
    }

    @Override
    public Set g() {
        return new LinkedHashSet(Arrays.asList(names));
    }

    @Override
    public List getAnnotations() {
        return BlankList.INSTANCE;
    }

    @Override
    public List i(int index) {
        return BlankList.INSTANCE;
    }

    @Override
    public dt1 j(int index) {
        return serializer.b()[index].c();
    }

    @Override
    public boolean k(int index) {
        return optional[index];
    }

    @Override
    public String toString() {
        return cg3.b(this);
    }
}
