// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class xd3 implements ObjectEncoder {
    public static final xd3 a = new xd3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
