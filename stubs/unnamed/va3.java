// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class va3 implements ObjectEncoder {
    public static final va3 a = new va3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
