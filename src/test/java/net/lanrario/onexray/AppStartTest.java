/*
 * Robolectric test that starts the app as Android would, through Start.launch. It then checks that
 * the application class is LetayApp, that the splash overlay has left the view tree, and that the
 * engine's messenger lists a handler for every channel named in CHANNELS.
 */
package net.lanrario.onexray;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private static final String[] CHANNELS = {
        "letay/splash", "letay/boot", "letay/system", "letay/vault",
        "dev.flutter.pigeon.onexray.BridgeHostApi.getTunFilesDir",
        "dev.flutter.pigeon.onexray.BridgeHostApi.readVpnStatus",
        "dev.flutter.pigeon.onexray.BridgeHostApi.startVpn",
        "dev.flutter.pigeon.onexray.BridgeHostApi.stopVpn",
        "dev.flutter.pigeon.onexray.BridgeHostApi.invoke",
        "dev.flutter.pigeon.onexray.BridgeHostApi.queryPlatformPermission",
        "dev.flutter.pigeon.onexray.BridgeHostApi.requestPlatformPermission",
        "dev.flutter.pigeon.onexray.BridgeHostApi.removeAppleVpn",
        "dev.flutter.pigeon.onexray.BridgeHostApi.getInstalledApps",
        "dev.flutter.pigeon.onexray.BridgeHostApi.getAppIcon",
        "dev.flutter.pigeon.onexray.BridgeHostApi.useSystemExtension",
        "dev.flutter.pigeon.onexray.BridgeHostApi.appleVpnCapabilities",
        "dev.flutter.pigeon.onexray.BridgeHostApi.queryLaunchAtLogin",
        "dev.flutter.pigeon.onexray.BridgeHostApi.setLaunchAtLogin",
        "dev.flutter.pigeon.onexray.BridgeHostApi.openLaunchAtLoginSettings",
        "dev.flutter.pigeon.onexray.BridgeHostApi.setAppIcon",
        "dev.flutter.pigeon.onexray.BridgeHostApi.getCurrentAppIcon",
        "dev.flutter.pigeon.onexray.BackupHostApi.selectBackupFile",
        "dev.flutter.pigeon.onexray.BackupHostApi.requireBackupAccess",
        "dev.flutter.pigeon.onexray.BackupHostApi.releaseBackupFile",
        "dev.flutter.pigeon.onexray.FileExportHostApi.saveFile",
        "dev.flutter.pigeon.onexray.AndroidAutomationHostApi.read",
        "dev.flutter.pigeon.onexray.AndroidAutomationHostApi.setEnabled",
        "dev.flutter.pigeon.onexray.AndroidAutomationHostApi.resetToken",
        "dev.flutter.pigeon.onexray.AndroidAutomationHostApi.setStartBlocked",
        "dev.flutter.pigeon.onexray.AndroidAutomationHostApi.clear",
    };

    @Test
    public void appStartsAndEveryChannelHasAHandlerAfterTheSplash() {
        // launch idles the main looper for 3 s, past the 2.5 s splash, so the overlay should
        // already be gone.
        MainActivity activity = Start.launch();
        assertTrue(activity.getApplication() instanceof LetayApp);
        assertNull(Start.findOverlay(activity.getWindow().getDecorView()));
        // The names come from the engine's binary messenger, where the handlers register.
        List<String> names = activity.engine().dartExecutor.binaryMessenger.channelNames();
        for (String channel : CHANNELS) {
            // The channel name is the assertion message, so a failure reports which channel lacks
            // a handler.
            assertTrue(channel, names.contains(channel));
        }
    }
}
