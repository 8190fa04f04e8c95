// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class l63 implements ObjectEncoder {
    public static final l63 a = new l63();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
