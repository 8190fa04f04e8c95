// Stand-in for a stripped telemetry message.
package unnamed;

public final class ug3 {
}
