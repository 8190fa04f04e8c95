// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class n13 implements ObjectEncoder {
    public static final n13 a = new n13();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
