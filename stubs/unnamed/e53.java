// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class e53 implements ObjectEncoder {
    public static final e53 a = new e53();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
