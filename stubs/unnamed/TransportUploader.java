// Stand-in for the telemetry transport's uploader (nothing is sent from here).
package unnamed;

public final class TransportUploader {
}
