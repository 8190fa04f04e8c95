// Stand-in for a registered state observer of the UI toolkit (an entry of jz1.h).
package unnamed;

public final class b6 {
}
