// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ey2 implements ObjectEncoder {
    public static final ey2 a = new ey2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
