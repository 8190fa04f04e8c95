/*
 * Reacts to content changes, including those made by its own app because deliverSelfNotifications
 * returns true, by reloading the owning monitor, but only while that monitor has a listener set.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
    public final SettingsMonitor owner;

    public SettingsObserver(SettingsMonitor owner, Handler handler) {
        this.owner = owner;
        super(handler);
    }

    @Override
    public final boolean deliverSelfNotifications() {
        return true;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        if (this.owner.listener == null) {
            return;
        }
        this.owner.reload();
    }
}
