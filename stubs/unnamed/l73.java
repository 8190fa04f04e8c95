// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class l73 implements ObjectEncoder {
    public static final l73 a = new l73();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
