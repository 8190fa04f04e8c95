// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class k13 implements ObjectEncoder {
    public static final k13 a = new k13();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
