// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class i93 implements ObjectEncoder {
    public static final i93 a = new i93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
