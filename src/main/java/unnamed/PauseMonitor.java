package unnamed;

import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import net.lanrario.onexray.provider.SmartPause$SmartPauseService;

/** Follows the usage events (usage access) to know which app is in the foreground. */
public final class PauseMonitor {
    /** The first query looks this far back, so an app already in front counts. */
    private static final long LOOKBACK_MS = 600000L;
    private static PauseMonitor watcher;

    private final UsageStatsManager usageStats;
    private long since = System.currentTimeMillis() - LOOKBACK_MS;
    private String foreground;
    /** The foreground app that check() last compared with the excluded apps. */
    private String checked;

    public PauseMonitor(Context context) {
        usageStats = context.getSystemService(UsageStatsManager.class);
    }

    /** Whether the app that last came to the foreground is one of apps and has not left it. */
    public boolean isForeground(Set<String> apps) {
        String app = foregroundApp();
        return app != null && apps.contains(app);
    }

    /** The app that last came to the foreground and has not left it, or null. */
    private String foregroundApp() {
        long end = System.currentTimeMillis() + 1;
        UsageEvents events = usageStats.queryEvents(since, end);
        since = end;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.getNextEvent(event)) {
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                foreground = event.getPackageName();
            } else if (event.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED && event.getPackageName().equals(foreground)) {
                foreground = null;
            }
        }
        return foreground;
    }

    /**
     * The running VPN's once-a-second check (main thread): with "smart_pause" on in ru_direct.json,
     * an app that RuDirect keeps outside the VPN coming to the foreground pauses the VPN and starts
     * the pause service, which resumes it once the app has left.
     */
    public static void check(Context context) {
        RuDirectConfig config = RuDirectRules.loadConfig(context);
        if (config == null || !config.smartPause) {
            watcher = null;
            return;
        }
        if (watcher == null) {
            watcher = new PauseMonitor(context);
        }
        // The excluded apps are listed only when another app comes to the front, not on every tick;
        // the config is edited in this app, which is never excluded, so a change is seen on the next switch.
        String app = watcher.foregroundApp();
        if (app == null || app.equals(watcher.checked)) {
            return;
        }
        watcher.checked = app;
        if (RuDirectRules.getExcludedPackages(context).contains(app)) {
            watcher = null;
            AppLog.d("SmartPause: pausing the VPN");
            VpnController.stop(context);
            context.startForegroundService(new Intent(context, SmartPause$SmartPauseService.class));
        }
    }
}
