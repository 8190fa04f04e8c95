// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class td3 implements ObjectEncoder {
    public static final td3 a = new td3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
