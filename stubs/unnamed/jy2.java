// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class jy2 implements ObjectEncoder {
    public static final jy2 a = new jy2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
