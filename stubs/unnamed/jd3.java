// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class jd3 implements ObjectEncoder {
    public static final jd3 a = new jd3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
