// Stand-in for the telemetry transport's work scheduler: counts the uploads it was asked to schedule.
package unnamed;

public final class TransportWorkScheduler {
    public int scheduled;

    public void schedule() {
        scheduled++;
    }
}
