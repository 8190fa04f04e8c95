// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class x03 implements ObjectEncoder {
    public static final x03 a = new x03();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
