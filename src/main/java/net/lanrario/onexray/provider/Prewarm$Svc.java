package net.lanrario.onexray.provider;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.PrewarmCoreTask;
import unnamed.PrewarmRuTask;
import unnamed.PrewarmState;

/**
 * Starts the prewarm work on background threads when the service is created;
 * the core prewarm runs only once per process.
 */
public final class Prewarm$Svc extends Service {
    public final Binder binder = new Binder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs on the main thread. The flag limits the core task to one run per process,
        // even if the service is created again.
        if (!PrewarmState.started) {
            PrewarmState.started = true;
            new Thread(new PrewarmCoreTask((byte) 4), "letay-prewarm-core").start();
        }
        // Unlike the core task, the ru task starts on every onCreate.
        new Thread(new PrewarmRuTask(this, (byte) 0), "letay-prewarm-ru").start();
    }
}
