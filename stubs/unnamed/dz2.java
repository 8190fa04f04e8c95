// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class dz2 implements ObjectEncoder {
    public static final dz2 a = new dz2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
