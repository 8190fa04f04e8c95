// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class nw2 implements ObjectEncoder {
    public static final nw2 a = new nw2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
