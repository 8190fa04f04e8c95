// Stand-in for WorkManager's tracker-based constraint controller: the tracker it reads.
package unnamed;

public abstract class eb implements jt {
    public final kt tracker;

    protected eb(kt tracker) {
        this.tracker = tracker;
    }
}
