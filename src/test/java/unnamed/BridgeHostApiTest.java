/*
 * Exercises the Flutter-facing host APIs of MainActivity by sending Pigeon-encoded messages over
 * its engine's binary messenger on dev.flutter.pigeon.onexray channels. send() posts a message and
 * records the reply in a Call. answer() waits for that reply while draining the main looper,
 * because some replies arrive only after background work or an activity result, and pick() answers
 * the activity the API launched for a result. Each test builds a fresh MainActivity in start(),
 * then checks reply lists, error replies, started intents and files.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.lanrario.onexray.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

/** The bridge, backup and file export host APIs, called on the engine stand-in as the UI side would. */
@RunWith(RobolectricTestRunner.class)
public class BridgeHostApiTest {
    /**
     * What a void method replies: a list that holds one null.
     */
    private static final List<Object> DONE = Collections.singletonList(null);
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ShadowActivity shadow;

    /**
     * Holds one pending reply; the fields are volatile because the reply callback may run on a
     * different thread from the polling loop.
     */
    private static final class Call {
        final MessageCodec codec;
        /**
         * Set after reply, so a waiter that sees done also sees the reply.
         */
        volatile boolean done;
        volatile ByteBuffer reply;

        Call(MessageCodec codec) {
            this.codec = codec;
        }
    }

