/*
 * Carries out the bridge host calls from the UI side and queues VPN status updates for it. VPN
 * start and stop go through VpnController, and any outcome short of success becomes an
 * IllegalStateException carrying its failure reason. App lists and icons come from PackageManager,
 * launch at login is a marker file in the app's files directory, and the app icon is chosen by
 * enabling exactly one of the app's launcher entries.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * BridgeHostApi's Android side (BridgeMessageHandler routes each call here) and the push of VPN
 * statuses to the UI side through session.
 */
public final class BridgeHandler {
    public final FlutterBaseActivity activity;
    public final CoroutineScope scope = new CoroutineScope();
    public final BridgeSession session = new BridgeSession();
    public final VpnPermissionRequester permissions;
    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public ChannelMessenger messenger;

    public BridgeHandler(FlutterBaseActivity activity) {
        this.activity = activity;
        this.permissions = new VpnPermissionRequester(activity);
    }

    /** A VPN status broadcast for the UI side. */
    public final void onVpnStatus(String state, String error) {
        session.offer(new DataRecord(state, error));
    }

    public final DataRecord readVpnStatus() {
        // Both parts are read from VpnController at call time; nothing is cached here.
        return new DataRecord(VpnController.currentState(), VpnController.FAILURE_REASON);
    }

    public final void startVpn(String configJson) throws Exception {
        VpnState state = VpnController.INSTANCE.startWithConfig(activity, configJson);
        // Every answer but STARTED, such as OPEN_APP or FAILED, throws with the controller's
        // failure reason as message.
        if (state != VpnState.STARTED) {
            throw new IllegalStateException(VpnController.FAILURE_REASON);
        }
    }

    public final void stopVpn() {
        if (!VpnController.stop(activity)) {
            throw new IllegalStateException(VpnController.FAILURE_REASON);
        }
    }

    /** The launchable apps, one entry per package. */
    public final List<ItemRecord> installedApps() {
        PackageManager pm = activity.getPackageManager();
        // Keyed by package in insertion order, so a package with several launcher activities keeps
        // the label of the first one the query returned.
        Map<String, ItemRecord> apps = new LinkedHashMap<>();
        for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            String packageName = info.activityInfo.packageName;
            apps.putIfAbsent(packageName, new ItemRecord(packageName, info.loadLabel(pm).toString()));
        }
        return new ArrayList<>(apps.values());
    }

    /** The app's icon as PNG, 48 dp square. */
    public final byte[] appIcon(String packageName) throws PackageManager.NameNotFoundException {
        Drawable icon = activity.getPackageManager().getApplicationIcon(packageName);
        // Truncated to whole pixels: at density 2.75 this is 132, and at 1.5 it is 72.
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        icon.setBounds(0, 0, size, size);
        icon.draw(new Canvas(bitmap));
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** Launch at login is the start after boot that BootStartReceiver does while this marker exists. */
    private File bootMarker() {
        // The file's existence is the whole setting; its content is not read here.
        return new File(activity.getFilesDir(), "letay_boot_on");
    }

    public final boolean launchAtLogin() {
        return bootMarker().exists();
    }

    public final void setLaunchAtLogin(boolean enabled) throws IOException {
        NativeChannelHandler.setMarker(bootMarker(), enabled);
    }

    /** Android has no login items; the app's own settings page is where its start-up is managed. */
    public final void openLaunchAtLoginSettings() {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }

    /** The app's launcher entries, disabled ones too; an icon is named by its entry's class simple name. */
    private List<ResolveInfo> iconEntries() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(activity.getPackageName());
        // MATCH_DISABLED_COMPONENTS is needed because setAppIcon disables all but one entry;
        // without it the disabled ones could never be listed or enabled again.
        return activity.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_DISABLED_COMPONENTS);
    }

    private static String iconName(ActivityInfo entry) {
        // For an entry named a.b.Main the icon name is Main; a name with no dot is returned whole.
        return entry.name.substring(entry.name.lastIndexOf('.') + 1);
    }

    public final String currentAppIcon() {
        PackageManager pm = activity.getPackageManager();
        for (ResolveInfo info : iconEntries()) {
            int setting = pm.getComponentEnabledSetting(new ComponentName(info.activityInfo.packageName, info.activityInfo.name));
            // An explicit enabled setting wins, and DEFAULT falls back to the manifest's enabled
            // flag. The first enabled entry in query order is returned, or null when none is
            // enabled.
            if (setting == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    || setting == PackageManager.COMPONENT_ENABLED_STATE_DEFAULT && info.activityInfo.enabled) {
                return iconName(info.activityInfo);
            }
        }
        return null;
    }

    /** Enables the launcher entry named name and disables the others. */
    public final void setAppIcon(String name) {
        List<ResolveInfo> entries = iconEntries();
        boolean known = false;
        for (ResolveInfo info : entries) {
            known |= iconName(info.activityInfo).equals(name);
        }
        // Checked before any change, so an unknown name never leaves every entry disabled.
        if (!known) {
            throw new IllegalArgumentException("Unknown app icon: " + name);
        }
        PackageManager pm = activity.getPackageManager();
        for (ResolveInfo info : entries) {
            // DONT_KILL_APP keeps the running process alive while the entries change.
            pm.setComponentEnabledSetting(new ComponentName(info.activityInfo.packageName, info.activityInfo.name),
                    iconName(info.activityInfo).equals(name) ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                            : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
        }
    }
}
