/*
 * Chooses one action by kind and casts the target to match: a MainActivity for 21, a
 * OneQuickSettingsTileService for 24.
 */
package unnamed;

import android.view.ViewGroup;

import net.lanrario.onexray.MainActivity;
import net.lanrario.onexray.tile.OneQuickSettingsTileService;

/** Kind 21 reveals MainActivity's content by removing the splash overlay; kind 24 toggles the VPN from the tile. */
public final class UnlockRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public UnlockRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 21: {
                ViewGroup decor = (ViewGroup) ((MainActivity) target).getWindow().getDecorView();
                // Walking from the last child keeps the indices still to visit valid after each
                // removal; removing the overlay from the window runs its ready callback.
                for (int i = decor.getChildCount() - 1; i >= 0; i--) {
                    if (decor.getChildAt(i) instanceof SplashOverlayView) {
                        decor.removeViewAt(i);
                    }
                }
                return;
            }
            case 24:
                ((OneQuickSettingsTileService) target).toggleVpn();
                return;
            default:
                // Kinds other than 21 and 24 throw.
                throw new IllegalStateException("UnlockRunnable: unknown kind " + kind);
        }
    }
}
