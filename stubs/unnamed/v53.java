// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class v53 implements ObjectEncoder {
    public static final v53 a = new v53();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
