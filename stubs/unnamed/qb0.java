// Stand-in for the Flutter engine's FlutterException: an error envelope's code (a), message and details (b).
package unnamed;

public final class qb0 extends RuntimeException {
    public final String a;
    public final Object b;

    public qb0(String code, String message, Object details) {
        super(message);
        this.a = code;
        this.b = details;
    }
}
