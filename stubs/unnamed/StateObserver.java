// Stand-in for a registered state observer of the UI toolkit (an entry of StateObserverRegistry.observers).
package unnamed;

public final class StateObserver {
}
