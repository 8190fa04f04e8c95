// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class fd3 implements ObjectEncoder {
    public static final fd3 a = new fd3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
