/*
 * Tests the automation feature from two sides. call() sends Pigeon messages on the
 * AndroidAutomationHostApi channel of a real MainActivity's engine and decodes the reply list.
 * command() sends start and stop broadcasts with a token extra and returns whichever service
 * intent was started. Both paths rely on TokenStore's file, which holds the enabled flag and the
 * token, and a vpn-automation.blocked file in the same directory refuses starts; lastError reads
 * the error extra of the last status broadcast.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.lanrario.onexray.MainActivity;
import net.lanrario.onexray.R;
import net.lanrario.onexray.vpn.OneVpnService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowVpnService;

/** AndroidAutomationHostApi and the start/stop broadcasts it guards. */
@RunWith(RobolectricTestRunner.class)
public class AutomationTest {
    /**
     * 46 characters, the same length resetToken is expected to return.
     */
    private static final String TOKEN = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJ";
    private final Application app = RuntimeEnvironment.getApplication();

    private static List<?> call(MainActivity activity, String method, Object... args) {
        // The channel's own codec is used both to encode and to decode, since it handles custom
        // types such as AutomationSettings.
        MessageCodec codec = (MessageCodec) AutomationChannelSpec.codec.getValue();
        AtomicReference<ByteBuffer> reply = new AtomicReference<>();
        activity.engine().dartExecutor.binaryMessenger.send("dev.flutter.pigeon.onexray.AndroidAutomationHostApi." + method,
                codec.encodeMessage(args.length == 0 ? null : Arrays.asList(args)), reply::set);
        // The reply is delivered through main-looper tasks, so the looper is drained before
        // reading it; reply stays null if nothing answered.
        shadowOf(Looper.getMainLooper()).idle();
        return (List<?>) codec.decodeMessage(reply.get());
    }

    @Test
    public void tokenIsSetReadAndClearedOverTheChannel() throws Exception {
        DeviceKeyStore.install();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A void method replies with a one-element list that holds null.
        assertEquals(Collections.singletonList(null), call(activity, "setEnabled", true));
        String token = (String) call(activity, "resetToken").get(0);
        assertEquals(46, token.length());
        AutomationSettings read = (AutomationSettings) call(activity, "read").get(0);
        assertTrue(read.enabled);
        assertEquals(token, read.token);
        // The file holds plain JSON with exactly these two fields, in this order.
        assertEquals("{\"enabled\":true,\"token\":\"" + token + "\"}", FileText.readText(new TokenStore(app).file));

        call(activity, "setStartBlocked", true);
        assertTrue(new File(app.getFilesDir(), "vpn-automation.blocked").exists());
        // clear is expected to undo everything: the enabled flag, the token and the blocked
        // marker.
        call(activity, "clear");
        read = (AutomationSettings) call(activity, "read").get(0);
        assertFalse(read.enabled);
        assertNull(read.token);
        assertFalse(new File(app.getFilesDir(), "vpn-automation.blocked").exists());
    }

    private Intent command(String action, Object token) {
        // setPackage limits the broadcast to this app.
        Intent intent = new Intent("net.lanrario.onexray.action." + action).setPackage(app.getPackageName());
        if (token instanceof String) {
            intent.putExtra("token", (String) token);
        } else if (token != null) {
            // An Integer under the same key checks that a token of the wrong type is rejected, not
            // converted.
            intent.putExtra("token", (Integer) token);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
        // Null when the broadcast started no service.
        return shadowOf(app).getNextStartedService();
    }

    private String lastError() {
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        // Null unless the last broadcast was a status update.
        return VpnController.ACTION_STATUS.equals(last.getAction()) ? last.getStringExtra("error") : null;
    }

    @Test
    public void onlyTheStoredTokenStartsAndStops() throws Exception {
        // A null prepare result means VPN consent is already granted, so only the token decides.
        ShadowVpnService.setPrepareResult(null);
        // An empty config is enough for a start to be attempted.
        FileText.writeText(VpnController.configFile(app), "{}");
        TokenStore store = new TokenStore(app);
        store.save(true, TOKEN);

        // Log count before the rejected commands; it must not grow, so bad tokens leave no log
        // entry.
        int logs = ShadowLog.getLogsForTag(AppLog.TAG).size();
        // A changed character, no token, an integer, and the token missing its first character:
        // none of these may start anything.
        for (Object wrong : new Object[]{TOKEN.replace('0', '1'), null, 46, TOKEN.substring(1)}) {
            assertNull(command("START_VPN", wrong));
        }
        store.save(false, TOKEN);
        // Even the correct token fails while automation is disabled.
        assertNull(command("START_VPN", TOKEN));
        assertEquals(logs, ShadowLog.getLogsForTag(AppLog.TAG).size());

        store.save(true, TOKEN);
        assertEquals(OneVpnService.ACTION_START, command("START_VPN", TOKEN).getAction());
        // Sets the shared state so the stop command finds a connected VPN; it is reset right after
        // so later steps start disconnected.
        OneVpnService.Companion.state = VpnConnectionState.CONNECTED;
        assertEquals(OneVpnService.ACTION_STOP, command("STOP_VPN", TOKEN).getAction());
        OneVpnService.Companion.state = VpnConnectionState.DISCONNECTED;

        assertTrue(new File(store.dir, "vpn-automation.blocked").createNewFile());
        // The blocked marker refuses the start and reports the generic unknown error, not a
        // specific reason.
        assertNull(command("START_VPN", TOKEN));
        assertEquals(app.getString(R.string.vpn_error_unknown), lastError());
        new File(store.dir, "vpn-automation.blocked").delete();
        VpnController.configFile(app).delete();
        assertNull(command("START_VPN", TOKEN));
        // Without a saved config the start fails with its own message.
        assertEquals("No VPN config saved", lastError());
    }
}
