// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class y33 implements ObjectEncoder {
    public static final y33 a = new y33();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
