// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class dc3 implements ObjectEncoder {
    public static final dc3 a = new dc3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
