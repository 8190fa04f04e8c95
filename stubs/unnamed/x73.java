// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class x73 implements ObjectEncoder {
    public static final x73 a = new x73();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
