// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class a63 implements ObjectEncoder {
    public static final a63 a = new a63();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
