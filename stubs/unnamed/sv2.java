// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class sv2 implements ObjectEncoder {
    public static final sv2 a = new sv2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
