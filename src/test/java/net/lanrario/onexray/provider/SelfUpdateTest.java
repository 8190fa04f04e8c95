/*
 * Drives the app's self-update from start to finish against a local HTTP server. setUp starts a
 * loopback server that answers each path from the shared pages map. Each test fills pages with a
 * signed manifest and APK bodies, then calls AppUpdater.updateFromServer through check().
 * writeConfig stores the public key and the manifest URLs, manifest builds the JSON payload,
 * fileEntry adds download URLs with the APK's SHA-256, and serve signs the payload with a chosen
 * private key and publishes it at /update. Outcomes are read from the returned status string, the
 * "Letay" log tag, the reconnect flag file and posted notifications, and receive() hands the
 * result receiver its intents directly.
 */
package net.lanrario.onexray.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.ECGenParameterSpec;
import java.util.Arrays;
import java.util.Base64;
import java.util.HexFormat;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.lanrario.onexray.LetayApp;
import net.lanrario.onexray.vpn.OneVpnService;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import unnamed.AppUpdater;
import unnamed.VpnConnectionState;

/** The self-update: its job, the signed manifest's gate, the download, and the installer's result. */
@RunWith(RobolectricTestRunner.class)
public class SelfUpdateTest {
    /**
     * Body served as the good download; fileEntry hashes exactly these bytes, so any other body
     * fails the hash check.
     */
    private static final byte[] APK = "the new apk".getBytes(StandardCharsets.UTF_8);

