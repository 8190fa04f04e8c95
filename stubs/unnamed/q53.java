// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class q53 implements ObjectEncoder {
    public static final q53 a = new q53();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
