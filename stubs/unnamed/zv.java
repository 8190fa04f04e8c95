// Stand-in for the telemetry transport's component holder: Z supplies the runtime.
package unnamed;

import java.util.function.Supplier;

public final class zv {
    public final Supplier<TransportRuntime> Z;

    public zv(Supplier<TransportRuntime> Z) {
        this.Z = Z;
    }
}
