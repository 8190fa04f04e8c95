// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class kc3 implements ObjectEncoder {
    public static final kc3 a = new kc3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
