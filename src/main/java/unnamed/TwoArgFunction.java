/*
 * A callback that takes two arguments and returns one result.
 */
package unnamed;

public interface TwoArgFunction {
    Object call(Object first, Object second);
}
