package unnamed;

/** A lazy value: the initializer runs once, on the first getValue, under the lock. */
public final class SynchronizedLazy {
    private Function0 initializer;
    private Object value;

    public SynchronizedLazy(Function0 initializer) {
        this.initializer = initializer;
    }

    public synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    /** Whether the value has been computed. */
    public synchronized boolean isInitialized() {
        return initializer == null;
    }
}
