// Stand-in for WorkManager's constraints tracker log tag.
package unnamed;

public final class WorkConstraintsTrackerKt {
    public static final String TAG = "WM-WorkConstraintsTracker";
}
