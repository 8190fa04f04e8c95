// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class xy2 implements ObjectEncoder {
    public static final xy2 a = new xy2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
