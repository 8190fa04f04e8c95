// Stand-in for the UI toolkit's change operation arguments (the operations here take none).
package unnamed;

public final class ChangeArgs {
}