    /**
     * The server's handler thread reads this path-to-body table while tests write it, hence the
     * concurrent map; a path with no entry gets a 404.
     */
    private final Map<String, byte[]> pages = new ConcurrentHashMap<>();
    private Application app;
    private HttpServer server;
    private String base;
    /**
     * The key pair whose public half writeConfig publishes; a manifest signed with any other key
     * is expected to be rejected.
     */
    private KeyPair keys;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Port 0 lets the system pick a free port, which is read back when building base.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = pages.get(exchange.getRequestURI().getPath());
            // A length of -1 tells HttpServer there is no body, so a 404 carries none.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            // Closing the exchange completes the response in both branches.
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        keys = newKeyPair();
        // These two settings shape what the package manager reports to the updater about the
        // install source and the permission to install packages.
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), app.getPackageName(), app.getPackageName());
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
    }

    @After
    public void tearDown() {
        server.stop(0);
        // state is static and shared across tests; resetting it keeps a CONNECTED set by one test
        // from leaking into the next.
        OneVpnService.Companion.state = VpnConnectionState.DISCONNECTED;
    }

    @Test
    public void startScheduledJobRunsTheCheck() throws Exception {
        // The test schedules nothing itself, so the job must already be pending once the
        // application is created.
        JobInfo info = app.getSystemService(JobScheduler.class).getPendingJob(LetayApp.UPDATE_JOB_ID);
        assertEquals(SelfUpdate$Job.class.getName(), info.getService().getClassName());
        assertTrue(info.isPeriodic());
        assertEquals(JobInfo.NETWORK_TYPE_ANY, info.getNetworkType());

        SelfUpdate$Job job = Robolectric.setupService(SelfUpdate$Job.class);
        // onStartJob returning true means the work goes on after the call returns, so the loop
        // polls for up to 200 × 25 ms = 5 s until jobFinished is seen.
        assertTrue(job.onStartJob(null));
        for (int i = 0; i < 200 && !shadowOf(job).getIsJobFinished(); i++) {
            Thread.sleep(25);
        }
        assertTrue(shadowOf(job).getIsJobFinished());
        // No letay_update.json exists in this test, so the check stops at the missing config and
        // logs that.
        assertTrue(logged("update: no config"));
    }

    @Test
    public void signatureAndVersionGate() throws Exception {
        // The first URL answers 404, so the results below also show that the updater moves on to
        // the next URL.
        writeConfig(base + "/missing", base + "/update");
        // Signed by a fresh key that is not in the config, so verification fails even though the
        // version is newer.
        serve(manifest(2, null), newKeyPair().getPrivate());
        assertEquals("bad signature", check());
        // Correctly signed but with code 1, which the updater treats as not newer than the
        // installed app.
        serve(manifest(1, null), keys.getPrivate());
        assertEquals("up to date", check());
        serve(manifest(2, null), keys.getPrivate());
        // Code 2 passes the gate, but the files map has no entry for this device's ABI.
        assertEquals("no file", check());
    }

    @Test
    public void downloadIsKeptOnlyWithTheSignedHash() throws Exception {
        writeConfig(base + "/update");
        pages.put("/bad.apk", "something else".getBytes(StandardCharsets.UTF_8));
        pages.put("/good.apk", APK);
        serve(manifest(2, fileEntry("/bad.apk", "/good.apk")), keys.getPrivate());
        // Without a charger the download is deferred; the expected message shows that Wi-Fi is not
        // detected here either.
        assertEquals("wait for wi-fi or charger", check());

        shadowOf(app.getSystemService(BatteryManager.class)).setIsCharging(true);
        // Now charging: the file that is kept holds APK's bytes, so /bad.apk was not kept, and
        // installing waits because the screen is still on.
        assertEquals("downloaded, wait for screen off", check());
        // The cached file name carries the manifest's version code, 2.
        File apk = new File(app.getCacheDir(), "updates/letay-2.apk");
        assertTrue(Arrays.equals(APK, Files.readAllBytes(apk.toPath())));

        // Only the bad URL is offered now, so the outcome rests on the cached copy.
        serve(manifest(2, fileEntry("/bad.apk")), keys.getPrivate());
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        // With the screen off and the VPN connected, the install is expected to leave the
        // letay_reconnect_after_update flag behind.
        OneVpnService.Companion.state = VpnConnectionState.CONNECTED;
        // The cached file matches the signed hash, so it is installed without a download.
        assertEquals("installing 2", check());
        // The first installer session created in this test has id 1.
        assertTrue(logged("update: session 1 committed, silent=true"));
        assertTrue(new File(app.getFilesDir(), "letay_reconnect_after_update").exists());
        // With the cache gone only /bad.apk remains, and its body does not match the signed hash.
        apk.delete();
        assertEquals("download failed", check());
        // The mismatching download must not be left in the cache.
        assertFalse(apk.exists());
    }

    @Test
    public void resultReceiverBranches() throws Exception {
        File flag = new File(app.getFilesDir(), "letay_reconnect_after_update");
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        // Pending user action forwards the installer's confirmation intent as an activity, and
        // FLAG_ACTIVITY_NEW_TASK is needed because the context here is the application, not an
        // activity.
        receive(PackageInstaller.STATUS_PENDING_USER_ACTION, null, null, confirm);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(confirm.getAction(), started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        Files.write(flag.toPath(), new byte[] {'1'});
        // Success keeps the reconnect flag.
        receive(PackageInstaller.STATUS_SUCCESS, null, "/x/letay-2.apk", null);
        assertTrue(flag.exists());

        // An abort whose message says the user aborted clears the flag and posts nothing.
        receive(PackageInstaller.STATUS_FAILURE_ABORTED, "user aborted", "/x/letay-2.apk", null);
        assertFalse(flag.exists());
        assertEquals(0, notifications());
        // Same status, but a message naming a verification failure is expected to notify the user
        // once.
        receive(PackageInstaller.STATUS_FAILURE_ABORTED, "INSTALL_FAILED_VERIFICATION_FAILURE", "/x/letay-2.apk", null);
        assertEquals(1, notifications());

        // Clears the earlier notification so the counts below start from zero.
        app.getSystemService(NotificationManager.class).cancelAll();
        Files.write(flag.toPath(), new byte[] {'1'});
        // A generic failure with no message and no path clears the flag without notifying.
        receive(PackageInstaller.STATUS_FAILURE, null, null, null);
        assertFalse(flag.exists());
        assertEquals(0, notifications());
        // With the screen off a conflict failure is not notified; the same failure with the screen
        // on, just below, posts one.
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(false);
        receive(PackageInstaller.STATUS_FAILURE_CONFLICT, null, "/x/letay-2.apk", null);
        assertEquals(0, notifications());
        shadowOf(app.getSystemService(PowerManager.class)).setIsInteractive(true);
        receive(PackageInstaller.STATUS_FAILURE_CONFLICT, null, "/x/letay-2.apk", null);
        assertEquals(1, notifications());
    }

    private String check() throws Exception {
        return AppUpdater.updateFromServer(app);
    }

    private static boolean logged(String message) {
        // Matches whole messages only, so callers must give the exact log text.
        return ShadowLog.getLogsForTag("Letay").stream().anyMatch(l -> l.msg.equals(message));
    }

    private void receive(int status, String message, String path, Intent confirm) {
        // Builds the intent the installer would deliver, plus the app's own path extra, and runs
        // the receiver at once instead of broadcasting it.
        Intent intent = new Intent("ru.letayapp.UPDATE_RESULT").putExtra(PackageInstaller.EXTRA_STATUS, status)
                .putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message).putExtra("path", path)
                .putExtra(Intent.EXTRA_INTENT, confirm);
        new SelfUpdate$Result().onReceive(app, intent);
    }

    private int notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications().size();
    }

    /**
     * P-256 keys, matching the SHA256withECDSA signatures made in serve.
     */
    private static KeyPair newKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        return generator.generateKeyPair();
    }

    /** "pub" holds the key bytes after the fixed 26-byte X.509 header. */
    private void writeConfig(String... urls) throws Exception {
        // For a P-256 key getEncoded gives 91 bytes of X.509 SubjectPublicKeyInfo, so 65 bytes of
        // key remain after the header.
        byte[] encoded = keys.getPublic().getEncoded();
        JSONObject config = new JSONObject()
                .put("pub", Base64.getEncoder().encodeToString(Arrays.copyOfRange(encoded, 26, encoded.length)))
                .put("urls", new JSONArray(urls));
        // Written where the updater reads its config; the first test shows the urls are tried in
        // order.
        Files.write(new File(app.getFilesDir(), "letay_update.json").toPath(), config.toString().getBytes(StandardCharsets.UTF_8));
    }

    private JSONObject fileEntry(String... paths) throws Exception {
        JSONArray urls = new JSONArray();
        for (String path : paths) {
            urls.put(base + path);
        }
        // The hash always covers APK, whatever the URLs serve, so only bodies equal to APK match
        // it.
        String hash = HexFormat.of().withUpperCase().formatHex(MessageDigest.getInstance("SHA-256").digest(APK));
        return new JSONObject().put("sha256", hash).put("urls", urls);
    }

    private static String manifest(long code, JSONObject entry) throws Exception {
        JSONObject files = new JSONObject();
        if (entry != null) {
            // Keyed by the first supported ABI, the entry the updater is expected to choose for
            // this device.
            files.put(Build.SUPPORTED_ABIS[0], entry);
        }
        // version is just the code as text; the tests vary only code.
        return new JSONObject().put("code", code).put("version", String.valueOf(code)).put("files", files).toString();
    }

    private void serve(String payload, PrivateKey key) throws Exception {
        // The signature covers the exact UTF-8 bytes of the payload string, which travels as a
        // string inside the envelope so that re-serialising it cannot change those bytes.
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign(key);
        signature.update(payload.getBytes(StandardCharsets.UTF_8));
        String sig = Base64.getEncoder().encodeToString(signature.sign());
        // Replaces any earlier /update page, so each serve call changes what the next check sees.
        pages.put("/update", new JSONObject().put("payload", payload).put("sig", sig).toString().getBytes(StandardCharsets.UTF_8));
    }
}
