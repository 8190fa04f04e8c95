// Stand-in for WorkManager's network-not-roaming controller.
package unnamed;

public final class m71 extends eb {
    public m71(r71 tracker) {
        super(tracker);
    }
}
