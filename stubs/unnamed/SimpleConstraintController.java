// Stand-in for WorkManager's simple constraint controllers (a byte kind selects the constraint).
package unnamed;

public final class SimpleConstraintController extends BaseConstraintController {
    public final byte kind;

    public SimpleConstraintController(ConstraintTracker tracker, byte kind) {
        super(tracker);
        this.kind = kind;
    }
}
