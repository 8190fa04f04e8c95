// Stand-in for the native proxy core (libgojni.so): takes a JSON config and the tun descriptor, reports running or stopped and its byte counters; it moves no traffic, so the counters stay 0.
package unnamed;

import org.json.JSONObject;

public final class ProxyCore {
    public static final String VERSION = "stand-in 0";

    private static boolean running;
    private static int tunFd = -1;

    private ProxyCore() {
    }

    /** The native core loads its library here ahead of the first start; the stand-in has nothing to load. */
    public static void prewarm() {
    }

    /** Starts on the given tun file descriptor; a config that is not a JSON object fails as the core would. */
    public static synchronized void start(String config, int fd) throws Exception {
        if (running) {
            throw new IllegalStateException("core already running");
        }
        new JSONObject(config);
        tunFd = fd;
        running = true;
    }

    public static synchronized void stop() {
        running = false;
        tunFd = -1;
    }

    public static synchronized boolean isRunning() {
        return running;
    }

    /** The descriptor the running core was given, or -1. */
    public static synchronized int tunFd() {
        return tunFd;
    }

    public static long uplinkBytes() {
        return 0L;
    }

    public static long downlinkBytes() {
        return 0L;
    }
}
