// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class v33 implements ObjectEncoder {
    public static final v33 a = new v33();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
