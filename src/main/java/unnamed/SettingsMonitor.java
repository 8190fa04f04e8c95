package unnamed;

import android.content.ContentResolver;
import android.provider.Settings;

import java.util.function.Consumer;

/** Watches one system setting: on each change (through SettingsObserver) its listener gets the current value. */
public final class SettingsMonitor {
    private final ContentResolver resolver;
    private final String key;
    public Consumer<String> listener;

    public SettingsMonitor(ContentResolver resolver, String key) {
        this.resolver = resolver;
        this.key = key;
    }

    /** Reads the setting and hands it to the listener. */
    public final void reload() {
        Consumer<String> current = listener;
        if (current != null) {
            current.accept(Settings.System.getString(resolver, key));
        }
    }
}
