/*
 * Runs a self-update cycle for the app and builds the home-screen traffic widget, plus a few thin
 * wrappers over newer platform APIs. updateFromServer reads a local JSON config and fetches a
 * signed manifest from the first URL that answers. It verifies the signature, compares version
 * codes, picks an APK for the device ABI and downloads it until its SHA-256 matches. It then hands
 * the APK to installApk, which streams it into a PackageInstaller session. On the widget side,
 * updateWidgetState stores the VPN state and traffic stats in static fields of
 * TrafficWidgetProvider, and updateWidgets and buildWidgetViews read those fields to draw every
 * widget instance.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraExtensionCharacteristics;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.ExtensionSessionConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.BaseBundle;
import android.os.BatteryManager;
import android.os.Build;
import android.os.PowerManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.SizeF;
import android.view.View;
import android.widget.RemoteViews;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;

import net.lanrario.onexray.R;
import net.lanrario.onexray.provider.SelfUpdate$Result;
import net.lanrario.onexray.vpn.OneVpnService;
import net.lanrario.onexray.widget.TrafficWidgetProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and the class is abstract, so it is used only through its static methods
 * and is not instantiated on its own.
 */
public abstract class AppUpdater {
    /**
     * Returns a short status string for every outcome rather than a flag. Configuration and state
     * problems return early with a message, while a malformed server response or manifest (missing
     * payload, sig, code, files, sha256, urls or version) throws JSONException to the caller. The
     * checks run in a fixed order: installer ownership, install permission, local config, server
     * answer, signature, version, file entry, network or charging, download, screen state, then
     * install.
     */
    public static String updateFromServer(Context context) throws PackageManager.NameNotFoundException, IOException, NoSuchAlgorithmException, JSONException {
        if (!isOwnInstaller(context)) {
            return "not own installer";
        }
        // Without the user's permission to install packages, the session commit could not proceed,
        // so nothing is downloaded.
        if (!context.getPackageManager().canRequestPackageInstalls()) {
            return "install not allowed";
        }
        JSONObject config;
        try {
            // Any read or parse failure of the config file, including a missing file, is folded
            // into "no config".
            config = new JSONObject(FileText.readText(new File(context.getFilesDir(), "letay_update.json")));
        } catch (Exception unused) {
            return "no config";
        }
        String publicKey = config.optString("pub");
        JSONArray configUrls = config.optJSONArray("urls");
        if (configUrls == null) {
            return "no urls";
        }
        int configUrlCount = configUrls.length();
        String answer = null;
        // URLs are tried in config order, and the first one whose body reads without an exception
        // wins. An empty urls array leaves answer null and yields "no answer".
        for (int i = 0; i < configUrlCount; i++) {
            try {
                HttpURLConnection connection = connectTo(configUrls.getString(i));
                try {
                    InputStream inputStream = connection.getInputStream();
                    InputStreamReader reader = new InputStreamReader(inputStream, TextCharsets.UTF_8);
                    answer = StreamUtils.readText(new BufferedReader(reader, 8192));
                } finally {
                    connection.disconnect();
                }
            } catch (Exception unused) {
                // Any failure while connecting or reading clears answer so that the loop moves on
                // to the next URL.
                answer = null;
            }
            if (answer != null) {
                break;
            }
        }
        if (answer == null) {
            return "no answer";
        }
        JSONObject response = new JSONObject(answer);
        String payload = response.getString("payload");
        // The signature covers the UTF-8 bytes of the payload string exactly as received. The
        // payload is parsed into JSON only after verification succeeds.
        byte[] payloadBytes = payload.getBytes(TextCharsets.UTF_8);
        String signature = response.getString("sig");
        boolean signatureValid = false;
        try {
            // Fixed X.509 header that turns the raw public key into an encoded key spec
            byte[] header = new byte[26];
            // Converts the 52-character hex literal into 26 bytes, two characters per byte. For i
            // = 3, offset is 6 and the substring is characters 6 to 7.
            for (int i = 0; i < 26; i++) {
                int offset = i << 1;
                String hex = "3059301306072a8648ce3d020106082a8648ce3d030107034200".substring(offset, offset + 2);
                RadixCheck.checkRadix(16);
                header[i] = (byte) Integer.parseInt(hex, 16);
            }
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            int keyLength = keyBytes.length;
            // copyOf keeps the 26 header bytes and zero-pads to the full length, and arraycopy
            // then places the decoded key right after the header. A 65-byte key gives a 91-byte
            // encoding.
            byte[] encodedKey = Arrays.copyOf(header, 26 + keyLength);
            System.arraycopy(keyBytes, 0, encodedKey, 26, keyLength);
            PublicKey key = KeyFactory.getInstance("EC").generatePublic(new X509EncodedKeySpec(encodedKey));
            Signature verifier = Signature.getInstance("SHA256withECDSA");
            verifier.initVerify(key);
            verifier.update(payloadBytes);
            signatureValid = verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (Exception unused) {
        }
        // Any exception in decoding, key building or verifying leaves signatureValid false, so
        // every failure ends here as "bad signature".
        if (!signatureValid) {
            return "bad signature";
        }
        JSONObject manifest = new JSONObject(payload);
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        long longVersionCode;
        // getLongVersionCode exists only from API 28. Older releases fall back to the int
        // versionCode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            longVersionCode = PackageInfoVersions.getLongVersionCode(packageInfo);
        } else {
            longVersionCode = packageInfo.versionCode;
        }
        // The manifest code must be strictly greater than the installed code: with code 42
        // installed and manifest code 42, the result is "up to date".
        if (manifest.getLong("code") <= longVersionCode) {
            return "up to date";
        }
        // Marks an update the installed build must take. With 10 installed and min_code 12, silent
        // is true, and both the network/charger wait and the screen-off wait are skipped. A
        // missing min_code defaults to 0, so silent is false.
        boolean silent = longVersionCode < manifest.optLong("min_code", 0L);
        JSONObject files = manifest.getJSONObject("files");
        // The first supported ABI is the device's preferred one. If it has no entry in files, or
        // the list is empty, the arm64-v8a entry is used instead.
        String[] supportedAbis = Build.SUPPORTED_ABIS;
        String abi = null;
        if (supportedAbis.length != 0) {
            abi = supportedAbis[0];
        }
        JSONObject fileEntry = files.optJSONObject(abi == null ? "arm64-v8a" : abi);
        if (fileEntry == null) {
            fileEntry = files.optJSONObject("arm64-v8a");
            if (fileEntry == null) {
                return "no file";
            }
        }
        // For optional updates, the download starts only on an unmetered non-VPN network or while
        // the device is charging.
        if (!silent) {
            ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
            Network[] allNetworks = connectivity.getAllNetworks();
            boolean hasUnmeteredNetwork = false;
            for (Network network : allNetworks) {
                NetworkCapabilities networkCapabilities = connectivity.getNetworkCapabilities(network);
                // an unmetered network that is not a VPN
                if (networkCapabilities != null && !networkCapabilities.hasTransport(4)
                        && networkCapabilities.hasCapability(11)) {
                    hasUnmeteredNetwork = true;
                    break;
                }
            }
            if (!hasUnmeteredNetwork && !context.getSystemService(BatteryManager.class).isCharging()) {
                return "wait for wi-fi or charger";
            }
        }
        // The expected hash is lowercased with Locale.ROOT so that locale case rules cannot change
        // the hex letters before comparison.
        String expectedHash = fileEntry.getString("sha256").toLowerCase(Locale.ROOT);
        File updatesDir = new File(context.getCacheDir(), "updates");
        // The result of mkdirs is not checked. If the directory cannot be created, each download
        // attempt throws, is caught, and the method ends with "download failed".
        updatesDir.mkdirs();
        // The file name depends only on the manifest version, so a later run for the same version
        // finds the earlier download.
        File apkFile = new File(updatesDir, StringConcat.concat3("letay-", manifest.getString("version"), ".apk"));
        // A cached APK whose hash already matches is reused without any network access.
        if (!apkFile.exists() || !computeSha256(apkFile).equals(expectedHash)) {
            JSONArray apkUrls = fileEntry.getJSONArray("urls");
            int urlCount = apkUrls.length();
            boolean downloaded = false;
            // Each attempt overwrites apkFile. The loop stops at the first URL whose downloaded
            // content hashes to the expected value, and exceptions simply move it to the next URL.
            for (int i = 0; i < urlCount; i++) {
                try {
                    downloadFile(apkFile, apkUrls.getString(i));
                    if (computeSha256(apkFile).equals(expectedHash)) {
                        downloaded = true;
                        break;
                    }
                } catch (Exception unused) {
                }
            }
            if (!downloaded) {
                // Removes whatever the last attempt left, which may be a partial file or one with
                // the wrong hash, so it is never reused.
                apkFile.delete();
                return "download failed";
            }
        }
        // Optional updates install only while the screen is off. The APK stays cached, and a later
        // call finds it through the hash check.
        if (context.getSystemService(PowerManager.class).isInteractive() && !silent) {
            return "downloaded, wait for screen off";
        }
        String path = apkFile.getPath();
        return installApk(context, path) ? StringJoin.concat2("installing ", manifest.getString("version")) : "install failed";
    }

