// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class m43 implements ObjectEncoder {
    public static final m43 a = new m43();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
