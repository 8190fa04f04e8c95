// Stand-in for the UI toolkit's slot-table change operation: its argument counts and the step it runs.
package unnamed;

public abstract class StateLayer {
    public final int ints;
    public final int objects;
    public final int mode;

    protected StateLayer(int ints, int objects, int mode) {
        this.ints = ints;
        this.objects = objects;
        this.mode = mode;
    }

    public abstract void execute(NodeApplier applier, ChangeArgs args, GroupWriter writer, RememberTracker tracker, ErrorContext context);
}
