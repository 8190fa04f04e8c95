// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class rd3 implements ObjectEncoder {
    public static final rd3 a = new rd3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
