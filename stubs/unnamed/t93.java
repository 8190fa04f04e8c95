// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class t93 implements ObjectEncoder {
    public static final t93 a = new t93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
