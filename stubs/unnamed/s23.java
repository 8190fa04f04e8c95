// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class s23 implements ObjectEncoder {
    public static final s23 a = new s23();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
