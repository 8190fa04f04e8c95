// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class o43 implements ObjectEncoder {
    public static final o43 a = new o43();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
