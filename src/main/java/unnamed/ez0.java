package unnamed;

import java.util.List;

/** A map's descriptor: elements alternate key and value, named by their index. */
public final class ez0 implements dt1 {
    public final dt1 key;
    public final dt1 value;

    public ez0(dt1 key, dt1 value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public int a(String name) {
        try {
            return Integer.parseInt(name);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(name + " is not a valid map index");
        }
    }

    @Override
    public String b() {
        return "kotlin.collections.LinkedHashMap";
    }

    @Override
    public yi3 c() {
        return h32.d;
    }

    @Override
    public int d() {
        return 2;
    }

    @Override
    public String e(int index) {
        return String.valueOf(index);
    }

    @Override
    public List getAnnotations() {
        return BlankList.INSTANCE;
    }

    @Override
    public List i(int index) {
        check(index);
        return BlankList.INSTANCE;
    }

    @Override
    public dt1 j(int index) {
        check(index);
        return index % 2 == 0 ? key : value;
    }

    @Override
    public boolean k(int index) {
        check(index);
        return false;
    }

    private void check(int index) {
        if (index < 0) {
            throw new IllegalArgumentException("Illegal index " + index + ", " + b() + " expects only non-negative indices");
        }
    }
}
