package unnamed;

import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kind 4: the direct-path probe. Connects to the direct and the foreign target ("host" or
 * "host:port", port 443 by default) and replies with each connect time in ms, -1 when it failed
 * or no target was given.
 */
public final class DirectProbeTask implements Runnable {
    public final Object target;
    public final String direct;
    public final String foreign;
    public final IncomingMethodResult result;
    public final byte kind;

    public DirectProbeTask(Object target, String direct, String foreign, IncomingMethodResult result, byte kind) {
        this.target = target;
        this.direct = direct;
        this.foreign = foreign;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Map<String, Long> found = new LinkedHashMap<>();
        found.put("direct", connectMillis(direct));
        found.put("foreign", connectMillis(foreign));
        result.success(found);
    }

    static long connectMillis(String address) {
        if (address.isEmpty()) {
            return -1;
        }
        int colon = address.lastIndexOf(':');
        String host = colon > 0 ? address.substring(0, colon) : address;
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            int port = colon > 0 ? Integer.parseInt(address.substring(colon + 1)) : 443;
            socket.connect(new InetSocketAddress(host, port), 3000);
            return (System.nanoTime() - start) / 1000000L;
        } catch (Exception e) {
            return -1;
        }
    }
}
