package net.lanrario.onexray;

import android.app.NotificationManager;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import unnamed.DeviceKeyStore;
import unnamed.VaultMessageCodec;
import unnamed.MethodCall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The database key, the path-switch periods, the data usage and the direct probe, over the letay/* channels. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {VaultTest.StatsManager.class, VaultTest.Stats.class})
public class VaultTest {
    /** What the device's traffic counters hold: uid, received and sent bytes. */
    static final List<long[]> BUCKETS = new ArrayList<>();

    @Implements(NetworkStatsManager.class)
    public static class StatsManager {
        /**
         * Ignores the network type, subscriber and time range; each query gets a new NetworkStats
         * and so a fresh bucket cursor.
         */
        @Implementation
        protected NetworkStats querySummary(int networkType, String subscriberId, long start, long end) {
            return Shadow.newInstanceOf(NetworkStats.class);
        }
    }

    @Implements(NetworkStats.class)
    public static class Stats {
        private int next;

        @Implementation
        protected boolean hasNextBucket() {
            return next < BUCKETS.size();
        }

        @Implementation
        protected boolean getNextBucket(NetworkStats.Bucket bucket) {
            // Writes the uid, received bytes and sent bytes into the platform bucket's private
            // fields by reflection, then advances the cursor.
            long[] counts = BUCKETS.get(next++);
            ReflectionHelpers.setField(bucket, "mUid", (int) counts[0]);
            ReflectionHelpers.setField(bucket, "mRxBytes", counts[1]);
            ReflectionHelpers.setField(bucket, "mTxBytes", counts[2]);
            return true;
        }

        @Implementation
        protected void close() {
        }
    }

    // Encodes a method call, sends it and decodes the reply envelope, idling the main looper until
    // a reply arrives or 10 s pass.
    private static Object call(MainActivity activity, String channel, String method, Object arguments) {
        VaultMessageCodec codec = new VaultMessageCodec();
        // The sentinel tells no reply apart from a null result; on timeout it is returned as is.
        Object[] result = {"no reply"};
        activity.engine().dartExecutor.binaryMessenger.send(channel, codec.encodeMethodCall(new MethodCall(method, arguments)), reply -> result[0] = codec.decodeEnvelope(reply));
        // a probe replies from its own thread
        for (long end = System.currentTimeMillis() + 10000; "no reply".equals(result[0]) && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.onSpinWait();
        }
        return result[0];
    }

    @Test
    public void databaseKeyIsMadeOnceAndReturnedAgain() {
        MainActivity activity = Start.launch();
        String key = (String) call(activity, "letay/vault", "getDatabaseKey", null);
        // 64 lowercase hex digits, so 32 key bytes; the second call must read back the same key
        // rather than make a new one.
        assertTrue(key.matches("[0-9a-f]{64}"));
        assertEquals(60, new File(activity.getFilesDir(), "db_key.bin").length());
        assertEquals(key, call(activity, "letay/vault", "getDatabaseKey", null));
    }

    @Test
    public void lostAliasOrBadTagSetsTheDatabaseAsideForAFreshKey() throws Exception {
        DeviceKeyStore.install();
        Context context = RuntimeEnvironment.getApplication();
        VaultMessageCodec vault = new VaultMessageCodec((byte) 0);
        File keyFile = new File(context.getFilesDir(), "db_key.bin");
        File database = new File(context.getDir("flutter", 0), "db.sqlite");
        String first = vault.getOrCreateDatabaseKey(context);

        // Puts a 32-byte file where the database lives, so the key loss has something to set
        // aside.
        Files.write(database.toPath(), new byte[32]);
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        // Removing the keystore alias leaves the stored key unreadable, so a new key is made and
        // the database is renamed with a .lost suffix.
        store.deleteEntry("letay_db_v1");
        String second = vault.getOrCreateDatabaseKey(context);
        assertNotEquals(first, second);
        assertTrue(new File(database.getPath() + ".lost").exists());
        assertFalse(database.exists());

        byte[] stored = Files.readAllBytes(keyFile.toPath());
        // Flipping one bit at byte 20 of the key file makes it fail to open. Again a new key is
        // made and the database is moved away, and the next call returns that new key unchanged.
        stored[20] ^= 1;
        Files.write(keyFile.toPath(), stored);
        Files.write(database.toPath(), new byte[32]);
        String third = vault.getOrCreateDatabaseKey(context);
        assertNotEquals(second, third);
        assertFalse(database.exists());
        assertEquals(third, vault.getOrCreateDatabaseKey(context));
    }

    @Test
    public void periodsOpenCloseAndAgeOut() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "dz_periods.json");
        long now = System.currentTimeMillis();
        long day = 86_400_000L;
        // Two closed periods: one ending 63 days ago and one ending 30 days ago.
        Files.write(file.toPath(), new JSONArray().put(new JSONArray().put(now - 70 * day).put(now - 63 * day))
                .put(new JSONArray().put(now - 40 * day).put(now - 30 * day)).toString().getBytes());
        VaultMessageCodec vault = new VaultMessageCodec((byte) 0);
        // Two opens leave two entries. The 63-day-old period has aged out and the 30-day-old one
        // is kept. One open period ending in 0 is added, since the second open adds nothing.
        vault.recordPeriod(context, true);
        vault.recordPeriod(context, true);
        JSONArray periods = new JSONArray(new String(Files.readAllBytes(file.toPath())));
        assertEquals(2, periods.length());
        assertEquals(now - 40 * day, periods.getJSONArray(0).getLong(0));
        assertEquals(0, periods.getJSONArray(1).getLong(1));
        // Two closes still leave two entries; the open period gets an end time no earlier than
        // now.
        vault.recordPeriod(context, false);
        vault.recordPeriod(context, false);
        periods = new JSONArray(new String(Files.readAllBytes(file.toPath())));
        assertEquals(2, periods.length());
        assertTrue(periods.getJSONArray(1).getLong(1) >= now);
    }

    @Test
    public void switchOpensAPeriodAndUsageListsTheTopFiveAppsByMobileBytes() throws Exception {
        MainActivity activity = Start.launch();
        call(activity, "letay/system", "setPathNoticeEnabled", true);
        // Reporting a switch with the notice enabled posts notification 7301 on channel
        // letay_paths.
        call(activity, "letay/provider_keeper", "switched", "fallback");
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertEquals("letay_paths", shadowOf(notifications).getNotification(7301).getChannelId());
        PackageInfo app = new PackageInfo();
        app.packageName = "com.example.maps";
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = app.packageName;
        app.applicationInfo.uid = 10123;
        app.applicationInfo.nonLocalizedLabel = "Maps";
        shadowOf(activity.getPackageManager()).installPackage(app);
        shadowOf(activity.getPackageManager()).setPackagesForUid(10123, app.packageName);
        int own = activity.getApplicationInfo().uid;
        shadowOf(activity.getApplication()).setSystemService(Context.NETWORK_STATS_SERVICE, Shadow.newInstanceOf(NetworkStatsManager.class));
        BUCKETS.clear();
        // Uid 10123 appears twice, 900+100 and 1000+0, summed to 2000, and uid 1000 has 300. The
        // app's own uid is left out despite its 10000 bytes. Sorted, the totals run 2000, 300, 30,
        // 20, 10, so the five shown leave out uids 10204 (5 bytes) and 10200 (0).
        BUCKETS.addAll(Arrays.asList(new long[] {10123, 900, 100}, new long[] {1000, 300, 0}, new long[] {own, 5000, 5000},
                new long[] {10200, 0, 0}, new long[] {10201, 10, 0}, new long[] {10202, 20, 0}, new long[] {10203, 30, 0},
                new long[] {10204, 5, 0}, new long[] {10123, 1000, 0}));
        JSONArray usage = (JSONArray) call(activity, "letay/system", "getMonthlyDataUsage", null);
        assertEquals(5, usage.length());
        JSONObject top = usage.getJSONObject(0);
        assertEquals("com.example.maps", top.get("pkg"));
        assertEquals("Maps", top.get("label"));
        assertEquals(2000, top.getLong("bytes"));
        // Uid 1000 is shown under a fixed system label.
        assertEquals("Система", usage.getJSONObject(1).get("label"));
        // The pkg of a uid with no installed package is "uid " plus its number.
        assertEquals("uid 10203", usage.getJSONObject(2).get("pkg"));
        assertEquals(10, usage.getJSONObject(4).getLong("bytes"));
    }

    @Test
    public void directProbeTimesAReachableTargetAndGivesMinusOneForOneThatFails() throws Exception {
        MainActivity activity = Start.launch();
        // A loopback listener on a free port gives the probe a reachable target.
        try (ServerSocket server = new ServerSocket(0, 4, InetAddress.getLoopbackAddress())) {
            String reachable = "127.0.0.1:" + server.getLocalPort();
            // A port that is not a number and an empty target must both come back as -1, while the
            // reachable one gets a time of zero or more.
            for (String bad : new String[] {"127.0.0.1:44x3", ""}) {
                JSONObject times = (JSONObject) call(activity, "letay/provider_keeper", "direct_probe", new JSONObject().put("", reachable).put("foreign", bad));
                assertTrue(times.getLong("direct") >= 0);
                assertEquals(-1, times.getLong("foreign"));
            }
        }
    }
}
