// Stand-in for the telemetry transport's encoding name.
package unnamed;

public record k40(String name) {
}
