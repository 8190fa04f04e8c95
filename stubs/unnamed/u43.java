// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class u43 implements ObjectEncoder {
    public static final u43 a = new u43();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
