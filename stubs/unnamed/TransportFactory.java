// Stand-in for the telemetry transport's factory (a byte kind tells factories apart): encodings, context and runtime.
package unnamed;

import java.util.Set;

public final class TransportFactory {
    public final Set<?> priorities;
    public final TransportContext context;
    public final TransportRuntime runtime;
    public final byte kind;

    public TransportFactory(Set<?> priorities, TransportContext context, TransportRuntime runtime, byte kind) {
        this.priorities = priorities;
        this.context = context;
        this.runtime = runtime;
        this.kind = kind;
    }
}
