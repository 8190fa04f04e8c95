// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class p63 implements ObjectEncoder {
    public static final p63 a = new p63();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
