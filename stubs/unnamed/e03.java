// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class e03 implements ObjectEncoder {
    public static final e03 a = new e03();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
