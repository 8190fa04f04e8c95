// Stand-in for WorkManager's simple constraint controllers (a byte kind selects the constraint).
package unnamed;

public final class rb extends eb {
    public final byte kind;

    public rb(kt tracker, byte kind) {
        super(tracker);
        this.kind = kind;
    }
}
