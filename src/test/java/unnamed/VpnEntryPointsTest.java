/*
 * Drives each way the VPN is started or stopped through to a running OneVpnService: the UI bridge
 * over pigeon messages, the boot and package-replaced broadcasts, the widget's start broadcast and
 * the quick-settings tile. It also checks core restarts on network changes and their rate limit.
 * Entry points only queue a start intent. runRequestedService runs that intent through a
 * ServiceController as the system would, then waits until the state is CONNECTED and ProxyCore
 * uses the service's tunnel. The DeviceTunnel shadow makes establish return a real pipe end, so
 * the service gets a usable descriptor.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.VpnService;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.service.quicksettings.Tile;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import net.lanrario.onexray.MainActivity;
import net.lanrario.onexray.tile.OneQuickSettingsTileService;
import net.lanrario.onexray.vpn.OneVpnService;
import net.lanrario.onexray.widget.TrafficWidgetProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = VpnEntryPointsTest.DeviceTunnel.class)
public class VpnEntryPointsTest {
    /** The device's part of establish: a tun descriptor (one end of a pipe). Robolectric's own gives null. */
    @Implements(VpnService.Builder.class)
    public static class DeviceTunnel {
        @Implementation
        protected ParcelFileDescriptor establish() throws IOException {
            // Index 0 is the read end of a new pipe, which gives each establish call its own valid
            // descriptor.
            return ParcelFileDescriptor.createPipe()[0];
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Statics outlive a test.
        OneVpnService.Companion.state = VpnConnectionState.DISCONNECTED;
        ProxyCore.stop();
        // Clearing the restart history and zeroing the last restart time gives the watchdog's rate
        // limit a fresh start in each test.
        NetworkWatchdog.restartHistory.clear();
        NetworkWatchdog.lastRestartMillis = 0L;
        ShadowVpnService.setPrepareResult(null);
        // A minimal saved config, so starts do not fail for lack of one; the tile test deletes it
        // to check that failure.
        FileText.writeText(VpnController.configFile(app), "{\"outbounds\":[]}");
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls up to 500 times with 10 ms sleeps, about 5 s in all, and idles the main looper
        // each round so posted work runs. The final assert makes a timeout fail the test.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Runs the service the entry point asked for, as the system would, until it reports connected. */
    private ServiceController<OneVpnService> runRequestedService() throws InterruptedException {
        // Idling first lets entry points that post their work to the main looper queue their start
        // intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals("vpn_start", intent.getAction());
        ServiceController<OneVpnService> service = Robolectric.buildService(OneVpnService.class, intent).create().startCommand(0, 1);
        await(() -> OneVpnService.Companion.state == VpnConnectionState.CONNECTED);
        assertTrue(ProxyCore.isRunning());
        // The core must run on the service's own tunnel, compared by descriptor number.
        assertEquals(service.get().tunDescriptor.getFd(), ProxyCore.tunFd());
        return service;
    }

    /** A BridgeHostApi call as the UI side makes it, and its decoded reply. */
    private static List<?> bridge(DartExecutor.Messenger messenger, String method, Object... args) throws InterruptedException {
        // Arguments are sent as a list, or null when there are none. The reply decodes to a list
        // whose first element is the result, so a void call returns [null].
        MessageCodec codec = PigeonCodec.create();
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        messenger.send("dev.flutter.pigeon.onexray.BridgeHostApi." + method, codec.encodeMessage(args.length == 0 ? null : Arrays.asList(args)), reply::set);
        await(() -> reply.get() != null);
        return (List<?>) codec.decodeMessage(reply.get());
    }

    @Test
    public void bridgeStartsReadsCallsAndStopsAndPushesEachState() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting up the activity can start services, so clearing them leaves only what the bridge
        // calls request.
        shadowOf(app).clearStartedServices();
        DartExecutor.Messenger messenger = activity.engine().dartExecutor.binaryMessenger;
        List<String> pushed = new ArrayList<>();
        // Acts as the UI side's receiver for pushed status records: it records each record's state
        // in order and acknowledges it.
        messenger.setMessageHandler(BridgeStartJob.STATUS_CHANNEL, (message, reply) -> {
            pushed.add(((DataRecord) ((List<?>) PigeonCodec.create().decodeMessage(message)).get(0)).state);
            reply.reply(null);
        });

        assertEquals(Collections.singletonList(null), bridge(messenger, "startVpn", "{\"outbounds\":[]}"));
        ServiceController<OneVpnService> service = runRequestedService();
        assertEquals("CONNECTED", ((DataRecord) bridge(messenger, "readVpnStatus").get(0)).state);
        assertEquals(VpnController.tunFilesDir(app).getPath(), bridge(messenger, "getTunFilesDir").get(0));
        assertEquals(ProxyCore.VERSION, bridge(messenger, "invoke", "version", "").get(0));
        assertEquals(Collections.singletonList(null), bridge(messenger, "stopVpn"));
        // stopVpn only queues a vpn_stop intent. Delivering that intent to the running service
        // disconnects, and the idle flushes the last status push.
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("CONNECTING", "CONNECTED", "DISCONNECTING", "DISCONNECTED"), pushed);
    }

    @Test
    public void bootStartsOnlyWithItsMarker() throws Exception {
        // Without the letay_boot_on file, a boot broadcast starts nothing.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        assertTrue(new File(app.getFilesDir(), "letay_boot_on").createNewFile());
        // With the marker file present, the QUICKBOOT_POWERON boot action also starts the VPN.
        app.sendBroadcast(new Intent("android.intent.action.QUICKBOOT_POWERON"));
        runRequestedService().destroy();
    }

    @Test
    public void packageReplacedReconnectsOnceWithItsFlag() throws Exception {
        File flag = new File(app.getFilesDir(), "letay_reconnect_after_update");
        FileText.writeText(flag, "1");
        // The flag file makes the package-replaced broadcast reconnect, and the flag is deleted
        // afterwards.
        app.sendBroadcast(new Intent(Intent.ACTION_MY_PACKAGE_REPLACED));
        runRequestedService().destroy();
        assertFalse(flag.exists());
    }

    @Test
    public void stopActionDisconnects() throws Exception {
        app.sendBroadcast(new Intent(TrafficWidgetProvider.ACTION_START_VPN).setPackage(app.getPackageName()));
        ServiceController<OneVpnService> service = runRequestedService();

        // stop returns true and queues vpn_stop. Running it disconnects, stops the core, drops the
        // descriptor and sets the widget provider's static state.
        assertTrue(VpnController.stop(app));
        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals("vpn_stop", stop.getAction());
        service.withIntent(stop).startCommand(0, 2);
        assertEquals(VpnConnectionState.DISCONNECTED, OneVpnService.Companion.state);
        assertFalse(ProxyCore.isRunning());
        assertNull(service.get().tunDescriptor);
        assertEquals(VpnConnectionState.DISCONNECTED, TrafficWidgetProvider.state);
    }

    @Test
    public void notPreparedOpensTheAppInsteadOfStarting() {
        // A non-null prepare intent means the VPN permission is missing. No service starts; the
        // main activity opens instead, and the failure reason is recorded.
        ShadowVpnService.setPrepareResult(new Intent("android.net.vpn.PREPARE"));
        app.sendBroadcast(new Intent(TrafficWidgetProvider.ACTION_START_VPN).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("VPN permission is not granted", VpnController.FAILURE_REASON);
    }

    @Test
    public void tileTogglesAfterUnlockAndFollowsTheBroadcast() throws Exception {
        ServiceController<OneQuickSettingsTileService> controller = Robolectric.buildService(OneQuickSettingsTileService.class).create();
        OneQuickSettingsTileService tileService = controller.get();
        tileService.onTileAdded();
        tileService.onStartListening();
        Tile tile = tileService.getQsTile();
        assertEquals(Tile.STATE_INACTIVE, tile.getState());

        // While the device is locked, a click shows the tile as unavailable. The start intent is
        // still queued, and the tile turns active once the service reports connected.
        shadowOf(tileService).setLocked(true);
        tileService.onClick();
        assertEquals(Tile.STATE_UNAVAILABLE, tile.getState());
        ServiceController<OneVpnService> service = runRequestedService();
        assertEquals(Tile.STATE_ACTIVE, tile.getState());
        assertEquals("Connected", tile.getSubtitle());

        // A second click while connected queues the stop. After the stop runs, the tile returns to
        // inactive.
        tileService.onClick();
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Tile.STATE_INACTIVE, tile.getState());

        // Without a config the start fails: the tile shows the state again and the user is told.
        assertTrue(VpnController.configFile(app).delete());
        tileService.onClick();
        assertEquals(Tile.STATE_INACTIVE, tile.getState());
        assertEquals("No VPN config saved", ShadowToast.getTextOfLatestToast());
        tileService.onStopListening();
        service.destroy();
    }

    @Test
    public void networkChangeRestartsCoreAndOnlyCurrentRunResumesTraffic() throws Exception {
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        Network first = cm.getActiveNetwork();
        Network second = ShadowNetwork.newInstance(7);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Both networks get the internet capability, and the second is registered, so the service
        // can move to it when the first is lost.
        shadowOf(cm).setNetworkCapabilities(first, internet);
        shadowOf(cm).setNetworkCapabilities(second, internet);
        shadowOf(cm).addNetwork(second, cm.getActiveNetworkInfo());
        // The clock starts near 0 here, and a change restarts only 10 s after the last restart (none: 0).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        // Starts through VpnController directly with true; the service is then run as for the
        // other entry points.
        assertEquals(VpnState.STARTED, VpnController.INSTANCE.start(app, true));
        ServiceController<OneVpnService> controller = runRequestedService();
        OneVpnService service = controller.get();
        // Picks out the service's own callback by its type among all callbacks registered on the
        // shadow.
        ConnectivityManager.NetworkCallback callback = shadowOf(cm).getNetworkCallbacks().stream()
                .filter(registered -> registered instanceof NetworkCallback).findFirst().get();
        callback.onAvailable(first);
        // coreGeneration counts core runs, and each restart adds one to it.
        int generation = service.coreGeneration.get();

        // The working network moves to the second one: the core restarts on the same tunnel.
        shadowOf(cm).setNetworkCapabilities(first, ShadowNetworkCapabilities.newInstance());
        // Dropping the first network's capabilities and reporting it lost triggers one restart.
        // The wait also covers the traffic display getting a listener again.
        callback.onLost(first);
        await(() -> service.coreGeneration.get() == generation + 1 && service.trafficMonitor().listener != null);
        assertTrue(ProxyCore.isRunning());

        // A late result of an older run, or for another descriptor, does not resume the display.
        service.trafficMonitor().stop();
        ParcelFileDescriptor tun = service.tunDescriptor;
        // Two late tasks are sent: one from the previous generation with the real tunnel, and one
        // from the current generation with a different descriptor. Neither may reattach the
        // traffic listener.
        CoroutineBuilders.launch(service.mainScope, null, null, new CoreRestartTask(generation, service, tun, null), 3);
        CoroutineBuilders.launch(service.mainScope, null, null, new CoreRestartTask(generation + 1, service, ParcelFileDescriptor.createPipe()[0], null), 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(service.trafficMonitor().listener);
        // Only a task with both the current generation and the service's own tunnel reattaches the
        // service's traffic listener.
        CoroutineBuilders.launch(service.mainScope, null, null, new CoreRestartTask(generation + 1, service, tun, null), 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(service.trafficListener, service.trafficMonitor().listener);
        controller.destroy();
    }

    @Test
    public void atMostEightRestartsInTenMinutes() throws Exception {
        assertEquals(VpnState.STARTED, VpnController.INSTANCE.start(app, true));
        ServiceController<OneVpnService> controller = runRequestedService();
        OneVpnService service = controller.get();
        NetworkWatchdog watchdog = (NetworkWatchdog) service.networkWatchdog.getValue();
        int generation = service.coreGeneration.get();

        // Nine restarts are requested one second apart, but only eight take effect, because the
        // limit is eight restarts in ten minutes.
        for (int i = 0; i < 9; i++) {
            watchdog.restartCore("test", 0L);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(generation + 8, service.coreGeneration.get());
        // After ten more minutes, the earlier restarts fall out of the window, so the next restart
        // goes through.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        watchdog.restartCore("test", 0L);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(generation + 9, service.coreGeneration.get());
        controller.destroy();
    }
}
