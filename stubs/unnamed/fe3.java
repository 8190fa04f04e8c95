// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class fe3 implements ObjectEncoder {
    public static final fe3 a = new fe3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
