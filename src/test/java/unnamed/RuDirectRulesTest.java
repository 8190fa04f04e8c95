/*
 * Tests the exclusion of Russian apps and routes from the VPN. It covers which packages count as
 * Russian, how ru_direct.json in the files directory adds, removes or disables them, how
 * applyExclusions caches and reuses a prepared plan, and how smart pause stops the VPN while a
 * bank app is in front and starts it again afterwards. The DevicePackages shadow replaces
 * addDisallowedApplication with a lookup that throws for uninstalled packages, so only installed
 * packages reach its static list. setUp clears that list, the static cached plan and the log
 * before each test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.VpnService;
import android.os.Looper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.lanrario.onexray.provider.SmartPause$SmartPauseService;
import net.lanrario.onexray.vpn.OneVpnService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowUsageStatsManager;
import org.robolectric.shadows.ShadowVpnService;

/** ru_direct.json's app and route selection, its cached plan, and smart pause. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RuDirectRulesTest.DevicePackages.class)
public class RuDirectRulesTest {
    /** The device's install check behind addDisallowedApplication (Robolectric has no package service for it). */
    @Implements(VpnService.Builder.class)
    public static class DevicePackages {
        /**
         * Static, so the test can read what the shadow recorded; it keeps packages in call order.
         */
        static final List<String> disallowed = new ArrayList<>();
        @RealObject
        VpnService.Builder builder;

        @Implementation
        protected VpnService.Builder addDisallowedApplication(String packageName) throws PackageManager.NameNotFoundException {
            // getApplicationInfo throws NameNotFoundException for a package the shadow package
            // manager does not know, so that package is never added to disallowed.
            RuntimeEnvironment.getApplication().getPackageManager().getApplicationInfo(packageName, 0);
            disallowed.add(packageName);
            return builder;
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The plan cache is a static field, so without this reset a plan warmed in one test would
        // carry into the next.
        RuDirectRules.cachedPlan = null;
        DevicePackages.disallowed.clear();
        ShadowLog.clear();
    }

    private void config(String json) throws Exception {
        FileText.writeText(new File(app.getFilesDir(), "ru_direct.json"), json);
    }

    private void install(String packageName, boolean launcher) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
        // Launcher packages also get a resolve entry for the MAIN/LAUNCHER intent. The plan test
        // installs ru.sberbankmobile without one.
        if (launcher) {
            ResolveInfo resolve = new ResolveInfo();
            resolve.activityInfo = new ActivityInfo();
            resolve.activityInfo.packageName = packageName;
            resolve.activityInfo.name = packageName + ".Main";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), resolve);
        }
    }

    private static String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(AppLog.TAG);
        // Returns the newest message under AppLog.TAG; it throws if nothing has been logged yet.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void selectionFollowsListsKeywordsPrefixesAndConfig() throws Exception {
        // Matching ignores case, and com.yandex.browser counts without a ru prefix.
        // ru.example.vpnclient is not counted despite its ru prefix.
        assertTrue(RuDirectRules.isRussianPackage("RU.Example.Shop"));
        assertTrue(RuDirectRules.isRussianPackage("com.yandex.browser"));
        assertFalse(RuDirectRules.isRussianPackage("ru.example.vpnclient"));
        assertFalse(RuDirectRules.isRussianPackage("org.example.app"));

        install("ru.example.shop", true);
        install("ru.example.vpnclient", true);
        install("org.example.app", true);
        config("{\"enabled\":true,\"add\":[\"org.example.extra\"],\"remove\":[\"ru.sberbankmobile\"]}");
        // The set holds ru.example.shop, org.example.extra from the add list (though it is not
        // installed), and every bank package except ru.sberbankmobile from the remove list. The
        // size is therefore bankPackages.size() - 1 + 2 = bankPackages.size() + 1, and
        // ru.example.vpnclient stays out.
        Set<?> excluded = RuDirectRules.getExcludedPackages(app);
        assertTrue(excluded.containsAll(List.of("ru.example.shop", "org.example.extra", "ru.tinkoff.investing")));
        assertEquals(RuDirectRules.bankPackages.size() + 1, excluded.size());
        assertFalse(excluded.contains("ru.sberbankmobile"));

        config("{\"enabled\":false}");
        assertTrue(RuDirectRules.getExcludedPackages(app).isEmpty());
        // Truncated JSON makes loadConfig return null, and a config that fails to load yields no
        // exclusions at all.
        config("{\"enabled\":true,\"add\":[");
        assertNull(RuDirectRules.loadConfig(app));
        assertTrue(RuDirectRules.getExcludedPackages(app).isEmpty());
    }

    @Test
    public void warmedPlanIsReusedUntilTheFileChangesOrItAges() throws Exception {
        install("ru.example.shop", true);
        install("ru.sberbankmobile", false);
        config("{\"enabled\":true}");
        // warmUp builds the plan before any VPN start. Here the bank package comes before
        // ru.example.shop, and the config with only enabled set yields four routes.
        RuDirectRules.warmUp(app);
        RuDirectPlan plan = RuDirectRules.cachedPlan;
        assertEquals(List.of("ru.sberbankmobile", "ru.example.shop"), plan.packages);
        assertEquals(4, plan.routes.size());

        OneVpnService service = Robolectric.setupService(OneVpnService.class);
        // With the file unchanged and the plan fresh, applyExclusions reuses the same cached
        // object. It hands the plan's packages to addDisallowedApplication in order and tags the
        // log with (prepared).
        RuDirectRules.applyExclusions(service, service.new Builder(), false);
        assertSame(plan, RuDirectRules.cachedPlan);
        assertEquals(plan.packages, DevicePackages.disallowed);
        assertTrue(lastLog(), lastLog().matches("RuDirect: apps=2 routes=4 in \\d+ ms \\(prepared\\)"));
        // With true as the third argument, no app is excluded (apps=0), but all four routes are
        // still applied.
        RuDirectRules.applyExclusions(service, service.new Builder(), true);
        assertTrue(lastLog(), lastLog().startsWith("RuDirect: apps=0 routes=4"));

        // Backdating createdAt by 600000 ms, which is ten minutes, makes the cached plan too old.
        // applyExclusions builds a new one, and its log lacks the (prepared) suffix.
        RuDirectRules.cachedPlan = new RuDirectPlan(plan.configHash, plan.createdAt - 600000L, plan.packages, plan.routes);
        RuDirectRules.applyExclusions(service, service.new Builder(), false);
        assertNotSame(plan, RuDirectRules.cachedPlan);
        assertFalse(lastLog().endsWith("(prepared)"));

        // Rewriting the file with routes set to false makes applyExclusions build a new plan whose
        // routes are null, and the log reports routes=0.
        config("{\"enabled\":true,\"routes\":false}");
        RuDirectRules.applyExclusions(service, service.new Builder(), false);
        assertNull(RuDirectRules.cachedPlan.routes);
        assertTrue(lastLog(), lastLog().matches("RuDirect: apps=2 routes=0 in \\d+ ms"));
    }

    @Test
    public void bankAppInFrontPausesTheVpnUntilItLeaves() throws Exception {
        // Sets up everything the pause path acts on: smart pause enabled, a saved VPN config, VPN
        // permission granted (a null prepare intent) and a connected state.
        config("{\"enabled\":true,\"smart_pause\":true}");
        FileText.writeText(VpnController.configFile(app), "{}");
        ShadowVpnService.setPrepareResult(null);
        OneVpnService.Companion.state = VpnConnectionState.CONNECTED;
        ShadowUsageStatsManager usage = shadowOf(app.getSystemService(UsageStatsManager.class));
        // A bank activity resumed one second ago makes the bank app the foreground app that
        // PauseMonitor.check sees.
        usage.addEvent("ru.sberbankmobile", System.currentTimeMillis() - 1000L, UsageEvents.Event.ACTIVITY_RESUMED);

        PauseMonitor.check(app);
        // No VPN service runs here, so the test sets the state the stop would leave. The first
        // started service is the stop, and the second is the pause service.
        OneVpnService.Companion.state = VpnConnectionState.DISCONNECTED;
        assertEquals(OneVpnService.ACTION_STOP, shadowOf(app).getNextStartedService().getAction());
        Intent pause = shadowOf(app).getNextStartedService();
        // The pause service is run with the captured intent; it must show an ongoing foreground
        // notification with the pause text.
        SmartPause$SmartPauseService service = Robolectric.buildService(SmartPause$SmartPauseService.class, pause).create().startCommand(0, 1).get();
        Notification shown = shadowOf(service).getLastForegroundNotification();
        assertEquals("Пауза, пока открыто приложение банка", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTrue((shown.flags & Notification.FLAG_ONGOING_EVENT) != 0);

        // After 1.4 s with the bank still in front, the poll starts nothing and the pause service
        // keeps running.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(shadowOf(service).isStoppedBySelf());

        // Usage events carry wall-clock times; the poll reads those after its last query.
        Thread.sleep(5L);
        // Once the bank activity pauses, the next poll within 0.7 s starts the VPN again and the
        // pause service stops itself.
        usage.addEvent("ru.sberbankmobile", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_PAUSED);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        assertEquals(OneVpnService.ACTION_START, shadowOf(app).getNextStartedService().getAction());
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
