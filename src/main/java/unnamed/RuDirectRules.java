/*
 * Decides which apps and IP ranges bypass the VPN, based on a JSON config in the app's files
 * directory. buildPlan selects the installed packages from the fixed bankPackages list, the
 * launcher apps accepted by isRussianPackage, and the config's additions, minus its removals and
 * this app itself. On Android 13 and later it also reads CIDR routes from an asset. The plan is
 * kept in cachedPlan. applyExclusions reuses it while the config text's hash is unchanged and the
 * plan is under ten minutes old, and otherwise rebuilds it. warmUp builds the plan ahead of time.
 * getExcludedPackages returns the same package selection without checking which apps are
 * installed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.IpPrefix;
import android.net.VpnService;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import net.lanrario.onexray.vpn.OneVpnService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class RuDirectRules {
    /**
     * The explicit list is always included, and it also overrides the keyword filter in
     * isRussianPackage.
     */
    public static final List bankPackages;
    /**
     * Volatile, so a plan built by warmUp on one thread is seen whole by applyExclusions on
     * another.
     */
    public static volatile RuDirectPlan cachedPlan;
    public static final List ruPackagePrefixes;
    /**
     * A launcher app whose name contains any of these words is rejected unless it appears in
     * bankPackages.
     */
    public static final List vpnKeywords;

    static {
        bankPackages = CollectionUtils.listOf(new String[]{"ru.sberbankmobile", "ru.sberbank.sberbankid", "com.idamob.tinkoff.android", "ru.tinkoff.investing", "ru.vtb24.mobilebanking.android", "ru.alfabank.mobile.android", "ru.gazprombank.android.mobilebank.app", "ru.raiffeisennews", "ru.letobank.Prometheus", "ru.otpbank.mobile", "ru.mts.money", "ru.sovcomcard.halva.v1", "ru.ozon.fintech.finance", "ru.nspk.sbpay", "ru.nspk.mirpay", "ru.cardsmobile.mw3", "ru.lewis.dbo", "ru.rostel", "ru.gosuslugi.goskey", "ru.fns.lkfl", "com.gnivts.selfemployed", "ru.zengalt.fines", "com.vkontakte.android", "ru.oneme.app", "ru.ok.android", "ru.mail.mailapp", "ru.vk.store", "com.vk.vkvideo", "ru.yandex.taxi", "ru.yandex.yandexmaps", "ru.yandex.yandexnavi", "ru.foodfox.client", "ru.beru.android", "ru.yandex.music", "com.yandex.browser", "ru.yandex.searchplugin", "com.yandex.searchapp", "ru.yandex.key", "ru.yandex.vezet", "ru.yandex.disk", "ru.kinopoisk", "ru.ozon.app.android", "com.wildberries.ru", "com.avito.android", "ru.sbermegamarket.app", "ru.magnit.express", "ru.tander.magnit", "ru.pyaterochka.app.browser", "ru.perekrestok.app", "com.vkusvill", "ru.samokat.mobile", "ru.lamoda.android", "ru.dublgis.dgismobile", "ru.cian.main", "ru.farpost.dromfilter", "ru.aviasales", "ru.s7.android", "ru.kari.android", "ru.ostin.android.app", "ru.more.play", "ru.rutube.app", "ru.zen.android", "ru.ivi.client", "ru.start.androidmobile", "ru.mts.mymts", "ru.beeline.services", "ru.megafon.mlk", "ru.tele2.mytele2", "com.yota.android", "ru.rt.lk", "ru.domru.client", "ru.apteka", "ru.gkgazoil", "ru.pichesky.rosneft"});
        ruPackagePrefixes = CollectionUtils.listOf(new String[]{"ru.", "com.yandex.", "com.vkontakte.", "com.vk.", "com.idamob.tinkoff", "com.tinkoff.", "com.avito.", "com.wildberries.", "com.sberbank", "ru.sberbank", "com.alfabank.", "com.mts.", "com.megafon.", "com.beeline.", "com.tele2.", "com.yota.", "com.gnivts.", "com.kaspersky.", "com.drweb.", "com.citilink.", "com.dns.", "com.mvideo.", "com.eldorado.", "com.lenta.", "com.x5.", "com.vkusvill", "com.punicapp.whoosh", "com.octopod.russianpost", "com.rzd.", "com.aeroflot.", "com.utair.", "com.pobeda.", "com.kupibilet.", "com.tutu.", "com.hh.", "com.max.", "com.gpb.", "com.vtb.", "com.raiffeisen.", "com.rshb.", "com.psbank.", "com.otpbank.", "com.sovcombank.", "com.pochtabank.", "com.mkb.", "com.uralsib."});
        vpnKeywords = CollectionUtils.listOf(new String[]{"vpn", "proxy", "tunnel", "browser", "v2ray", "xray", "wireguard", "letay", "happ", "incy", "chrome", "firefox", "opera", "telegram", "whatsapp", "youtube", "instagram", "tiktok", "discord", "gpt", "claude", "gemini"});
    }

    public static void applyExclusions(OneVpnService oneVpnService, VpnService.Builder builder, boolean skipApps) {
        RuDirectConfig config = loadConfig(oneVpnService);
        // A missing, unreadable or disabled config leaves the builder untouched.
        if (config == null || !config.enabled) {
            return;
        }
        long startNanos = System.nanoTime();
        RuDirectPlan plan = cachedPlan;
        boolean reused;
        if (plan != null) {
            // If the file cannot be read both here and when the plan was built, both sides hold
            // -1, so the plan still counts as matching.
            long configHash = -1L;
            try {
                configHash = FileText.readText(new File(oneVpnService.getFilesDir(), "ru_direct.json")).hashCode();
            } catch (Exception e) {
                // an unreadable config keeps the -1 marker
            }
            // the cached plan is reused while the config is unchanged and the plan is younger than ten minutes
            reused = configHash == plan.configHash && System.currentTimeMillis() - plan.createdAt < 600000L;
        } else {
            reused = false;
        }
        if (!reused) {
            plan = buildPlan(oneVpnService, config);
            // The rebuilt plan replaces the cache for later calls.
            cachedPlan = plan;
        }
        int appCount = 0;
        // With skipApps set, only routes are excluded.
        if (!skipApps) {
            ArrayList packages = plan.packages;
            int size = packages.size();
            int index = 0;
            while (index < size) {
                String packageName = (String) packages.get(index);
                index++;
                try {
                    // Installed apps were checked when the plan was built, but an app removed
                    // since then throws here and is skipped.
                    builder.addDisallowedApplication(packageName);
                    appCount++;
                } catch (PackageManager.NameNotFoundException e) {
                    // the app is not installed
                } catch (Exception e) {
                    AppLog.e("RuDirect: skip " + packageName, e);
                }
            }
        }
        int routeCount = 0;
        // VpnService.Builder.excludeRoute is only available from API 33.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            List routes = plan.routes;
            // routes is null when route building was off or ran below API 33, so an empty list is
            // used instead.
            for (IpPrefix ipPrefix : (List<IpPrefix>) (routes == null ? BlankList.INSTANCE : routes)) {
                try {
                    builder.excludeRoute(ipPrefix);
                    routeCount++;
                } catch (Exception e) {
                    AppLog.e("RuDirect: route failed", e);
                    // The first failing route stops the loop, so routeCount counts only the routes
                    // excluded before it.
                    break;
                }
            }
        }
        // Elapsed time is truncated to whole milliseconds, and "(prepared)" marks a reused plan.
        AppLog.d("RuDirect: apps=" + appCount + " routes=" + routeCount + " in " + (System.nanoTime() - startNanos) / 1000000L + " ms" + (reused ? " (prepared)" : ""));
    }

    /**
     * Collects the packages that own launcher activities, drops this app, and keeps those accepted
     * by isRussianPackage. The set merges packages with several launcher activities. Any failure
     * yields an empty set.
     */
    public static Set getLaunchablePackages(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Intent intent = new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER");
            int i = 0;
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
            ArrayList packageNames = new ArrayList<>(CollectionUtils.sizeOrDefault(activities, 10));
            for (ResolveInfo info : activities) {
                packageNames.add(info.activityInfo.packageName);
            }
            ArrayList matching = new ArrayList<>();
            int size = packageNames.size();
            while (i < size) {
                Object packageEntry = packageNames.get(i);
                i++;
                String candidatePackage = (String) packageEntry;
                if (!Equality.areEqual(candidatePackage, context.getPackageName())) {
                    if (isRussianPackage(candidatePackage)) {
                        matching.add(packageEntry);
                    }
                }
            }
            return ListOps.toSet(matching);
        } catch (Exception e) {
            AppLog.e("RuDirect: auto apps failed", e);
            return BlankSet.INSTANCE;
        }
    }

    public static RuDirectPlan buildPlan(Context context, RuDirectConfig config) {
        long configHash = -1L;
        try {
            configHash = FileText.readText(new File(context.getFilesDir(), "ru_direct.json")).hashCode();
        } catch (Exception e) {
            // an unreadable config keeps the -1 marker
        }
        PackageManager packageManager = context.getPackageManager();
        ArrayList installed = new ArrayList();
        Set launchable = getLaunchablePackages(context);
        // Duplicates across the three sources are merged before the per-package checks, so each
        // package is checked once.
        for (String packageName : (List<String>) ListOps.toList(ListOps.toMutableSet(ListOps.plus(ListOps.plus(bankPackages, launchable), config.added)))) {
            if (!config.removed.contains(packageName) && !Equality.areEqual(packageName, context.getPackageName())) {
                try {
                    // getPackageInfo throws NameNotFoundException for apps that are not installed,
                    // so only installed ones reach the list.
                    packageManager.getPackageInfo(packageName, 0);
                    installed.add(packageName);
                } catch (PackageManager.NameNotFoundException e) {
                    // the app is not installed
                } catch (Exception e) {
                    AppLog.e("RuDirect: skip " + packageName, e);
                }
            }
        }
        ArrayList routes;
        if (config.routes && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            routes = new ArrayList(2048);
            try {
                InputStream cidrStream = context.getAssets().open("provider/ru_cidr.txt");
                Charset charset = TextCharsets.DEFAULT;
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(cidrStream, charset), 8192)) {
                    Iterator it = new SingleUseSequence(new LineSequence(reader, (byte) 0)).iterator();
                    while (it.hasNext()) {
                        String line = StringPadder.trim((String) it.next()).toString();
                        // Blank lines and lines starting with # are skipped. A line with no slash,
                        // or with the slash first, is also skipped.
                        if (line.length() != 0 && !StringPrefixes.startsWith(line, "#", false)) {
                            int slash = StringPadder.indexOf(line, '/', 0, 6);
                            if (slash > 0) {
                                InetAddress address = InetAddress.getByName(line.substring(0, slash));
                                routes.add(IpPrefixes.of(address, Integer.parseInt(line.substring(slash + 1))));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // routes parsed before the failure are kept
                AppLog.e("RuDirect: routes failed", e);
            }
        } else {
            routes = null;
        }
        // The hash and creation time stored here are what applyExclusions compares on its next
        // call.
        return new RuDirectPlan(configHash, System.currentTimeMillis(), installed, routes);
    }

    /**
     * Neither reads nor updates cachedPlan, and it returns packages even if they are not
     * installed.
     */
    public static Set getExcludedPackages(Context context) {
        RuDirectConfig config = loadConfig(context);
        if (config == null || !config.enabled) {
            return BlankSet.INSTANCE;
        }
        ArrayList combined = ListOps.plus(ListOps.plus(bankPackages, getLaunchablePackages(context)), config.added);
        ArrayList selected = new ArrayList();
        for (Object entry : combined) {
            String packageName = (String) entry;
            if (!config.removed.contains(packageName) && !Equality.areEqual(packageName, context.getPackageName())) {
                selected.add(entry);
            }
        }
        // Converting to a set merges names that appear in more than one source.
        return ListOps.toSet(selected);
    }

    /**
     * Keywords are checked before prefixes. "ru.example.vpnclient" contains "vpn" and is not
     * listed, so it returns false despite the "ru." prefix. "com.yandex.browser" contains
     * "browser" but is listed, so it goes on to match the "com.yandex." prefix and returns true.
     */
    public static boolean isRussianPackage(String packageName) {
        String lowerCase = packageName.toLowerCase(Locale.ROOT);
        // a package matching a keyword only counts when it is listed explicitly
        Iterator keywordIterator = vpnKeywords.iterator();
        while (true) {
            if (!keywordIterator.hasNext()) {
                break;
            }
            if (StringPadder.contains(lowerCase, (String) keywordIterator.next())) {
                if (!bankPackages.contains(lowerCase)) {
                    return false;
                }
            }
        }
        Iterator prefixIterator = ruPackagePrefixes.iterator();
        while (prefixIterator.hasNext()) {
            if (StringPrefixes.startsWith(lowerCase, (String) prefixIterator.next(), false)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null when the file is missing or cannot be read or parsed. "enabled" and
     * "smart_pause" default to false, "routes" defaults to true, "add" stays a list, and "remove"
     * becomes a set.
     */
    public static RuDirectConfig loadConfig(Context context) {
        try {
            File file = new File(context.getFilesDir(), "ru_direct.json");
            if (!file.exists()) {
                return null;
            }
            JSONObject json = new JSONObject(FileText.readText(file));
            return new RuDirectConfig(json.optBoolean("enabled"), json.optBoolean("routes", true), getStringList(json, "add"), ListOps.toSet(getStringList(json, "remove")), json.optBoolean("smart_pause"));
        } catch (Exception e) {
            AppLog.e("RuDirect: bad config", e);
            return null;
        }
    }

    /**
     * A missing key, or a value that is not an array, gives an empty list. Otherwise the elements
     * are read in index order.
     */
    public static final List getStringList(JSONObject json, String key) throws JSONException {
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            IntSpan range = RangeUtils.until(0, array.length());
            ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(range, 10));
            Iterator iterator = range.iterator();
            while (true) {
                IntSpanIterator spanIterator = (IntSpanIterator) iterator;
                if (!spanIterator.hasMore) {
                    return list;
                }
                list.add(array.getString(spanIterator.nextInt()));
            }
        }
        return BlankList.INSTANCE;
    }

    /**
     * Always rebuilds the plan and overwrites the cache, so an applyExclusions call within ten
     * minutes, with the config unchanged, can reuse it.
     */
    public static void warmUp(Context context) {
        RuDirectConfig config = loadConfig(context);
        if (config == null || !config.enabled) {
            return;
        }
        long startNanos = System.nanoTime();
        RuDirectPlan plan = buildPlan(context, config);
        cachedPlan = plan;
        int size = plan.packages.size();
        ArrayList routes = plan.routes;
        AppLog.d("RuDirect: warmed apps=" + size + " routes=" + (routes != null ? routes.size() : 0) + " in " + (System.nanoTime() - startNanos) / 1000000L + " ms");
    }
}
