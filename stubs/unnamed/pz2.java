// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class pz2 implements ObjectEncoder {
    public static final pz2 a = new pz2();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
