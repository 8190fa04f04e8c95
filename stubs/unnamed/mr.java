// Stand-in for the telemetry transport's component builder.
package unnamed;

import android.content.Context;
import android.os.SystemClock;

public final class mr {
    public Context a;

    /** Builds the holder of one runtime, made on first use with wall and uptime clocks. */
    public zv a() {
        TransportRuntime[] made = new TransportRuntime[1];
        return new zv(() -> {
            synchronized (made) {
                if (made[0] == null) {
                    ly scheduler = new ly();
                    made[0] = new TransportRuntime(System::currentTimeMillis, SystemClock::elapsedRealtime, scheduler, new k4(), new a1(Runnable::run, scheduler));
                }
                return made[0];
            }
        });
    }
}
