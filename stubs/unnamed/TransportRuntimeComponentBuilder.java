// Stand-in for the telemetry transport's component builder.
package unnamed;

import android.content.Context;
import android.os.SystemClock;

public final class TransportRuntimeComponentBuilder {
    public Context applicationContext;

    /** Builds the holder of one runtime, made on first use with wall and uptime clocks. */
    public TransportRuntimeComponent build() {
        TransportRuntime[] made = new TransportRuntime[1];
        return new TransportRuntimeComponent(() -> {
            synchronized (made) {
                if (made[0] == null) {
                    TransportWorkScheduler scheduler = new TransportWorkScheduler();
                    made[0] = new TransportRuntime(System::currentTimeMillis, SystemClock::elapsedRealtime, scheduler, new TransportUploader(), new TransportWorkInitializer(Runnable::run, scheduler));
                }
                return made[0];
            }
        });
    }
}
