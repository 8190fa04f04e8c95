// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class i43 implements ObjectEncoder {
    public static final i43 a = new i43();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
