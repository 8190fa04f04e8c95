// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class yc3 implements ObjectEncoder {
    public static final yc3 a = new yc3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
