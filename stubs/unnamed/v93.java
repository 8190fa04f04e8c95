// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class v93 implements ObjectEncoder {
    public static final v93 a = new v93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
