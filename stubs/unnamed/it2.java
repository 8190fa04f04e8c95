// Stand-in for a telemetry message class that the bundled library strips to its name.
package unnamed;

public final class it2 {
}
