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

    public PauseMonitor(Context context) {
        usageStats = context.getSystemService(UsageStatsManager.class);
    }

    /** Whether the app that last came to the foreground is one of apps and has not left it. */
    public boolean isForeground(Set<String> apps) {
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
        return foreground != null && apps.contains(foreground);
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
        if (watcher.isForeground(RuDirectRules.getExcludedPackages(context))) {
            watcher = null;
            AppLog.d("SmartPause: pausing the VPN");
            VpnController.stop(context);
            context.startForegroundService(new Intent(context, SmartPause$SmartPauseService.class));
        }
    }
}
