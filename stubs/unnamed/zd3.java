// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class zd3 implements ObjectEncoder {
    public static final zd3 a = new zd3();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
