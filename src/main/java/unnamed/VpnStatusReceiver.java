/*
 * Routes a VPN status broadcast by kind: kind 2 hands the state and error extras to the
 * MainActivity's bridge handler, and any other kind treats the target as the quick settings tile
 * service and maps the state to a tile look.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.service.quicksettings.Tile;

import net.lanrario.onexray.MainActivity;
import net.lanrario.onexray.R;
import net.lanrario.onexray.tile.OneQuickSettingsTileService;

// Receives the VPN status broadcast. Kind 2: MainActivity passes it to the UI side; kind 3: the tile shows it.
public final class VpnStatusReceiver extends BroadcastReceiver {
    public final Object target;
    public final byte kind;

    public VpnStatusReceiver(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra("state");
        if (kind == 2) {
            ((MainActivity) target).bridgeHandler.onVpnStatus(state, intent.getStringExtra("error"));
            return;
        }
        OneQuickSettingsTileService tile = (OneQuickSettingsTileService) target;
        // valueOf throws on a state string that names no VpnConnectionState, and on a missing
        // extra; any state without its own case shows as disconnected.
        switch (VpnConnectionState.valueOf(state)) {
            case CONNECTED:
                tile.updateTile(Tile.STATE_ACTIVE, tile.getString(R.string.tile_connected));
                break;
            // Connecting and disconnecting both show the tile as unavailable; only their labels
            // differ.
            case CONNECTING:
                tile.updateTile(Tile.STATE_UNAVAILABLE, tile.getString(R.string.vpn_connecting));
                break;
            case DISCONNECTING:
                tile.updateTile(Tile.STATE_UNAVAILABLE, tile.getString(R.string.vpn_waiting));
                break;
            default:
                tile.updateTile(Tile.STATE_INACTIVE, tile.getString(R.string.tile_disconnected));
                break;
        }
    }
}