    @Before
    public void start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        shadow = shadowOf(activity);
    }

    /**
     * Does not wait, so the caller can supply an activity result before asking for the answer.
     */
    private Call send(String method, MessageCodec codec, Object... args) {
        Call call = new Call(codec);
        activity.engine().dartExecutor.binaryMessenger.send("dev.flutter.pigeon.onexray." + method,
                codec.encodeMessage(args.length == 0 ? null : Arrays.asList(args)), reply -> {
                    call.reply = reply;
                    call.done = true;
                });
        // Runs the handler at once, so any picker it launches is visible as soon as send returns.
        shadowOf(Looper.getMainLooper()).idle();
        return call;
    }

    /** The decoded reply, once it came (background work included). */
    private static List<?> answer(Call call) throws InterruptedException {
        // Up to 500 × 10 ms = 5 s, idling the looper each round so that replies posted back to the
        // main thread are delivered.
        for (int i = 0; !call.done && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(call.done);
        // Decodes with the codec of the channel the call was sent on.
        return (List<?>) call.codec.decodeMessage(call.reply);
    }

    private List<?> call(String method, MessageCodec codec, Object... args) throws InterruptedException {
        return answer(send(method, codec, args));
    }

    private static void assertError(String message, List<?> reply) {
        // A Pigeon error reply is a three-item list of code, message and details; only the end of
        // the message is checked, so any prefix is allowed.
        assertEquals(3, reply.size());
        assertTrue(String.valueOf(reply.get(1)), String.valueOf(reply.get(1)).endsWith(message));
    }

    /** Answers the activity started last for its result. */
    private void pick(int resultCode, Intent data) {
        // Takes the started activity off the queue, so each pick uses up one request.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, resultCode, data);
    }

    @Test
    public void saveFileWritesOrAnswersWhyNot() throws Exception {
        MessageCodec codec = (MessageCodec) FileExportChannelSpec.codec.getValue();
        Uri document = Uri.parse("content://docs/export.txt");
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        // Writes to this document go into the byte stream, so the saved text can be read back.
        shadowOf(activity.getContentResolver()).registerOutputStream(document, written);

        // The reply stays pending while the picker is open.
        Call saved = send("FileExportHostApi.saveFile", codec, "hello", "export.txt");
        Intent picker = shadow.peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, picker.getAction());
        assertEquals("export.txt", picker.getStringExtra(Intent.EXTRA_TITLE));
        // A second save while one is still pending is refused at once.
        assertError("File export is unavailable", call("FileExportHostApi.saveFile", codec, "again", "x.txt"));
        pick(Activity.RESULT_OK, new Intent().setData(document));
        assertEquals(List.of(true), answer(saved));
        // The content is written as UTF-8.
        assertEquals("hello", written.toString("UTF-8"));

        Call cancelled = send("FileExportHostApi.saveFile", codec, "text", "a.txt");
        // Cancelling answers false, not an error.
        pick(Activity.RESULT_CANCELED, null);
        assertEquals(List.of(false), answer(cancelled));

        Call empty = send("FileExportHostApi.saveFile", codec, "text", "b.txt");
        // An OK result without a document URI is an error.
        pick(Activity.RESULT_OK, new Intent());
        assertError("No export document was selected", answer(empty));
    }

    @Test
    public void backupFileIsSelectedKeptReleasedAndFailedOnClose() throws Exception {
        MessageCodec codec = (MessageCodec) BackupChannelSpec.codec.getValue();
        Uri file = Uri.parse("content://docs/document/backup.json");
        Call selected = send("BackupHostApi.selectBackupFile", codec);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadow.peekNextStartedActivityForResult().intent.getAction());
        pick(Activity.RESULT_OK, new Intent().setData(file));
        // The location pairs the URI string with a display name, here the URI's last segment.
        assertEquals(List.of(new BackupLocation(file.toString(), "backup.json")), answer(selected));

        // Access holds from selection until release; after that the same URI is refused.
        assertEquals(DONE, call("BackupHostApi.requireBackupAccess", codec, file.toString()));
        assertEquals(DONE, call("BackupHostApi.releaseBackupFile", codec, file.toString()));
        assertError("No access to the backup file", call("BackupHostApi.requireBackupAccess", codec, file.toString()));

        Call open = send("BackupHostApi.selectBackupFile", codec);
        // Destroying the activity fails the pending pick instead of leaving it unanswered.
        controller.destroy();
        assertError("Activity was closed", answer(open));
    }

    @Test
    public void vpnConsentRefusedThenGranted() throws Exception {
        MessageCodec codec = PigeonCodec.create();
        // A non-null prepare intent means consent is not yet granted, so the request launches it
        // for a result.
        ShadowVpnService.setPrepareResult(new Intent("consent"));
        Call refused = send("BridgeHostApi.requestPlatformPermission", codec);
        pick(Activity.RESULT_CANCELED, null);
        assertEquals(PermissionStatus.DENIED, ((PermissionState) answer(refused).get(0)).status);
        // After a refusal a plain query also reports DENIED.
        assertEquals(PermissionStatus.DENIED, ((PermissionState) call("BridgeHostApi.queryPlatformPermission", codec).get(0)).status);

        Call granted = send("BridgeHostApi.requestPlatformPermission", codec);
        // Cleared before the result comes back, as the system would once the user agrees.
        ShadowVpnService.setPrepareResult(null);
        pick(Activity.RESULT_OK, null);
        assertEquals(PermissionStatus.GRANTED, ((PermissionState) answer(granted).get(0)).status);
    }

    @Test
    public void platformCallsAnswerOnAndroid() throws Exception {
        MessageCodec codec = PigeonCodec.create();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        // Two launcher entries, each with a label and a blue icon.
        for (String app : new String[]{"org.example.mail", "org.example.maps"}) {
            ResolveInfo info = new ResolveInfo();
            info.activityInfo = new ActivityInfo();
            info.activityInfo.packageName = app;
            info.activityInfo.name = app + ".Main";
            // substring(12) drops the 12 characters of org.example., leaving mail or maps as the
            // label.
            info.nonLocalizedLabel = app.substring(12);
            shadowOf(activity.getPackageManager()).addResolveInfoForIntent(launcher, info);
            shadowOf(activity.getPackageManager()).setApplicationIcon(app, new ColorDrawable(Color.BLUE));
        }
        List<?> apps = (List<?>) call("BridgeHostApi.getInstalledApps", codec).get(0);
        assertTrue(apps.stream().anyMatch(a -> ((ItemRecord) a).packageName.equals("org.example.mail") && ((ItemRecord) a).label.equals("mail")));
        assertTrue(apps.stream().anyMatch(a -> ((ItemRecord) a).packageName.equals("org.example.maps")));
        byte[] icon = (byte[]) call("BridgeHostApi.getAppIcon", codec, "org.example.mail").get(0);
        // Bytes 1 to 3 of a PNG file are the ASCII letters PNG, so the icon comes back
        // PNG-encoded.
        assertEquals("PNG", new String(icon, 1, 3, "US-ASCII"));

        ShadowVpnService.setPrepareResult(null);
        assertEquals(PermissionStatus.GRANTED, ((PermissionState) call("BridgeHostApi.queryPlatformPermission", codec).get(0)).status);
        // With consent already granted, a request answers at once without launching anything.
        assertEquals(PermissionStatus.GRANTED, ((PermissionState) call("BridgeHostApi.requestPlatformPermission", codec).get(0)).status);
        // These Apple-only calls answer with defaults on Android: nothing done, false, and an
        // empty list.
        assertEquals(DONE, call("BridgeHostApi.removeAppleVpn", codec));
        assertEquals(List.of(false), call("BridgeHostApi.useSystemExtension", codec));
        assertEquals(List.of(List.of()), call("BridgeHostApi.appleVpnCapabilities", codec));

        assertEquals(DONE, call("BridgeHostApi.openLaunchAtLoginSettings", codec));
        // The launch-at-login settings call opens this app's details page.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadow.getNextStartedActivity().getAction());
        // The current icon is named after the main activity, and unknown names are rejected.
        assertEquals(List.of("MainActivity"), call("BridgeHostApi.getCurrentAppIcon", codec));
        assertEquals(DONE, call("BridgeHostApi.setAppIcon", codec, "MainActivity"));
        assertError("Unknown app icon: retro", call("BridgeHostApi.setAppIcon", codec, "retro"));
    }

    @Test
    public void vpnStatusesArePushedInOrder() {
        List<Object> pushed = new ArrayList<>();
        MessageCodec codec = PigeonCodec.create();
        // Acts as the Dart side of the status channel, decoding each pushed message and
        // acknowledging it.
        activity.engine().dartExecutor.binaryMessenger.setMessageHandler(BridgeStartJob.STATUS_CHANNEL, (message, reply) -> {
            pushed.add(((List<?>) codec.decodeMessage(message)).get(0));
            reply.reply(null);
        });
        // Both pushes are made before the looper is idled, so the handler must see them in the
        // order they were sent.
        VpnController.sendStatus(activity, VpnConnectionState.CONNECTING, null);
        VpnController.sendStatus(activity, VpnConnectionState.DISCONNECTED, "core failed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pushed.size());
        // The state travels as its enum name.
        assertEquals("CONNECTING", ((DataRecord) pushed.get(0)).state);
        assertEquals("core failed", ((DataRecord) pushed.get(1)).error);
    }

    @Test
    public void launchAtLoginIsTheBootMarker() throws Exception {
        MessageCodec codec = PigeonCodec.create();
        // Launch at login is only this marker file in the files directory.
        File marker = new File(activity.getFilesDir(), "letay_boot_on");
        assertEquals(List.of(false), call("BridgeHostApi.queryLaunchAtLogin", codec));
        assertEquals(DONE, call("BridgeHostApi.setLaunchAtLogin", codec, true));
        assertTrue(marker.exists());
        assertEquals(List.of(true), call("BridgeHostApi.queryLaunchAtLogin", codec));
        assertEquals(DONE, call("BridgeHostApi.setLaunchAtLogin", codec, false));
        assertFalse(marker.exists());
        assertEquals(List.of(false), call("BridgeHostApi.queryLaunchAtLogin", codec));
    }
}
