// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class ad3 implements ObjectEncoder {
    public static final ad3 a = new ad3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
