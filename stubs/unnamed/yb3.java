// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class yb3 implements ObjectEncoder {
    public static final yb3 a = new yb3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
