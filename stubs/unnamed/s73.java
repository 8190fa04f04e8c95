// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class s73 implements ObjectEncoder {
    public static final s73 a = new s73();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
