// Stand-in for the telemetry transport's clock.
package unnamed;

public interface TransportClock {
    long getTime();
}
