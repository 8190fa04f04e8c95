// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class tb3 implements ObjectEncoder {
    public static final tb3 a = new tb3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
