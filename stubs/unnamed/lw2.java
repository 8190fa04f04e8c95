// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class lw2 implements ObjectEncoder {
    public static final lw2 a = new lw2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
