// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class d63 implements ObjectEncoder {
    public static final d63 a = new d63();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
