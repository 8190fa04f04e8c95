// Stand-in for WorkManager's network-metered controller.
package unnamed;

public final class l71 extends eb {
    public l71(r71 tracker) {
        super(tracker);
    }
}
