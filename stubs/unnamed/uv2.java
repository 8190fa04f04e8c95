// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class uv2 implements ObjectEncoder {
    public static final uv2 a = new uv2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
