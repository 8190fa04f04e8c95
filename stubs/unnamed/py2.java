// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class py2 implements ObjectEncoder {
    public static final py2 a = new py2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
