// Stand-in for Kotlin's array joinToString.
package unnamed;

import java.util.function.Function;

public final class ArraysKt {
    private ArraysKt() {
    }

    /** Joins the bytes with the separator, each through the transform. */
    public static String joinToString(byte[] array, CharSequence separator, Function<Object, CharSequence> transform, int defaults) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(transform.apply(array[i]));
        }
        return sb.toString();
    }

    /** Joins the elements as "[a, b]", each through the transform. */
    public static String joinToString(Object[] array, Function<Object, CharSequence> transform, int defaults) {
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < array.length; i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(transform.apply(array[i]));
        }
        return sb.append(']').toString();
    }
}
