/*
 * Main-thread Runnable that reschedules itself. start clears any earlier loop, stores the listener
 * and posts the first run. Each run calls PauseMonitor.check, samples the counters, derives rates
 * from the previous sample, calls the listener and posts itself again. stop removes the pending
 * run and drops the listener.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.function.Consumer;

import net.lanrario.onexray.vpn.OneVpnService;

/** The traffic display: once a second it reads the core's byte counters and hands totals and rates to the listener. */
public final class ServiceMonitor implements Runnable {
    public final OneVpnService service;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Consumer<TrafficStats> listener;
    private long lastTime;
    private long lastUp;
    private long lastDown;

    public ServiceMonitor(OneVpnService service) {
        this.service = service;
    }

    public final void start(Consumer<TrafficStats> listener) {
        // Removing any queued run first means a second start call leaves one loop, not two.
        stop();
        this.listener = listener;
        // Zero marks that there is no previous sample, so the first tick reports totals with null
        // rates.
        lastTime = 0L;
        handler.post(this);
    }

    public final void stop() {
        handler.removeCallbacks(this);
        listener = null;
    }

    @Override
    public final void run() {
        PauseMonitor.check(service);
        long now = SystemClock.elapsedRealtime();
        long up = ProxyCore.uplinkBytes();
        long down = ProxyCore.downlinkBytes();
        Long upRate = null;
        Long downRate = null;
        // Requiring now > lastTime keeps the divisor positive.
        if (lastTime != 0L && now > lastTime) {
            // Bytes per second from the deltas: 500,000 more bytes over 1,000 ms gives 500,000 ×
            // 1000 / 1000 = 500,000, with integer division truncating.
            upRate = (up - lastUp) * 1000L / (now - lastTime);
            downRate = (down - lastDown) * 1000L / (now - lastTime);
        }
        lastTime = now;
        lastUp = up;
        lastDown = down;
        // The argument order is down rate, up rate, down total, up total.
        listener.accept(new TrafficStats(downRate, upRate, down, up));
        handler.postDelayed(this, 1000L);
    }
}
