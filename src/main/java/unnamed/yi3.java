package unnamed;

import java.util.List;

/** A descriptor's kind; h32 holds the structure kinds. */
public class yi3 {
    public static final yi3 BOOLEAN = new yi3("BOOLEAN");
    public static final yi3 SHORT = new yi3("SHORT");
    public static final yi3 STRING = new yi3("STRING");
    public static final yi3 SEALED = new yi3("SEALED");

    public final String name;

    public yi3(String name) {
        this.name = name;
    }

    /** The descriptor of a value of this kind that has no elements (a primitive). */
    public final TypeDescriptor descriptor(String serialName) {
        yi3 kind = this;
        return new TypeDescriptor() {
            @Override
            public int a(String name) {
                return -3;
            }

            @Override
            public String b() {
                return serialName;
            }

            @Override
            public yi3 c() {
                return kind;
            }

            @Override
            public int d() {
                return 0;
            }

            @Override
            public String e(int index) {
                throw noElements();
            }

            @Override
            public List getAnnotations() {
                return BlankList.INSTANCE;
            }

            @Override
            public List i(int index) {
                throw noElements();
            }

            @Override
            public dt1 j(int index) {
                throw noElements();
            }

            @Override
            public boolean k(int index) {
                throw noElements();
            }

            private IllegalStateException noElements() {
                return new IllegalStateException("Primitive descriptor does not have elements");
            }

            @Override
            public String toString() {
                return "PrimitiveDescriptor(" + serialName + ")";
            }
        };
    }

    @Override
    public String toString() {
        return name;
    }
}
