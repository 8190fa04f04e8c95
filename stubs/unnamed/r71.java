// Stand-in for WorkManager's network state tracker.
package unnamed;

public final class r71 extends kt {
}
