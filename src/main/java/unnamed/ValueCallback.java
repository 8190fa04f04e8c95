package unnamed;

/** A one-argument callback; kind selects what invoke does with its target. */
public final class ValueCallback {
    public final Object target;
    public final byte kind;

    public ValueCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public final Object invoke(Object value) {
        switch (kind) {
            case 3:
                // A Pigeon call's success: the reply gets [value].
                ((ResultSink) target).submit(CollectionUtils.singletonList(value));
                return null;
            case 4: {
                // A finished job completes its future: normally with null, else with the cause.
                FutureCompleter completer = (FutureCompleter) target;
                if (value == null) {
                    completer.set(null);
                } else {
                    completer.setException((Throwable) value);
                }
                return null;
            }
            default:
                throw new IllegalStateException("g: unknown kind " + kind);
        }
    }
}
