/*
 * Joins three strings in order; a null argument shows as the text null.
 */
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
