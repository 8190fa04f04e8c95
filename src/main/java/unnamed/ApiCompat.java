/*
 * Gathers static helpers around platform APIs, centred on unpacking the native core. unpackCore
 * picks the first device ABI whose xz-packed core exists in assets and derives a directory from
 * the app version, install time and ABI. If a large enough file already exists there, it publishes
 * the path in the system property letay.gojni. Otherwise the main process hands the work to a
 * background CoreUnpackTask with letay.gojni.pending set, and other processes run unpackWithLock
 * directly. The remaining methods are thin wrappers over newer platform calls, Person conversion
 * and NetworkRequest building, with isolatedCache shared by isIsolatedProcess.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.Person;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Icon;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.DisplayCutout;

import androidx.core.graphics.drawable.IconCompat;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.security.NoSuchAlgorithmException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import net.lanrario.onexray.LetayApp;

import org.tukaani.xz.XZInputStream;

public abstract class ApiCompat {
    // вычисляется один раз в isIsolatedProcess()
    public static Boolean isolatedCache;

    /**
     * Never throws: every failure, including a missing package record, is caught at the end and
     * only logged, leaving letay.gojni unset.
     */
    public static void unpackCore(LetayApp app) {
        try {
            // Берём первый поддерживаемый ABI, для которого core положен в assets.
            String abi = null;
            // SUPPORTED_ABIS is in the device's preference order, so the first candidate whose
            // asset opens wins. The stream is opened and closed only as an existence probe, and
            // any exception moves on to the next ABI.
            for (String candidate : Build.SUPPORTED_ABIS) {
                try {
                    app.getAssets().open("xray/" + candidate + "/libgojni.so.xz").close();
                    abi = candidate;
                    break;
                } catch (Exception ignored) {
                }
            }
            if (abi == null) { // нет core в assets — используется lib/
                // Returning here leaves letay.gojni unset for this run.
                Log.w("NativeCore", "no packed core for " + ArrayUtils.joinToString(Build.SUPPORTED_ABIS, null, 63) + " \u2014 using lib/");
                return;
            }
            PackageInfo packageInfo = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
            // On API 28+ the full long version code is used; older releases only have the int
            // field, widened to long.
            long versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;
            // каталог зависит от versionCode и lastUpdateTime — после обновления core распаковывается заново
            File root = new File(app.getFilesDir(), "xray");
            // For example, version 42, update time T and ABI arm64-v8a give xray/42-T-arm64-v8a.
            // Any reinstall or update changes T and so selects a fresh directory.
            File dir = new File(root, versionCode + "-" + packageInfo.lastUpdateTime + "-" + abi);
            File out = new File(dir, "libgojni.so");

            // A size check alone decides reuse; no checksum of the contents is made.
            if (isCoreUnpacked(out)) {
                // уже распакован на диске
                System.setProperty("letay.gojni", out.getAbsolutePath());
                return;
            }

            // В главном процессе распаковка идёт в фоновом потоке с флагом pending,
            // в остальных процессах — синхронно.
            boolean isMainProcess;
            try {
                String procName;
                // Before API 28 the name comes from /proc/self/cmdline, whose value ends in NUL
                // padding that must be stripped before comparing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    procName = Application.getProcessName();
                } else {
                    File cmdlineFile = new File("/proc/self/cmdline");
                    String cmdline = FileUtils.readText(cmdlineFile);
                    // обрезаем '\0', пробелы и переводы строк с обоих концов
                    char[] trimChars = {0, ' ', '\n'};
                    int start = 0;
                    int end = cmdline.length() - 1;
                    // Phase 0 moves start forward over leading NUL, space or newline characters,
                    // and phase 1 moves end backward over trailing ones. The loop stops at the
                    // first kept character from the end.
                    int phase = 0;
                    while (start <= end) {
                        // Example: "com.app\0\0" (length 9). 'c' at start does not match, so phase
                        // becomes 1 with start 0. end drops from 8 to 6 past the two NULs, and 'p'
                        // stops the loop, giving substring(0, 7) = "com.app".
                        char probe = cmdline.charAt(phase == 0 ? start : end);
                        boolean matches = false;
                        for (int i = 0; i < 3; i++) {
                            if (probe == trimChars[i]) {
                                matches = true;
                                break;
                            }
                        }
                        if (phase == 0) {
                            if (!matches) phase = 1;
                            else start++;
                        } else if (matches) {
                            end--;
                        } else {
                            break;
                        }
                    }
                    // If every character was trimmed, start passes end and the result is an empty
                    // string, which then fails the main-process test.
                    procName = cmdline.subSequence(start, end + 1).toString();
                }
                // Only the default process, named exactly like the package, counts as main; a
                // process such as "pkg:service" unpacks synchronously.
                isMainProcess = Equality.areEqual(procName, app.getPackageName());
            } catch (Throwable t) {
                isMainProcess = false; // не смогли определить процесс → распаковываем синхронно
            }
            if (isMainProcess) {
                // Set before the thread starts, so any reader that sees no letay.gojni can tell
                // that an unpack is still running.
                System.setProperty("letay.gojni.pending", "1");
                File finalDir = dir;
                File finalOut = out;
                String finalAbi = abi;
                File finalRoot = root;
                Thread coreUnpack = new Thread(new CoreUnpackTask(app, finalAbi, finalRoot, finalDir, finalOut), "letay-core-unpack");
                coreUnpack.start();
                return;
            }

            // Runs on the calling thread, so letay.gojni is set by the time unpackCore returns,
            // unless unpacking threw.
            unpackWithLock(app, abi, root, dir, out);
        } catch (Throwable t) {
            Log.e("NativeCore", "unpack failed", t);
        }
    }

    /**
     * Распаковывает core из assets под файловой блокировкой (.lock) и удаляет
     * каталоги прежних версий.
     **/
    public static void unpackWithLock(LetayApp app, String abi, File root, File dir, File out) throws
            IOException, NoSuchAlgorithmException {
        // Also creates root, which must exist before the .lock file inside it is opened.
        dir.mkdirs();
        // All processes lock the same root/.lock file, so only one of them decompresses at a time,
        // and lock() blocks until the lock is free.
        FileChannel lockChannel = new RandomAccessFile(new File(root, ".lock"), "rw").getChannel();
        // Each *Failure variable records the throwable in flight so its closeFinally call receives
        // it, keeping the original error as the one propagated.
        Throwable channelFailure = null;
        try {
            FileLock fileLock = lockChannel.lock();
            Throwable lockFailure = null;
            try {
                // Checked again under the lock: a process that waited here usually finds the file
                // already done and skips straight to publishing the path.
                if (!isCoreUnpacked(out)) { // мог распаковать другой процесс, пока ждали блокировку
                    long startMillis = System.currentTimeMillis();
                    out.delete(); // не оставлять полуфайл с прошлого падения
                    // Decompression goes to a temporary name and is renamed only when complete, so
                    // out never exists half-written.
                    File tmp = new File(dir, "libgojni.so.tmp");
                    tmp.delete();
                    InputStream in = app.getAssets().open("xray/" + abi + "/libgojni.so.xz");
                    // An asset stream that is already buffered is used as is; otherwise it is
                    // wrapped with a 64 KiB buffer for the XZ decoder.
                    BufferedInputStream buffered = in instanceof BufferedInputStream
                            ? (BufferedInputStream) in : new BufferedInputStream(in, 64 * 1024);
                    XZInputStream xz = new XZInputStream(buffered);
                    Throwable xzFailure = null;
                    try {
                        FileOutputStream fos = new FileOutputStream(tmp);
                        Throwable fosFailure = null;
                        try {
                            StreamUtils.copy(xz, fos, 64 * 1024);
                            fos.flush();
                            // The sync forces the bytes to storage before the rename below, so a
                            // crash cannot leave a full-length out with missing data.
                            fos.getFD().sync(); // данные физически на диске ДО rename
                        } catch (Throwable t) {
                            fosFailure = t;
                            throw t;
                        } finally {
                            Closeables.closeFinally(fos, fosFailure);
                        }
                    } catch (Throwable t) {
                        xzFailure = t;
                        throw t;
                    } finally {
                        Closeables.closeFinally(xz, xzFailure);
                    }
                    // The same 8 MiB threshold validates the fresh output. On failure tmp is left
                    // in place, and the next attempt deletes it first.
                    if (!isCoreUnpacked(tmp))
                        throw new IllegalStateException("unpacked core is too small: " + tmp.length());
                    // Marked read-only before the rename, so out never appears writable.
                    tmp.setReadOnly();
                    // tmp and out share a directory, so this is a rename within one directory. A
                    // false result aborts without publishing the path.
                    if (!tmp.renameTo(out)) throw new IllegalStateException("rename failed");
                    Log.i("NativeCore", "unpacked " + abi + " in " + (System.currentTimeMillis() - startMillis) + " ms");
                    // удаляем каталоги других версий снизу вверх: сначала файлы, затем сами каталоги
                    File[] siblings = root.listFiles();
                    if (siblings != null) {
                        for (File sibling : siblings) {
                            if (sibling.isDirectory() && !sibling.equals(dir)) {
                                FileWalkIterator it = new FileWalkIterator(
                                        new FileWalk(sibling, FileWalkDirection.BOTTOM_UP, (byte) 1));
                                boolean ok = true;
                                while (it.hasNext()) {
                                    File f = it.next();
                                    if (!f.delete() && f.exists()) ok = false;
                                }
                            }
                        }
                    }
                }
            } catch (Throwable t) {
                lockFailure = t;
                throw t;
            } finally {
                // The file lock is released first, then the channel is closed by the outer
                // finally.
                AutoCloseables.closeFinally(fileLock, lockFailure);
            }
        } catch (Throwable t) {
            channelFailure = t;
            throw t;
        } finally {
            Closeables.closeFinally(lockChannel, channelFailure);
        }
        // Reached both after a fresh unpack and when another process had already finished it. Any
        // exception above skips it.
        System.setProperty("letay.gojni", out.getAbsolutePath());
    }

    /**
     * Распакованный core считается целым, если файл есть и больше 8 МБ.
     **/
    public static boolean isCoreUnpacked(File out) {
        // The threshold is 8 * 1024 * 1024 = 8,388,608 bytes, and the test is strict. A file of
        // exactly that size counts as not unpacked.
        return out.exists() && out.length() > 8 * 1024 * 1024L;
    }

    /**
     * API 28 introduced Process.isIsolated().
     **/
    public static boolean isIsolatedProcess() {
        // The field is read once into a local. After the first successful call, later calls return
        // the stored value without asking the platform again.
        Boolean cached = isolatedCache;
        if (cached == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                cached = android.os.Process.isIsolated();
            } else {
                // API < 28: reflective Process.isIsolated()
                try {
                    // isIsolated is static, hence the null receiver for invoke.
                    Object result = android.os.Process.class.getDeclaredMethod("isIsolated").invoke(null);
                    // A null result throws CheckException instead of caching anything, so a later
                    // call would try again.
                    if (result == null) {
                        throw new CheckException(TextFormat.lenientFormat("expected a non-null reference", new Object[0]), 0);
                    }
                    cached = (Boolean) result;
                } catch (ReflectiveOperationException e) {
                    // If the method cannot be found or called, the process is treated as not
                    // isolated, and that answer is cached.
                    cached = Boolean.FALSE;
                }
            }
            isolatedCache = cached;
        }
        return cached;
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static boolean hasCapability(NetworkRequest networkRequest, int capability) {
        return networkRequest.hasCapability(capability);
    }

    public static boolean hasTransportType(NetworkRequest networkRequest, int transportType) {
        return networkRequest.hasTransport(transportType);
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int semanticAction) {
        builder.setSemanticAction(semanticAction);
    }

    public static void useJobNetwork(JobParameters jobParameters) {
        jobParameters.getNetwork();
    }

    public static String getProcessName() {
        return Application.getProcessName();
    }

    /**
     * The icon is converted only when present; the other fields are copied as is into a new
     * PersonData.
     */
    public static PersonData fromPerson(Person person) {
        CharSequence name = person.getName();
        IconCompat icon;
        if (person.getIcon() != null) {
            icon = IconConverter.fromIcon(person.getIcon());
        } else {
            icon = null;
        }
        String uri = person.getUri();
        String key = person.getKey();
        boolean isBot = person.isBot();
        boolean isImportant = person.isImportant();
        PersonData personData = new PersonData();
        personData.name = name;
        personData.icon = icon;
        personData.uri = uri;
        personData.key = key;
        personData.isBot = isBot;
        personData.isImportant = isImportant;
        return personData;
    }

    public static Person toPerson(PersonData personData) {
        Person.Builder builder = new Person.Builder().setName(personData.name);
        Icon icon = null;
        if (personData.icon != null) {
            // A null icon in personData stays null and is passed to setIcon unchanged.
            icon = IconConverter.toIcon(personData.icon, null);
        }
        return builder.setIcon(icon)
                .setUri(personData.uri)
                .setKey(personData.key)
                .setBot(personData.isBot)
                .setImportant(personData.isImportant)
                .build();
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static NetworkRequestWrapper buildNetworkRequest(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            // Each requested capability is added on its own, so one the platform rejects is only
            // logged and does not abort the build.
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException e) {
                LogHelper logger = LogHelper.get();
                String tag = NetworkRequestWrapper.TAG;
                String message = "Ignoring adding capability '" + capability + "'";
                // The warning is written only when the shared logger's minLevel is at most 5.
                if (logger.minLevel <= 5) {
                    Log.w(tag, message, e);
                }
            }
        }
        // Walks the first three entries of NetworkDefaults.DEFAULT_CAPABILITIES and removes each
        // one the caller did not request. This way the request holds only the requested
        // capabilities plus any defaults outside those three.
        for (int i = 0; i < 3; i++) {
            int defaultCaps = NetworkDefaults.DEFAULT_CAPABILITIES[i];
            if (!ArrayUtils.contains(defaultCaps, capabilities)) {
                try {
                    builder.removeCapability(defaultCaps);
                } catch (IllegalArgumentException ex) {
                    LogHelper logger = LogHelper.get();
                    String tag = NetworkRequestWrapper.TAG;
                    String message = "Ignoring removing default capability '" + defaultCaps + "'";
                    if (logger.minLevel <= 5) {
                        Log.w(tag, message, ex);
                    }
                }
            }
        }
        for (int transport : transports) {
            // Unlike capabilities, transport types are not guarded, so an IllegalArgumentException
            // here propagates to the caller.
            builder.addTransportType(transport);
        }
        return new NetworkRequestWrapper(builder.build());
    }

    public static final void openCamera(CameraManager cameraManager,
                                        String cameraId, Executor executor,
                                        CameraDevice.StateCallback callback) throws CameraAccessException {
        cameraManager.openCamera(cameraId, executor, callback);
    }

    public static final void registerAvailabilityCallback(CameraManager cameraManager,
                                                          Executor executor,
                                                          CameraManager.AvailabilityCallback callback) {
        cameraManager.registerAvailabilityCallback(executor, callback);
    }

    public static final Set getPhysicalCameraIds(CameraCharacteristics characteristics) {
        return characteristics.getPhysicalCameraIds();
    }

    public static final void setInputConfiguration(SessionConfiguration configuration,
                                                   InputConfiguration inputConfiguration) {
        configuration.setInputConfiguration(inputConfiguration);
    }

    public static final void setSessionParameters(SessionConfiguration configuration, CaptureRequest parameters) {
        configuration.setSessionParameters(parameters);
    }

    public static final List getAvailablePhysicalCameraRequestKeys(CameraCharacteristics characteristics) {
        return characteristics.getAvailablePhysicalCameraRequestKeys();
    }

    public static boolean postDelayedTask(Handler handler, DelayedRunnable runnable, long delayMs) {
        // Posting with the token "retry_token" lets every pending callback posted this way be
        // removed at once with removeCallbacksAndMessages using the same token.
        return handler.postDelayed(runnable, "retry_token", delayMs);
    }

    public static final List getAvailableSessionKeys(CameraCharacteristics characteristics) {
        return characteristics.getAvailableSessionKeys();
    }

    public static final void setPhysicalCameraId(OutputConfiguration outputConfig, String cameraId) {
        outputConfig.setPhysicalCameraId(cameraId);
    }

    public static final Map getPhysicalCameraResults(TotalCaptureResult result) {
        return result.getPhysicalCameraResults();
    }

    public static final void createCaptureSession(CameraDevice cameraDevice, SessionConfiguration configuration)
            throws CameraAccessException {
        cameraDevice.createCaptureSession(configuration);
    }

    public static final int getMaxSharedSurfaceCount(OutputConfiguration outputConfig) {
        return outputConfig.getMaxSharedSurfaceCount();
    }

    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler newAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static Handler createHandler(Looper looper) {
        // On API 28+ the Handler is asynchronous, so its messages are not held back by
        // synchronization barriers. Older releases get an ordinary Handler on the same looper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper);
        }
        return new Handler(looper);
    }

    public static int getIconResId(Object icon) {
        // The parameter is typed Object, and a value that is not an Icon fails here with
        // ClassCastException; the other getIcon* methods cast the same way.
        return ((Icon) icon).getResId();
    }

    public static String getIconResPackage(Object icon) {
        return ((Icon) icon).getResPackage();
    }

    public static int getIconType(Object icon) {
        return ((Icon) icon).getType();
    }

    public static Uri getIconUri(Object icon) {
        return ((Icon) icon).getUri();
    }

    public static int getSafeInsetBottom(DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }

    public static int getSafeInsetTop(DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }
}
