// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class k03 implements ObjectEncoder {
    public static final k03 a = new k03();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
