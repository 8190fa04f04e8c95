// Stand-in for the telemetry transport's component holder: transportRuntime supplies the runtime.
package unnamed;

import java.util.function.Supplier;

public final class TransportRuntimeComponent {
    public final Supplier<TransportRuntime> transportRuntime;

    public TransportRuntimeComponent(Supplier<TransportRuntime> Z) {
        this.transportRuntime = Z;
    }
}
