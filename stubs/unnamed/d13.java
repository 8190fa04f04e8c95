// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class d13 implements ObjectEncoder {
    public static final d13 a = new d13();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
