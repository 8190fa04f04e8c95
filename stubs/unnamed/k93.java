// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class k93 implements ObjectEncoder {
    public static final k93 a = new k93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
