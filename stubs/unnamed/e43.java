// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class e43 implements ObjectEncoder {
    public static final e43 a = new e43();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
