package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** The automation settings, kept as JSON in dir/vpn-automation.json. Nothing here logs. */
public final class TokenStore {
    public final File dir;
    public final File file;

    public TokenStore(Context context) {
        dir = context.getFilesDir();
        file = new File(dir, "vpn-automation.json");
    }

    /** A missing or unreadable file reads as automation off without a token. */
    public AutomationSettings read() {
        try {
            return (AutomationSettings) JsonFormat.decode(AutomationSettingsSerializer.INSTANCE, FileText.readText(file));
        } catch (Exception e) {
            return new AutomationSettings(0, null, false);
        }
    }

    public void save(boolean enabled, String token) throws IOException {
        FileText.writeText(file, JsonFormat.encode(AutomationSettingsSerializer.INSTANCE, new AutomationSettings(3, token, enabled)));
    }

    public CachedToken load() {
        AutomationSettings settings = read();
        return new CachedToken(settings.enabled, settings.token);
    }
}
