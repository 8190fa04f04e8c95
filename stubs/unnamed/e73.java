// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class e73 implements ObjectEncoder {
    public static final e73 a = new e73();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
