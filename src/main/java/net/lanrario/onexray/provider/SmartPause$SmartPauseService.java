/*
 * Each start command builds an ongoing notification at minimal importance, moves the service to
 * the foreground with it, and then resets the state the poll task reads: a new PauseMonitor, the
 * set of excluded packages from RuDirectRules, and a start timestamp. The first check runs on the
 * main-looper handler after POLL_MS; any later runs are up to PauseCheckTask. onDestroy removes a
 * pending run so that no check fires after the service is gone.
 */
package net.lanrario.onexray.provider;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.Set;

import net.lanrario.onexray.R;

import unnamed.PauseCheckTask;
import unnamed.PauseMonitor;
import unnamed.PauseNotificationBuilder;
import unnamed.RuDirectRules;

/**
 * Foreground-сервис паузы, пока открыто приложение банка. Периодически запускает
 * проверку на главном потоке.
 */
public final class SmartPause$SmartPauseService extends Service {
    private static final String PAUSE_CHANNEL = "letay_pause";
    private static final int ID = 7302;
    private static final long POLL_MS = 700L;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final PauseCheckTask pollTask = new PauseCheckTask(this, (byte) 8);
    public PauseMonitor monitor;
    public Set<String> apps;
    public long startTime;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Creating a channel that already exists does not fail, so every start command can call
        // this again.
        getSystemService(NotificationManager.class).createNotificationChannel(
                new NotificationChannel(PAUSE_CHANNEL, "Пауза", NotificationManager.IMPORTANCE_MIN));
        PauseNotificationBuilder builder = new PauseNotificationBuilder(this, PAUSE_CHANNEL);
        builder.notification.icon = R.drawable.ic_quick_tile_on;
        builder.contentTitle = PauseNotificationBuilder.limitLength(
                getApplicationInfo().loadLabel(getPackageManager()));
        builder.contentText = PauseNotificationBuilder.limitLength(
                "Пауза, пока открыто приложение банка");
        builder.setFlag(Notification.FLAG_ONGOING_EVENT, true);
        Notification pauseNotification = builder.build();
        // On API 34 and later the special-use foreground service type is passed explicitly; older
        // releases use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(ID, pauseNotification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(ID, pauseNotification);
        }
        monitor = new PauseMonitor(this);
        apps = RuDirectRules.getExcludedPackages(this);
        startTime = System.currentTimeMillis();
        // Removing before posting keeps repeated start commands from queuing more than one pending
        // poll.
        handler.removeCallbacks(pollTask);
        handler.postDelayed(pollTask, POLL_MS);
        // With START_NOT_STICKY, the system does not recreate the service after its process is
        // killed unless a new start arrives.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(pollTask);
        super.onDestroy();
    }
}
