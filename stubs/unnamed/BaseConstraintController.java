// Stand-in for WorkManager's tracker-based constraint controller: the tracker it reads.
package unnamed;

public abstract class BaseConstraintController implements ConstraintController {
    public final ConstraintTracker tracker;

    protected BaseConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }
}
