package unnamed;

/** A lazy value: the initializer runs once, on the first getValue, under the lock. */
public final class k52 {
    private mg0 initializer;
    private Object value;

    public k52(mg0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.a();
            initializer = null;
        }
        return value;
    }

    /** Whether the value has been computed. */
    public synchronized boolean a() {
        return initializer == null;
    }
}
