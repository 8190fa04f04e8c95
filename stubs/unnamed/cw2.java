// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class cw2 implements ObjectEncoder {
    public static final cw2 a = new cw2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
