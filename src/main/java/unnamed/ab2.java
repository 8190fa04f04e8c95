package unnamed;

import java.util.List;

public final class ab2 {
    private static final dt1[] NONE = new dt1[0];

    private ab2() {
    }

    /** The descriptors as an array; null or empty gives the shared empty array. */
    public static dt1[] d(List list) {
        return list == null || list.isEmpty() ? NONE : (dt1[]) list.toArray(NONE);
    }
}
