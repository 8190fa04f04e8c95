// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class k23 implements ObjectEncoder {
    public static final k23 a = new k23();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
