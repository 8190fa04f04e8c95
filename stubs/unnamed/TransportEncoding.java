// Stand-in for the telemetry transport's encoding name.
package unnamed;

public record TransportEncoding(String name) {
}
