// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class sx2 implements ObjectEncoder {
    public static final sx2 a = new sx2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