    /**
     * Returns true only on API 31 and above, and only when this app itself is recorded as the
     * package responsible for installing or updating it. Any exception from the lookup gives
     * false, and below API 31 the answer is always false, so updateFromServer stops early there.
     */
    public static boolean isOwnInstaller(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.S) {
            try {
                InstallSourceInfo installSourceInfo = context.getPackageManager()
                        .getInstallSourceInfo(context.getPackageName());
                String updateOwnerPackageName;
                // The update owner is queried only from API 34. When it is null or unavailable,
                // the installing package name is compared instead.
                if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    updateOwnerPackageName = installSourceInfo.getUpdateOwnerPackageName();
                } else {
                    updateOwnerPackageName = null;
                }
                return Equality.areEqual(updateOwnerPackageName == null ? installSourceInfo.getInstallingPackageName()
                        : updateOwnerPackageName, context.getPackageName());
            } catch (Exception e) {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns true once the session has been committed, not when installation finishes. The final
     * result arrives later as a broadcast to SelfUpdate$Result. Any exception is logged and yields
     * false.
     */
    public static boolean installApk(Context context, String apkPath) {
        try {
            // Throwing here sends a missing file through the same logging and cleanup path as
            // every other failure.
            if (!new File(apkPath).exists()) {
                throw new FileNotFoundException(apkPath);
            }
            PackageInstaller packageInstaller = context.getPackageManager().getPackageInstaller();
            PackageInstaller.SessionParams sessionParams = new PackageInstaller.SessionParams(1);
            // Ties the session to this app's package name.
            sessionParams.setAppPackageName(context.getPackageName());
            int sdk = Build.VERSION.SDK_INT;
            if (sdk >= Build.VERSION_CODES.S) {
                sessionParams.setRequireUserAction(2);
            }
            // From API 34 the session also asks for update ownership, which is what isOwnInstaller
            // checks on later runs.
            if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                sessionParams.setRequestUpdateOwnership(true);
            }
            File file = new File(apkPath);
            sessionParams.setSize(file.length());
            // The session id also serves as the PendingIntent request code below, so each session
            // gets its own result intent.
            int sessionId = packageInstaller.createSession(sessionParams);
            PackageInstaller.Session session = packageInstaller.openSession(sessionId);
            try {
                // Streams the whole file into the session under one entry name, starting at offset
                // 0 and declaring its full length.
                OutputStream sessionOutput = session.openWrite("letay.apk", 0L, file.length());
                try {
                    FileInputStream inputStream = new FileInputStream(file);
                    try {
                        // On a copy failure, the input stream is closed through closeFinally and
                        // the throwable is rethrown. On success it is closed explicitly just
                        // after, and the same pattern guards the session output and the session.
                        StreamCopier.copy(inputStream, sessionOutput, 8192);
                    } catch (Throwable th) {
                        AnyGeneratorsKt.closeFinally(inputStream, th);
                        throw th;
                    }
                    inputStream.close();
                    // fsync flushes the written bytes to the session's storage before the stream
                    // is closed and the session is committed.
                    session.fsync(sessionOutput);
                } catch (Throwable th) {
                    AnyGeneratorsKt.closeFinally(sessionOutput, th);
                    throw th;
                }
                sessionOutput.close();
                // Leaves a marker file when the VPN is running at install time. The failure path
                // below deletes it again.
                if (VpnController.isRunning(context)) {
                    FileText.writeText(new File(context.getFilesDir(), "letay_reconnect_after_update"), "1");
                }
                // FLAG_MUTABLE is added only on SDK 31 and above.
                int flags = PendingIntent.FLAG_UPDATE_CURRENT | (sdk >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0);
                // The installer reports the outcome by adding status extras to this broadcast,
                // which is why the intent is mutable where the platform requires it. The path
                // extra carries the APK path to the receiver.
                session.commit(PendingIntent.getBroadcast(context, sessionId,
                        new Intent(context, SelfUpdate$Result.class).setAction("ru.letayapp.UPDATE_RESULT")
                        .putExtra("path", apkPath), flags).getIntentSender());
            } catch (Throwable th) {
                AnyGeneratorsKt.closeFinally(session, th);
                throw th;
            }
            session.close();
            // The logged silent value is a fresh isOwnInstaller check, not the silent flag
            // computed in updateFromServer.
            AppLog.d("update: session " + sessionId + " committed, silent=" + isOwnInstaller(context));
            return true;
        } catch (Exception e) {
            AppLog.e("update: session install failed", e);
            // Deletes the reconnect marker so that a failed session leaves no pending reconnect
            // request behind.
            new File(context.getFilesDir(), "letay_reconnect_after_update").delete();
            return false;
        }
    }

