// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class xv2 implements ObjectEncoder {
    public static final xv2 a = new xv2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
