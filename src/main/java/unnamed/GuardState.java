/*
 * Static lock, counter and initialized flag shared by callers; count starts at zero.
 */
package unnamed;

public abstract class GuardState {
    public static final Object lock = new Object();
    public static int count = 0;
    public static boolean initialized = false;
}
