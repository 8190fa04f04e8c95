// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class q73 implements ObjectEncoder {
    public static final q73 a = new q73();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
