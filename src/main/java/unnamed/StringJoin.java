/*
 * Joins two strings in order; a null argument shows as the text null.
 */
package unnamed;

public final class StringJoin {
    private StringJoin() {
    }

    public static String concat2(String a, String b) {
        return a + b;
    }
}
