// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class m03 implements ObjectEncoder {
    public static final m03 a = new m03();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
