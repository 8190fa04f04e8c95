// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class g03 implements ObjectEncoder {
    public static final g03 a = new g03();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
