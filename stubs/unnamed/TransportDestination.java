// Stand-in for the telemetry transport's destination: its end point, API key and the encodings it takes.
package unnamed;

import java.util.Set;

public final class TransportDestination {
    public static final Set<TransportEncoding> SUPPORTED_ENCODINGS = Set.of(new TransportEncoding("proto"), new TransportEncoding("json"));
    public final String endPoint;
    public final String apiKey;

    public TransportDestination(String endPoint, String apiKey) {
        this.endPoint = endPoint;
        this.apiKey = apiKey;
    }
}
