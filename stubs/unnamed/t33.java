// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class t33 implements ObjectEncoder {
    public static final t33 a = new t33();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
