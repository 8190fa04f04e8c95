// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class g43 implements ObjectEncoder {
    public static final g43 a = new g43();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
