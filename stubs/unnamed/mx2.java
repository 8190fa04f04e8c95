// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class mx2 implements ObjectEncoder {
    public static final mx2 a = new mx2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
