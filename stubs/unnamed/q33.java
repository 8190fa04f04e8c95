// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class q33 implements ObjectEncoder {
    public static final q33 a = new q33();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
