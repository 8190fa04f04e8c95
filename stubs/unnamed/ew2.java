// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ew2 implements ObjectEncoder {
    public static final ew2 a = new ew2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
