// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class u73 implements ObjectEncoder {
    public static final u73 a = new u73();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
