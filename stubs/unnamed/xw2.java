// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class xw2 implements ObjectEncoder {
    public static final xw2 a = new xw2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
