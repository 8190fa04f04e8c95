// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class px2 implements ObjectEncoder {
    public static final px2 a = new px2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
