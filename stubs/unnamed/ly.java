// Stand-in for the telemetry transport's work scheduler: counts the uploads it was asked to schedule.
package unnamed;

public final class ly {
    public int scheduled;

    public void a() {
        scheduled++;
    }
}
