package unnamed;

/** A segment of SEGMENT_SIZE channel cells. */
public final class CellSegment extends SegmentNode {
    public CellSegment prev;

    public CellSegment(long id, CellSegment prev) {
        super(id);
        this.prev = prev;
    }

    /** Drops the link to the previous, processed segment. */
    public void cleanPrev() {
        prev = null;
    }
}
