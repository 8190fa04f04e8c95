// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class v03 implements ObjectEncoder {
    public static final v03 a = new v03();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
