// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class y23 implements ObjectEncoder {
    public static final y23 a = new y23();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
