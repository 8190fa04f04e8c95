// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class z73 implements ObjectEncoder {
    public static final z73 a = new z73();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
