// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ja3 implements ObjectEncoder {
    public static final ja3 a = new ja3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
