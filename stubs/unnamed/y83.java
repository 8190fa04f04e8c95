// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class y83 implements ObjectEncoder {
    public static final y83 a = new y83();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
