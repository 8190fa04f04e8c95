// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class fx2 implements ObjectEncoder {
    public static final fx2 a = new fx2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
