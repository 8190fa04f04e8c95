package unnamed;

/** A node of the channel's segment list. */
public class SegmentNode {
    public final long id;

    public SegmentNode(long id) {
        this.id = id;
    }
}
