// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class bz2 implements ObjectEncoder {
    public static final bz2 a = new bz2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
