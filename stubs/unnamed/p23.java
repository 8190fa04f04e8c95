// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class p23 implements ObjectEncoder {
    public static final p23 a = new p23();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
