// Stand-in for the UI toolkit's node applier (the operations here touch no nodes).
package unnamed;

public interface NodeApplier {
}
