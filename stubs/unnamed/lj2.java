// Stand-in for WorkManager's constraints tracker log tag.
package unnamed;

public final class lj2 {
    public static final String a = "WM-WorkConstraintsTracker";
}
