// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class g73 implements ObjectEncoder {
    public static final g73 a = new g73();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
