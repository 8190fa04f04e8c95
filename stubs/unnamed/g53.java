// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class g53 implements ObjectEncoder {
    public static final g53 a = new g53();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
