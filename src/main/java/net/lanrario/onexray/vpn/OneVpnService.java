package net.lanrario.onexray.vpn;

import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.VpnService;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

import unnamed.AppLog;
import unnamed.AppUpdater;
import unnamed.Disposer;
import unnamed.NetworkWatchdog;
import unnamed.NotifierAction;
import unnamed.OneVpnServiceCompanion;
import unnamed.ServiceHelper;
import unnamed.ServiceMonitor;
import unnamed.ServiceNotifier;
import unnamed.TrafficStats;
import unnamed.TunnelBuilder;
import unnamed.VpnComponentFactory;
import unnamed.VpnConnectionState;
import unnamed.SynchronizedLazy;
import unnamed.CoroutineScope;

/**
 * The VPN: builds the tunnel, runs the core on its descriptor, restarts the core when the
 * network changes, and reports every state change (broadcast, widget, notification). All state
 * changes happen on the main thread; the core runs on serviceScope.
 */
public final class OneVpnService extends VpnService {
    public static final String ACTION_START = "vpn_start";
    public static final String ACTION_STOP = "vpn_stop";
    public static final OneVpnServiceCompanion Companion = new OneVpnServiceCompanion();

    public final CoroutineScope serviceScope = new CoroutineScope(CoroutineScope.IO);
    public final CoroutineScope mainScope = new CoroutineScope();
    /** Bumped on every core start, restart and stop, so that late results of an older run are dropped. */
    public final AtomicInteger coreGeneration = new AtomicInteger();
    public volatile ParcelFileDescriptor tunDescriptor;
    public final SynchronizedLazy notifier = new SynchronizedLazy(() -> new ServiceNotifier(this));
    public final SynchronizedLazy networkWatchdog = new SynchronizedLazy(new VpnComponentFactory(this, (byte) 0));
    public final SynchronizedLazy tunnelBuilder = new SynchronizedLazy(new VpnComponentFactory(this, (byte) 1));
    public final SynchronizedLazy helper = new SynchronizedLazy(new VpnComponentFactory(this, (byte) 2));
    public final SynchronizedLazy monitor = new SynchronizedLazy(new VpnComponentFactory(this, (byte) 3));
    public final Consumer<TrafficStats> trafficListener = stats -> AppUpdater.updateWidgetState(this, VpnConnectionState.CONNECTED, stats);

    public final TunnelBuilder getTunnelBuilder() {
        return (TunnelBuilder) tunnelBuilder.getValue();
    }

    public final ServiceMonitor trafficMonitor() {
        return (ServiceMonitor) monitor.getValue();
    }

    private ServiceHelper helper() {
        return (ServiceHelper) helper.getValue();
    }

    private NetworkWatchdog watchdog() {
        return (NetworkWatchdog) networkWatchdog.getValue();
    }

    /** "vpn_stop" stops; any other start (the app's, or the system's always-on) connects unless already running. */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_STOP.equals(intent.getAction())) {
            stopVpn(null);
        } else if (Companion.state == VpnConnectionState.DISCONNECTED) {
            startVpn();
        }
        return START_NOT_STICKY;
    }

    private void startVpn() {
        helper().publish(VpnConnectionState.CONNECTING, null);
        ServiceNotifier serviceNotifier = (ServiceNotifier) notifier.getValue();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(ServiceNotifier.ID, serviceNotifier.build(VpnConnectionState.CONNECTING), ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
        } else {
            startForeground(ServiceNotifier.ID, serviceNotifier.build(VpnConnectionState.CONNECTING));
        }
        try {
            // establish gives null when the app is not (or no longer) prepared.
            ParcelFileDescriptor fd = getTunnelBuilder().establish();
            if (fd == null) {
                throw new IllegalStateException("VPN permission is not granted");
            }
            tunDescriptor = fd;
            getTunnelBuilder().runCore(coreGeneration.incrementAndGet(), fd, false);
        } catch (Exception e) {
            reportFailure("OneVpnService: establish failed", e, null);
        }
    }

    /** The core came up on fd; ignored when a stop or a newer start came first. */
    public final void onConnected(int generation, ParcelFileDescriptor fd) {
        if (generation != coreGeneration.get() || tunDescriptor != fd) {
            return;
        }
        helper().publish(VpnConnectionState.CONNECTED, null);
        ServiceNotifier serviceNotifier = (ServiceNotifier) notifier.getValue();
        serviceNotifier.handler.post(new NotifierAction(serviceNotifier, (byte) 1));
        trafficMonitor().start(trafficListener);
        watchdog().start();
    }

    /** Restarts the core on the same tunnel; CoreRestartTask resumes the traffic display afterwards. */
    public final void restartCore(String reason) {
        ParcelFileDescriptor fd = tunDescriptor;
        if (fd == null || Companion.state != VpnConnectionState.CONNECTED) {
            return;
        }
        AppLog.d("OneVpnService: restarting core (" + reason + ")");
        trafficMonitor().stop();
        getTunnelBuilder().runCore(coreGeneration.incrementAndGet(), fd, true);
    }

    /** A failed start or core run stops the VPN with its message; a failure of an older generation is only logged. */
    public final void reportFailure(String message, Exception exception, Integer restartId) {
        AppLog.e(message, exception);
        if (restartId != null && restartId != coreGeneration.get()) {
            return;
        }
        stopVpn(exception != null && exception.getMessage() != null ? exception.getMessage() : message);
    }

    private void stopVpn(String error) {
        helper().publish(VpnConnectionState.DISCONNECTING, null);
        coreGeneration.incrementAndGet();
        watchdog().stop();
        trafficMonitor().stop();
        getTunnelBuilder().stopCore();
        ParcelFileDescriptor fd = tunDescriptor;
        tunDescriptor = null;
        if (fd != null) {
            try {
                fd.close();
            } catch (IOException e) {
                AppLog.e("OneVpnService: closing the tunnel failed", e);
            }
        }
        helper().publish(VpnConnectionState.DISCONNECTED, error);
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (Companion.state != VpnConnectionState.DISCONNECTED) {
            stopVpn(null);
        }
        Disposer.dispose(serviceScope);
        Disposer.dispose(mainScope);
        super.onDestroy();
    }
}
