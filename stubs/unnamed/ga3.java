// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ga3 implements ObjectEncoder {
    public static final ga3 a = new ga3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
