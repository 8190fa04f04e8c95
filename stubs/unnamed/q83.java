// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class q83 implements ObjectEncoder {
    public static final q83 a = new q83();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
