// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class x43 implements ObjectEncoder {
    public static final x43 a = new x43();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
