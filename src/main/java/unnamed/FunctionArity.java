/*
 * Checks callability by arity. Only arity 2 with a TwoArgFunction passes; any other arity throws,
 * whatever the function is.
 */
package unnamed;

public final class FunctionArity {
    private FunctionArity() {}

    /** Throws ClassCastException unless function takes arity arguments. */
    public static void check(int arity, Object function) {
        if (arity != 2 || !(function instanceof TwoArgFunction)) {
            throw new ClassCastException(function + " is not a function of arity " + arity);
        }
    }
}
