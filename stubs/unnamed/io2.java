// Stand-in for protobuf-lite's enum verifier holder (f: the verifier named in message info).
package unnamed;

public final class io2 {
    public static final io2 f = new io2();
}
