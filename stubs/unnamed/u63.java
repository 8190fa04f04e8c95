// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class u63 implements ObjectEncoder {
    public static final u63 a = new u63();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
