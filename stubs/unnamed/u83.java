// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class u83 implements ObjectEncoder {
    public static final u83 a = new u83();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
