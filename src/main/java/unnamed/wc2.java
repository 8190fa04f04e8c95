package unnamed;

import com.google.gson.internal.UnsafeAllocator;

/** Allocates an instance without running a constructor, handing on to gson's UnsafeAllocator. */
public final class wc2 {
    public static final wc2 a = new wc2();

    public final Object a(Class<?> cls) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(cls);
    }
}
