// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class q43 implements ObjectEncoder {
    public static final q43 a = new q43();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
