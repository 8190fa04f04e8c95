// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class s43 implements ObjectEncoder {
    public static final s43 a = new s43();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
