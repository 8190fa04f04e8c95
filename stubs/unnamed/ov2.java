// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ov2 implements ObjectEncoder {
    public static final ov2 a = new ov2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
