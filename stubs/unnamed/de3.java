// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class de3 implements ObjectEncoder {
    public static final de3 a = new de3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
