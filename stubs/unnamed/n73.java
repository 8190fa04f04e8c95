// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class n73 implements ObjectEncoder {
    public static final n73 a = new n73();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
