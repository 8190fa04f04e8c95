// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class o83 implements ObjectEncoder {
    public static final o83 a = new o83();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
