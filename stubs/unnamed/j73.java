// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class j73 implements ObjectEncoder {
    public static final j73 a = new j73();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
