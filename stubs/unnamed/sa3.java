// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class sa3 implements ObjectEncoder {
    public static final sa3 a = new sa3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
