// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class my2 implements ObjectEncoder {
    public static final my2 a = new my2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
