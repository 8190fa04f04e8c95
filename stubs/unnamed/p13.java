// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class p13 implements ObjectEncoder {
    public static final p13 a = new p13();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
