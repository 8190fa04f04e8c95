// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class gw2 implements ObjectEncoder {
    public static final gw2 a = new gw2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
