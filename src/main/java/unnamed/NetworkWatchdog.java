/*
 * Restarts a core when the device's working non-VPN internet network changes, with throttling.
 * start registers a connectivity callback that runs on a main-looper handler and launches a
 * recovery coroutine; stop cancels both jobs and unregisters the callback. Restarts are limited
 * per call by a minimum interval and, across all instances, by static history fields.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


public final class NetworkWatchdog {
    public final Context context;
    public final CoroutineScope scope;
    public final TunnelBuilder controller;
    public final ServiceHooks callbacks;
    public final Handler handler;
    /**
     * Set only after registration succeeds, so stop never tries to unregister a callback the
     * system rejected.
     */
    public NetworkCallback networkCallback;
    public LaunchedJob networkJob;
    public LaunchedJob watchdogJob;
    public Network lastNetwork;

    /**
     * These are static, so the restart history and timestamps are shared by every watchdog in the
     * process; each individual list call is synchronized.
     */
    public static final List<Long> restartHistory = Collections.synchronizedList(new ArrayList<>());
    public static volatile long lastRestartMillis;
    public static volatile long lastNetworkChangeMillis;

    public NetworkWatchdog(Context context, CoroutineScope scope, TunnelBuilder controller, ServiceHooks callbacks) {
        scope.getClass();
        controller.getClass();
        this.context = context;
        this.scope = scope;
        this.controller = controller;
        this.callbacks = callbacks;
        this.handler = new Handler(Looper.getMainLooper());
    }

    public final void start() {
        // Calling stop first lets start run again without leaving an older callback registered or
        // older jobs running.
        stop();

        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        if (cm == null) return;

        NetworkCallback callback = new NetworkCallback(this, cm);

        try {
            // Only non-VPN networks with internet capability are reported, and the callbacks run
            // on the main looper.
            cm.registerNetworkCallback(
                    new NetworkRequest.Builder()
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                            .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                            .build(),
                    callback,
                    handler
            );
            networkCallback = callback;
        } catch (Exception e) {
            AppLog.e("NetworkWatchdog: register failed", e);
        }

        CoroutineJob job = watchdogJob;
        if (job != null) {
            job.cancelJob(null);
        }
        watchdogJob = CoroutineBuilders.launch(scope, null, null, new NetworkRecoveryLoop(this, null), 3);
    }

    public final void stop() {
        CoroutineJob oldNetworkJob = networkJob;
        if (oldNetworkJob != null) {
            oldNetworkJob.cancelJob(null);
        }
        networkJob = null;

        CoroutineJob oldWatchdogJob = watchdogJob;
        if (oldWatchdogJob != null) {
            oldWatchdogJob.cancelJob(null);
        }
        watchdogJob = null;

        NetworkCallback callback = networkCallback;
        if (callback != null) {
            try {
                ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
                if (cm != null) {
                    cm.unregisterNetworkCallback(callback);
                }
            } catch (Exception e) {
            }
        }

        networkCallback = null;
        lastNetwork = null;
    }

    public final void onNetworkChanged(ConnectivityManager cm) {
        Network currentNetwork = NetworkResolver.workingNetwork(cm);
        if (currentNetwork == null) return;

        Network previousNetwork = lastNetwork;
        lastNetwork = currentNetwork;

        // The first network seen is only recorded. A restart needs a known network to be replaced
        // by a different one, happens at most once per 10000 ms, and replaces any pending recovery
        // job.
        if (previousNetwork != null && !previousNetwork.equals(currentNetwork)) {
            lastNetworkChangeMillis = SystemClock.elapsedRealtime();
            AppLog.d("NetworkWatchdog: working network changed, restarting core now");
            restartCore("network changed", 10000L);

            CoroutineJob job = networkJob;
            if (job != null) {
                job.cancelJob(null);
            }
            networkJob = CoroutineBuilders.launch(scope, null, null, new NetworkRecoveryBlock(this, null, (byte) 2), 3);
        }
    }

    public final boolean hasNonVpnInternet() {
        ConnectivityManager cm = context.getSystemService(ConnectivityManager.class);
        if (cm == null) return false;

        try {
            Network[] networks = cm.getAllNetworks();
            networks.getClass();

            for (Network network : networks) {
                NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
                // A network counts only if it has no VPN transport and validated internet access.
                // No such network, or any exception, yields false.
                if (capabilities != null && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    public final void restartCore(String reason, long minIntervalMillis) {
        long now = SystemClock.elapsedRealtime();
        // If the last restart was at 5000 ms and now is 12000 ms, then with a 10000 ms interval,
        // 7000 < 10000, so the call returns without recording anything.
        if (now - lastRestartMillis < minIntervalMillis) return;

        List<Long> list = restartHistory;
        list.getClass();

        // Entries that StaleRestartFilter matches for the current time are dropped first, so the
        // cap below counts only what remains.
        MutableCollectionsKt.removeAll(list, new StaleRestartFilter(now, (byte)0));

        // Once eight entries remain, further attempts are only logged; otherwise the restart is
        // recorded and posted to the main thread.
        if (list.size() >= 8) {
            AppLog.log("NetworkWatchdog: " + reason + ", but 8 restarts in 10 min already");
            return;
        }

        list.add(Long.valueOf(now));
        lastRestartMillis = now;
        AppLog.log("NetworkWatchdog: core " + reason + ", restarting");
        handler.post(new RestartRunnable(this, reason, (byte) 3));
    }
}
