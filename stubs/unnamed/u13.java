// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class u13 implements ObjectEncoder {
    public static final u13 a = new u13();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
