// Stand-in for the UI toolkit's releasable slot value.
package unnamed;

public interface ReleasableNode {
    void release();
}
