package unnamed;

import java.util.StringJoiner;

/**
 * Kotlin-style array helpers. In joinToString, bit 0 of {@code mask} set means the separator is
 * left at its default ", ".
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static boolean contains(int element, int[] array) {
        for (int v : array) {
            if (v == element) {
                return true;
            }
        }
        return false;
    }

    /** Copies src[start, end) to dest at destOffset; overlapping ranges are safe. */
    public static void copyRange(int[] src, int[] dest, int destOffset, int start, int end) {
        System.arraycopy(src, start, dest, destOffset, end - start);
    }

    public static String joinToString(Object[] array, CharSequence separator, int mask) {
        StringJoiner joiner = new StringJoiner((mask & 1) != 0 ? ", " : separator);
        for (Object o : array) {
            joiner.add(String.valueOf(o));
        }
        return joiner.toString();
    }

    public static String joinToString(byte[] array, CharSequence separator, ByteHexTransform transform, int mask) {
        StringJoiner joiner = new StringJoiner((mask & 1) != 0 ? ", " : separator);
        for (byte b : array) {
            joiner.add(transform.invoke(b));
        }
        return joiner.toString();
    }
}
