// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ba3 implements ObjectEncoder {
    public static final ba3 a = new ba3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
