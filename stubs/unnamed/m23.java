// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class m23 implements ObjectEncoder {
    public static final m23 a = new m23();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