    public static Context createDeviceContext(Context context, int deviceId) {
        return context.createDeviceContext(deviceId);
    }

    /**
     * Formats a byte total, or an em dash when it is null, and wraps it with Unicode direction
     * controls before inserting it into the widget_total string. This keeps the number readable in
     * both left-to-right and right-to-left layouts.
     */
    public static String formatTrafficText(Context context, Long byteCount) {
        String text;
        if (byteCount != null) {
            text = ByteFormat.format(byteCount.longValue());
        } else {
            text = "—";
        }
        TextDirection direction;
        // The context direction comes from the default locale's layout direction, not from the
        // text itself.
        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
            direction = TextDirection.DEFAULT_RTL;
        } else {
            direction = TextDirection.DEFAULT_LTR;
        }
        DirectionHeuristic heuristic = TextDirectionHeuristicLocalePrivate.DEFAULT;
        String rtlMark = TextDirection.RLM;
        String ltrMark = TextDirection.LRM;
        boolean isRtlContext = direction.isRtlContext;
        // isRtl is the detected direction of the formatted text, and isRtlContext is the direction
        // of the surrounding locale. The marks below are chosen by comparing the two.
        boolean isRtl = heuristic.isRtl(text.length(), text);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Direction mark before the text so it does not mix with the surrounding text
        boolean entryRtl = (isRtl ? TextDirectionHeuristicLocalePrivate.RTL : TextDirectionHeuristicLocalePrivate.LTR)
                .isRtl(text.length(), text);
        String entryMark;
        // In an LTR context a left-to-right mark is prepended when the text tests RTL or
        // entryDirection returns 1. In an RTL context a right-to-left mark is prepended unless the
        // text tests RTL and entryDirection is not -1.
        if (!isRtlContext) {
            if (entryRtl || TextDirection.entryDirection(text) == 1) {
                entryMark = ltrMark;
            } else {
                entryMark = "";
            }
        } else if (!entryRtl || TextDirection.entryDirection(text) == -1) {
            entryMark = rtlMark;
        } else {
            entryMark = "";
        }
        spannableStringBuilder.append(entryMark);
        // When the text's direction differs from the context, it is enclosed in an embedding:
        // U+202B for RTL or U+202A for LTR, closed by U+202C. Matching directions need no
        // embedding.
        if (isRtl != isRtlContext) {
            spannableStringBuilder.append(isRtl ? '\u202b' : '\u202a');
            spannableStringBuilder.append(text);
            spannableStringBuilder.append('\u202c');
        } else {
            spannableStringBuilder.append(text);
        }
        // Direction mark after the text
        boolean exitRtl = (isRtl ? TextDirectionHeuristicLocalePrivate.RTL : TextDirectionHeuristicLocalePrivate.LTR)
                .isRtl(text.length(), text);
        String exitMark = rtlMark;
        // Mirrors the entry rule at the end of the text using exitDirection. In an RTL context the
        // initial RLM is kept unless the text tests RTL and exitDirection is not -1.
        if (!isRtlContext) {
            if (exitRtl || TextDirection.exitDirection(text) == 1) {
                exitMark = ltrMark;
            } else {
                exitMark = "";
            }
        } else if (exitRtl && TextDirection.exitDirection(text) != -1) {
            exitMark = "";
        }
        spannableStringBuilder.append(exitMark);
        // The marked-up text is passed as the format argument of widget_total.
        return context.getString(R.string.widget_total, spannableStringBuilder.toString());
    }

    public static final void notifyReadoutStarted(CameraCaptureSession.CaptureCallback captureCallback, CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber) {
        captureCallback.onReadoutStarted(cameraCaptureSession, captureRequest, timestamp, frameNumber);
    }

    /**
     * Uses a 10 s connect timeout and a 30 s read timeout. getResponseCode performs the request.
     * Only an HTTP 200 connection is returned; for any other code the status is logged, the
     * connection is disconnected and null is returned.
     */
    public static HttpURLConnection connectTo(String url) throws IOException {
        URLConnection urlConnection = new URL(url).openConnection();
        HttpURLConnection connection = (HttpURLConnection) urlConnection;
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(30000);
        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
            return connection;
        }
        DebugLog.log(String.valueOf(connection.getResponseCode()));
        connection.disconnect();
        return null;
    }

    /**
     * Starts the activity from VpnController.activityIntent through a PendingIntent so it can open
     * from the background. Background starts are granted separately for the creator, from API 35,
     * and for the sender, from API 34, so each side gets its own options bundle.
     */
    public static void launchPendingActivity(Context context) throws PendingIntent.CanceledException {
        ActivityOptions creatorOptions = ActivityOptions.makeBasic();
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            creatorOptions.setPendingIntentCreatorBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        // Request code 101 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot and refreshes
        // its extras on each call.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 101, VpnController.activityIntent(context), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, creatorOptions.toBundle());
        ActivityOptions sendOptions = ActivityOptions.makeBasic();
        if (sdk >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            sendOptions.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
        }
        pendingIntent.send(context, 0, null, null, null, null, sendOptions.toBundle());
    }

    public static final boolean supportsSettingsOverride(CameraCharacteristicsHolder cameraCharacteristicsHolder) {
        int[] overrides = (int[]) ((CameraMetadataReader) cameraCharacteristicsHolder).get(CameraCharacteristics.CONTROL_AVAILABLE_SETTINGS_OVERRIDES);
        // A null array means the camera does not report the key, which gives false. Otherwise the
        // result is true only when the array holds the value 1.
        return overrides != null && ArrayUtils.contains(1, overrides);
    }

    public static void disableShareIdentity(ActivityOptions activityOptions) {
        activityOptions.setShareIdentityEnabled(false);
    }

    public static int getDeviceId(Context context) {
        return context.getDeviceId();
    }

    /**
     * An empty id array does nothing. Both layouts are built once and shared by every widget in
     * the array.
     */
    public static void updateWidgets(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (appWidgetIds.length != 0) {
            RemoteViews smallViews = buildWidgetViews(context, R.layout.widget_traffic_small);
            RemoteViews largeViews = buildWidgetViews(context, R.layout.widget_traffic_large);
            // From API 31 the launcher chooses between the layouts by size: small is mapped at
            // 260x116 and large at 280x180, and one call updates all ids.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                SizePair[] pairs = new SizePair[2];
                pairs[0] = new SizePair(new SizeF(260.0f, 116.0f), smallViews);
                pairs[1] = new SizePair(new SizeF(280.0f, 180.0f), largeViews);
                appWidgetManager.updateAppWidget(appWidgetIds, Runtimes.remoteViewsForSizes(MapBuilder.fromPairs(pairs)));
                return;
            }
            // Before API 31, each widget gets a landscape and a portrait layout picked from its
            // reported size range.
            for (int appWidgetId : appWidgetIds) {
                BaseBundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(appWidgetId);
                // Pick a layout for landscape and one for portrait from the reported size range
                RemoteViews landscape = appWidgetOptions.getInt("appWidgetMaxWidth") >= 280
                        && appWidgetOptions.getInt("appWidgetMinHeight") >= 180 ? largeViews : smallViews;
                // Portrait uses the minimum width and maximum height, and landscape uses the
                // opposite pair. With maxWidth 300 and minHeight 170, landscape gets the small
                // layout because 170 is below 180.
                RemoteViews portrait = appWidgetOptions.getInt("appWidgetMinWidth") >= 280
                        && appWidgetOptions.getInt("appWidgetMaxHeight") >= 180 ? largeViews : smallViews;
                appWidgetManager.updateAppWidget(appWidgetId, new RemoteViews(landscape, portrait));
            }
        }
    }

    /**
     * Writes a rate as the formatted bytes plus "/s", or an em dash when rate is null. The view is
     * disabled when there is no rate, so the layout can style the missing value.
     */
    public static void setTrafficValue(RemoteViews remoteViews, int viewId, Long rate, String label) {
        String rateText;
        if (rate != null) {
            rateText = ByteFormat.format(rate.longValue()).concat("/s");
        } else {
            rateText = "—";
        }
        SpannableString spannableString = new SpannableString(rateText);
        // When a space is found, everything from it to the end is drawn at half size. For a text
        // like "1.5 MB/s", the span would cover " MB/s" and leave the number full size.
        int spaceIndex = StringPadder.indexOf(rateText, ' ', 0, 6);
        if (spaceIndex >= 0) {
            spannableString.setSpan(new RelativeSizeSpan(0.5f), spaceIndex, rateText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        remoteViews.setTextViewText(viewId, spannableString);
        // The accessibility description joins the label and the full rate text, without the size
        // span.
        remoteViews.setContentDescription(viewId, new StringBuilder(label).append(" ").append(rateText).toString());
        remoteViews.setBoolean(viewId, "setEnabled", rate != null);
    }

    /**
     * The static fields must be set before updateWidgets runs, because buildWidgetViews reads them
     * rather than taking parameters. Every placed instance of TrafficWidgetProvider is then
     * redrawn.
     */
    public static void updateWidgetState(Context context, VpnConnectionState vpnState, TrafficStats trafficStats) {
        TrafficWidgetProvider.state = vpnState;
        TrafficWidgetProvider.stats = trafficStats;
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, TrafficWidgetProvider.class));
        updateWidgets(context, appWidgetManager, appWidgetIds);
    }

    /**
     * Puts the zoom settings-override value under CONTROL_SETTINGS_OVERRIDE into the given request
     * map.
     */
    public static final void putSettingsOverride(LinkedHashMap linkedHashMap) {
        linkedHashMap.put(CaptureRequest.CONTROL_SETTINGS_OVERRIDE, CameraMetadata.CONTROL_SETTINGS_OVERRIDE_ZOOM);
    }

    public static JobScheduler getWorkNamespaceScheduler(JobScheduler jobScheduler) {
        // Returns a scheduler limited to the WorkManager system job namespace, so jobs are listed
        // and cancelled only within it.
        JobScheduler namespacedScheduler = jobScheduler.forNamespace("androidx.work.systemjobscheduler");
        return namespacedScheduler;
    }

    /**
     * Reports whether the activity was started by this app. A non-exported activity can only be
     * started from inside the app, so it returns true at once. A failed activity lookup falls
     * through to the caller checks below.
     */
    public static boolean isCallerSelf(HostActivity hostActivity) {
        try {
            PackageManager packageManager = hostActivity.getPackageManager();
            ComponentName componentName = hostActivity.getComponentName();
            if (packageManager != null && componentName != null && !packageManager.getActivityInfo(componentName, 0).exported) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            // fall back to checking the caller
        }
        // From API 34 the launching uid is compared with this process's uid.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            return hostActivity.getLaunchedFromUid() == android.os.Process.myUid();
        }
        // Before API 34, getCallingPackage is non-null only for a start that expects a result. A
        // plain start therefore returns false here.
        String callingPackage = hostActivity.getCallingPackage();
        if (callingPackage != null) {
            return callingPackage.equals(hostActivity.getPackageName());
        }
        return false;
    }

    public static final boolean isPostviewSupported(CameraExtensionCharacteristics cameraExtensionCharacteristics, int extension) {
        return cameraExtensionCharacteristics.isPostviewAvailable(extension);
    }

    public static final void setPostviewConfiguration(ExtensionSessionConfiguration extensionSessionConfiguration, OutputConfiguration outputConfiguration) {
        extensionSessionConfiguration.setPostviewOutputConfiguration(outputConfiguration);
    }

    /**
     * Builds one widget layout from the static state and stats in TrafficWidgetProvider. A null
     * stats object shows em dashes and disabled rate views. Any state other than the three named
     * ones is shown as disconnected.
     */
    public static RemoteViews buildWidgetViews(Context context, int layoutId) {
        int statusRes;
        switch (TrafficWidgetProvider.state) {
            case CONNECTED:
                statusRes = R.string.widget_status_connected;
                break;
            case CONNECTING:
                statusRes = R.string.widget_status_connecting;
                break;
            case DISCONNECTING:
                statusRes = R.string.widget_status_disconnecting;
                break;
            default:
                statusRes = R.string.widget_status_disconnected;
                break;
        }
        boolean connected = TrafficWidgetProvider.state == VpnConnectionState.CONNECTED;
        // Busy covers both transitions. While busy, the status text doubles as the toggle's
        // description.
        boolean busy = TrafficWidgetProvider.state == VpnConnectionState.CONNECTING || TrafficWidgetProvider.state == VpnConnectionState.DISCONNECTING;
        String toggleDescription = context.getString(busy ? statusRes : connected ? R.string.widget_toggle_on : R.string.widget_toggle_off);
        PendingIntent openIntent = WidgetIntents.openAppIntent(context);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), layoutId);
        remoteViews.setInt(R.id.widget_root, "setLayoutDirection", context.getResources().getConfiguration().getLayoutDirection());
        remoteViews.setTextViewText(R.id.widget_download_label, context.getString(R.string.widget_download));
        remoteViews.setTextViewText(R.id.widget_upload_label, context.getString(R.string.widget_upload));
        remoteViews.setTextViewText(R.id.widget_status_text, context.getString(statusRes));
        // The status icon level is 2 when connected, 1 when connecting or disconnecting, and 0
        // otherwise.
        remoteViews.setInt(R.id.widget_status_icon, "setImageLevel", connected ? 2 : busy ? 1 : 0);
        TrafficStats downloadStats = TrafficWidgetProvider.stats;
        Long downloadRate = downloadStats != null ? downloadStats.downloadRate : null;
        String downloadLabel = context.getString(R.string.widget_download);
        setTrafficValue(remoteViews, R.id.widget_download_rate, downloadRate, downloadLabel);
        TrafficStats uploadStats = TrafficWidgetProvider.stats;
        Long uploadRate = uploadStats != null ? uploadStats.uploadRate : null;
        String uploadLabel = context.getString(R.string.widget_upload);
        setTrafficValue(remoteViews, R.id.widget_upload_rate, uploadRate, uploadLabel);
        TrafficStats downloadTotalStats = TrafficWidgetProvider.stats;
        // Totals go through formatTrafficText, and a null stats object passes null so the total
        // shows an em dash.
        remoteViews.setTextViewText(R.id.widget_download_total, formatTrafficText(context, downloadTotalStats != null ? Long.valueOf(downloadTotalStats.downloadTotal) : null));
        TrafficStats uploadTotalStats = TrafficWidgetProvider.stats;
        remoteViews.setTextViewText(R.id.widget_upload_total, formatTrafficText(context, uploadTotalStats != null ? Long.valueOf(uploadTotalStats.uploadTotal) : null));
        remoteViews.setOnClickPendingIntent(R.id.widget_header, openIntent);
        remoteViews.setOnClickPendingIntent(R.id.widget_traffic, openIntent);
        remoteViews.setContentDescription(R.id.widget_toggle, toggleDescription);
        // The toggle icon is enabled whenever the VPN is connected or in transition, and disabled
        // only when disconnected.
        remoteViews.setBoolean(R.id.widget_toggle_icon, "setEnabled", connected || busy);
        remoteViews.setInt(R.id.widget_toggle, "setBackgroundResource", !connected && !busy ? R.drawable.widget_toggle_off : R.drawable.widget_toggle_on);
        // While busy, a progress view replaces the toggle icon, and the toggle itself is disabled.
        remoteViews.setViewVisibility(R.id.widget_toggle_icon, busy ? View.GONE : View.VISIBLE);
        remoteViews.setViewVisibility(R.id.widget_toggle_progress, busy ? View.VISIBLE : View.GONE);
        remoteViews.setBoolean(R.id.widget_toggle, "setEnabled", !busy);
        // A busy toggle keeps a null click intent, which removes any earlier click action.
        PendingIntent toggleIntent = null;
        if (!busy) {
            if (connected) {
                // When connected, a tap sends vpn_stop straight to the VPN service, using request
                // code 102.
                toggleIntent = PendingIntent.getService(context, 102, new Intent(context, OneVpnService.class).setAction("vpn_stop"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                // When disconnected, a tap broadcasts START_VPN to the widget provider with
                // request code 101. This is a separate PendingIntent from the activity one in
                // launchPendingActivity, because its component differs.
                toggleIntent = PendingIntent.getBroadcast(context, 101, new Intent(context, TrafficWidgetProvider.class).setAction("net.lanrario.onexray.widget.START_VPN"), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
        }
        remoteViews.setOnClickPendingIntent(R.id.widget_toggle, toggleIntent);
        return remoteViews;
    }

    public static int getNonNullDeviceId(Context context) {
        return context.getDeviceId();
    }

    public static final boolean isCaptureProgressAvailable(CameraExtensionCharacteristics cameraExtensionCharacteristics, int extension) {
        return cameraExtensionCharacteristics.isCaptureProcessProgressAvailable(extension);
    }

    /**
     * Hashes the file in 64 KiB chunks, so memory use does not grow with the APK size. The digest
     * bytes are joined with no separator through ByteHexTransform.
     */
    public static String computeSha256(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        FileInputStream inputStream = new FileInputStream(file);
        try {
            byte[] buffer = new byte[65536];
            while (true) {
                int bytesRead = inputStream.read(buffer);
                // read returns -1 at end of file. A return of 0 only adds nothing to the digest.
                if (bytesRead < 0) {
                    break;
                }
                messageDigest.update(buffer, 0, bytesRead);
            }
        } catch (Throwable th) {
            AnyGeneratorsKt.closeFinally(inputStream, th);
            throw th;
        }
        inputStream.close();
        byte[] digest = messageDigest.digest();
        return ArrayUtils.joinToString(digest, "", new ByteHexTransform((byte) 0), 30);
    }

    /**
     * Overwrites the target file with the response body. connectTo returns null for a non-200
     * status, and any exception here propagates to the caller's retry loop. The connection is
     * disconnected in every case once it exists.
     */
    public static void downloadFile(File file, String url) throws IOException {
        HttpURLConnection connection = connectTo(url);
        try {
            InputStream inputStream = connection.getInputStream();
            try {
                // FileOutputStream truncates an existing file, so bytes from an earlier attempt
                // never survive into a new download.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    StreamCopier.copy(inputStream, fileOutputStream, 8192);
                } catch (Throwable th) {
                    AnyGeneratorsKt.closeFinally(fileOutputStream, th);
                    throw th;
                }
                fileOutputStream.close();
            } catch (Throwable th) {
                AnyGeneratorsKt.closeFinally(inputStream, th);
                throw th;
            }
            inputStream.close();
        } finally {
            connection.disconnect();
        }
    }
}
