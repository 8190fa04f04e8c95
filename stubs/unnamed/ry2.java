// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ry2 implements ObjectEncoder {
    public static final ry2 a = new ry2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
