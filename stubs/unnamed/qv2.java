// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class qv2 implements ObjectEncoder {
    public static final qv2 a = new qv2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
