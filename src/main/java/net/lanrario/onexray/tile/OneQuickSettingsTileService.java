/*
 * Runs a Quick Settings tile whose resting state comes from VpnController.isPrepared: prepared
 * shows as active and connected, otherwise inactive and disconnected. A status broadcast receiver
 * is registered while the tile is listening and removed when listening stops. During a toggle the
 * tile is marked unavailable with a waiting subtitle, and onClick ignores taps in that state until
 * the tile is refreshed. On a locked device the toggle is deferred until the user unlocks.
 */
package net.lanrario.onexray.tile;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.quicksettings.Tile;
import android.service.quicksettings.TileService;

import net.lanrario.onexray.R;

import unnamed.DebugLog;
import unnamed.UnlockRunnable;
import unnamed.VpnController;
import unnamed.VpnState;
import unnamed.VpnStatusReceiver;

/// Быстрая настройка: показывает текущий статус VPN и переключает его по нажатию.
/// Если для запуска нужно приложение, открывает Activity.
public final class OneQuickSettingsTileService extends TileService {
    /**
     * Created lazily on the first listen and reused for each later register and unregister pair.
     */
    public VpnStatusReceiver statusReceiver;
    public long lastUpdate;

    @Override
    public void onClick() {
        super.onClick();
        Tile tile = getQsTile();
        // An unavailable tile means a start or stop is still pending, so taps are ignored.
        if (tile != null && tile.getState() == Tile.STATE_UNAVAILABLE) return;

        if (isLocked()) {
            // unlockAndRun asks the user to unlock and then runs UnlockRunnable.
            unlockAndRun(new UnlockRunnable(this, (byte) 24));
        } else {
            toggleVpn();
        }
    }

    @Override
    public void onStartListening() {
        super.onStartListening();
        if (statusReceiver == null) {
            statusReceiver = new VpnStatusReceiver(this, (byte) 3);
        }
        IntentFilter filter = new IntentFilter("net.lanrario.onexray.VPN_STATUS");
        if (statusReceiver != null) {
            // From API 33 a runtime receiver must state whether it is exported;
            // RECEIVER_NOT_EXPORTED means broadcasts from other apps are not delivered to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(statusReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                registerReceiver(statusReceiver, filter);
            }
        }

        // For example, isPrepared returning true gives STATE_ACTIVE with tile_connected, and false
        // gives STATE_INACTIVE with tile_disconnected.
        int state = Tile.STATE_ACTIVE;
        String label;
        if (VpnController.isPrepared(this)) {
            label = getString(R.string.tile_connected);
        } else {
            label = getString(R.string.tile_disconnected);
            state = Tile.STATE_INACTIVE;
        }
        updateTile(state, label);
    }

    @Override
    public void onStopListening() {
        if (statusReceiver != null) {
            try {
                unregisterReceiver(statusReceiver);
            } catch (IllegalArgumentException ignored) {
                // ресивер уже снят
            }
        }
        super.onStopListening();
    }

    @Override
    public void onTileAdded() {
        super.onTileAdded();
        int state = Tile.STATE_ACTIVE;
        String label;
        if (VpnController.isPrepared(this)) {
            label = getString(R.string.tile_connected);
        } else {
            label = getString(R.string.tile_disconnected);
            state = Tile.STATE_INACTIVE;
        }
        updateTile(state, label);
    }

    /**
     * Stops a prepared VPN; otherwise it starts one, passing false where the broadcast receivers
     * pass true, and updates the tile according to the returned state.
     */
    public void toggleVpn() {
        if (VpnController.isPrepared(this)) {
            updateTile(Tile.STATE_UNAVAILABLE, getString(R.string.vpn_waiting));
            // If the stop fails, the tile falls back to the state derived from isPrepared; if it
            // succeeds, the tile stays in the waiting state until it is refreshed.
            if (!VpnController.stop(this)) {
                int nextState = Tile.STATE_ACTIVE;
                String label;
                if (VpnController.isPrepared(this)) {
                    label = getString(R.string.tile_connected);
                } else {
                    label = getString(R.string.tile_disconnected);
                    nextState = Tile.STATE_INACTIVE;
                }
                updateTile(nextState, label);
            }
            return;
        }

        VpnState state = VpnController.INSTANCE.start(this, false);
        switch (state) {
            case STARTED:
                updateTile(Tile.STATE_UNAVAILABLE, getString(R.string.vpn_waiting));
                break;
            case OPEN_APP: {
                Intent intent = VpnController.appIntent(this);
                // From API 34, startActivityAndCollapse takes a PendingIntent, so the Intent
                // overload is used only on older releases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    startActivityAndCollapse(PendingIntent.getActivity(this, 0, intent,
                            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
                } else {
                    startActivityAndCollapse(intent);
                }
                break;
            }
            case FAILED: {
                int nextState = Tile.STATE_ACTIVE;
                String label;
                if (VpnController.isPrepared(this)) {
                    label = getString(R.string.tile_connected);
                } else {
                    label = getString(R.string.tile_disconnected);
                    nextState = Tile.STATE_INACTIVE;
                }
                updateTile(nextState, label);
                // The tile is restored first, and then the failure reason from VpnController is
                // reported.
                VpnController.reportFailure(this, VpnController.FAILURE_REASON, true, false);
                break;
            }
            default:
                // Any other state is only logged, and the tile is left unchanged.
                DebugLog.logUnknownState();
                break;
        }
    }

    /**
     * Each refresh resets the label to the app name and the icon to the same drawable, so only the
     * state and subtitle change; subtitles are set only from API 29.
     */
    public void updateTile(int state, String subtitle) {
        Tile tile = getQsTile();
        if (tile == null) return;
        tile.setLabel(getApplicationInfo().loadLabel(getPackageManager()));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            tile.setSubtitle(subtitle);
        }
        tile.setState(state);
        tile.setIcon(Icon.createWithResource(this, R.drawable.ic_quick_tile_on));
        // Changes to the Tile object take effect only when updateTile pushes them to the system
        // UI.
        tile.updateTile();
    }
}
