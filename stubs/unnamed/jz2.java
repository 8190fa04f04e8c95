// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class jz2 implements ObjectEncoder {
    public static final jz2 a = new jz2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
