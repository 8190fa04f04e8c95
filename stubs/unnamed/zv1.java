// Stand-in for the telemetry transport's factory (a byte kind tells factories apart): encodings, context and runtime.
package unnamed;

import java.util.Set;

public final class zv1 {
    public final Set<?> priorities;
    public final x9 context;
    public final TransportRuntime runtime;
    public final byte kind;

    public zv1(Set<?> priorities, x9 context, TransportRuntime runtime, byte kind) {
        this.priorities = priorities;
        this.context = context;
        this.runtime = runtime;
        this.kind = kind;
    }
}
