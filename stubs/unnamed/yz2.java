// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class yz2 implements ObjectEncoder {
    public static final yz2 a = new yz2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
