// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class b93 implements ObjectEncoder {
    public static final b93 a = new b93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
