/*
 * A home-screen widget provider: system update requests go to AppUpdater.updateWidgets, and the
 * widget's start broadcast asks VpnController to start the VPN, then opens the app or reports a
 * failure depending on the answer. The current state and traffic stats live in static fields
 * shared across the process.
 */
package net.lanrario.onexray.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import unnamed.AppLog;
import unnamed.AppUpdater;
import unnamed.TrafficStats;
import unnamed.VpnController;
import unnamed.VpnState;
import unnamed.VpnConnectionState;

/** The home-screen traffic widget; the VPN service keeps state and stats current through AppUpdater.updateWidgetState. */
public final class TrafficWidgetProvider extends AppWidgetProvider {
    public static final String ACTION_START_VPN = "net.lanrario.onexray.widget.START_VPN";
    /**
     * Process-wide; it starts as DISCONNECTED, and stats stays null until a value is stored.
     */
    public static volatile VpnConnectionState state = VpnConnectionState.DISCONNECTED;
    public static volatile TrafficStats stats;

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        AppUpdater.updateWidgets(context, appWidgetManager, appWidgetIds);
    }

    /** The toggle's start broadcast; without VPN permission the app is opened to ask for it. */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other broadcast goes to AppWidgetProvider's own dispatch, which calls onUpdate for
        // update requests.
        if (!ACTION_START_VPN.equals(intent.getAction())) {
            super.onReceive(context, intent);
            return;
        }
        // Exceptions thrown by start itself come before the try below, so they are not caught
        // here.
        VpnState result = VpnController.INSTANCE.start(context, true);
        try {
            if (result == VpnState.OPEN_APP) {
                AppUpdater.launchPendingActivity(context);
            } else if (result == VpnState.FAILED) {
                VpnController.reportFailure(context, VpnController.FAILURE_REASON, true, false);
            }
        } catch (Exception e) {
            AppLog.e("TrafficWidgetProvider: open app failed", e);
        }
    }
}
