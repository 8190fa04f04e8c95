// Stand-in for the telemetry transport's destination: backend name, extras and the encodings it takes.
package unnamed;

import java.util.Set;

public final class vd {
    public static final Set<k40> d = Set.of(new k40("proto"), new k40("json"));
    public final String a;
    public final String b;

    public vd(String a, String b) {
        this.a = a;
        this.b = b;
    }
}
