// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class gy2 implements ObjectEncoder {
    public static final gy2 a = new gy2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
