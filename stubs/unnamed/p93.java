// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class p93 implements ObjectEncoder {
    public static final p93 a = new p93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
