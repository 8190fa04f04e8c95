// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class i03 implements ObjectEncoder {
    public static final i03 a = new i03();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
