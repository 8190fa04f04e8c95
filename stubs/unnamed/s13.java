// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class s13 implements ObjectEncoder {
    public static final s13 a = new s13();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
