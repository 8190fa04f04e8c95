// Stand-in for a stripped telemetry encoder.
package unnamed;

public final class i93 implements la1 {
    public static final i93 a = new i93();

    @Override
    public final void encode(Object value, Object context) {
        throw ExceptionFactory.create(value);
    }
}
