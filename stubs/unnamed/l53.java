// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class l53 implements ObjectEncoder {
    public static final l53 a = new l53();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
