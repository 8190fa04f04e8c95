// Stand-in for the telemetry transport's clock.
package unnamed;

public interface ep {
    long a();
}
