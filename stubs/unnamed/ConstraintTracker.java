// Stand-in for WorkManager's constraint tracker: the last state it saw.
package unnamed;

public class ConstraintTracker {
    public Object state;
}
