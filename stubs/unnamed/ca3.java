// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ca3 implements ObjectEncoder {
    public static final ca3 a = new ca3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
