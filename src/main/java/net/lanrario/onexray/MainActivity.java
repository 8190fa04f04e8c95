/*
 * Hosts the app's Flutter UI in a full-screen frame and connects the Dart side to native code.
 * onCreate shows a splash and an overlay, starts a core prewarm thread once, and then either
 * reuses a restored Flutter fragment or takes the new one and schedules the overlay's reveal.
 * configureFlutterEngine registers plugins, method channels and Pigeon message channels that route
 * Dart calls to the three handler fields and an automation messenger, starts the bridge job and
 * registers a VPN status receiver. The other lifecycle callbacks forward results, intents and
 * memory signals to the fragment, bind a prewarm service from onStart to onStop, and tear the
 * handlers and receiver down in onDestroy.
 */
package net.lanrario.onexray;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.Result;
import kotlin.ResultKt;

import net.lanrario.onexray.provider.Prewarm$Svc;

import unnamed.BasicMessageChannel;
import unnamed.ActivityDelegate;
import unnamed.PlatformViewEntry;
import unnamed.PrewarmCoreTask;
import unnamed.ResumeHandle;
import unnamed.DartExecutor;
import unnamed.FlutterEngineConnectionRegistry;
import unnamed.AppLog;
import unnamed.RevealRunnable;
import unnamed.MethodChannel;
import unnamed.FlutterTrace;
import unnamed.FlutterEngine;
import unnamed.SplashOverlayView;
import unnamed.FileExportHandler;
import unnamed.FlutterHost;
import unnamed.DispatchingCallback;
import unnamed.ResultForwarder;
import unnamed.FileExportChannelSpec;
import unnamed.ActivityPluginBinding;
import unnamed.DebugLog;
import unnamed.SplashScreenHandler;
import unnamed.AutomationMessageHandler;
import unnamed.LegacySplashHandler;
import unnamed.AutomationChannelSpec;
import unnamed.NativeChannelHandler;
import unnamed.PrewarmState;
import unnamed.BridgeSession;
import unnamed.Fragment;
import unnamed.ResultHolder;
import unnamed.Job;
import unnamed.BridgeMessageHandler;
import unnamed.FlutterBaseActivity;
import unnamed.Disposer;
import unnamed.PigeonCodec;
import unnamed.NewIntentListener;
import unnamed.GeneratedPluginRegistrant;
import unnamed.BridgeStartJob;
import unnamed.BackupHandler;
import unnamed.FlutterFragment;
import unnamed.VpnStatusReceiver;
import unnamed.BackupMessageHandler;
import unnamed.PrewarmConnection;
import unnamed.BackupChannelSpec;
import unnamed.MessageCodec;
import unnamed.BridgeHandler;
import unnamed.FlutterInjector;
import unnamed.RevealScheduler;
import unnamed.ChannelMessenger;
import unnamed.UnlockRunnable;
import unnamed.CoroutineLauncher;
import unnamed.ReadyCallback;

public final class MainActivity extends FlutterBaseActivity implements FlutterHost {
    /**
     * Static and volatile, so every instance and thread sees one shared value; onCreate resets it
     * to false on each creation.
     */
    public static volatile boolean launchPending;
    /**
     * Generated once when the class loads, so a recreated activity gives its frame layout the same
     * id as the instance before it.
     */
    public static final int containerId = View.generateViewId();
    /**
     * Stays null until configureFlutterEngine registers a receiver, and onDestroy sets it back to
     * null after unregistering, so a non-null value means a registration is live.
     */
    public VpnStatusReceiver vpnStatusReceiver;
    /**
     * Set in onCreate, either to the fragment restored under the "flutter_fragment" tag or to the
     * newly created one; the forwarding callbacks skip their fragment step while it is null.
     */
    public FlutterFragment flutterFragment;
    /**
     * The three handlers are built with the activity and exist before any engine is configured, so
     * the channel setup in configureFlutterEngine can hand them straight to the message handlers.
     */
    public final BridgeHandler bridgeHandler = new BridgeHandler(this);
    public final BackupHandler backupHandler = new BackupHandler(this);
    public final FileExportHandler fileExportHandler = new FileExportHandler(this);

    /**
     * Reveals the content once per holder. The splash callback and the 2500 ms fallback runnable
     * from onCreate both get the same holder, and the posted flag lets only the first call post an
     * UnlockRunnable; a later call returns at once.
     */
    public static final void revealContent(ResultHolder resultHolder, SplashOverlayView overlayView, MainActivity activity) {
        if (resultHolder.posted) {
            return;
        }
        // The flag is set before posting, so a second call that arrives before the runnable runs
        // still sees true and returns.
        resultHolder.posted = true;
        // Only the first reveal stamps the start time; a non-zero value already on the overlay is
        // kept. uptimeMillis is monotonic and does not follow wall-clock changes.
        if (overlayView.startTime == 0) {
            overlayView.startTime = SystemClock.uptimeMillis();
        }
        // View.post queues the runnable on the UI thread, so the unlock runs after the current
        // frame work rather than inside this call.
        overlayView.post(new UnlockRunnable(activity, (byte) 21));
    }

    @Override
    public final void onEngineDetached(FlutterEngine flutterEngine) {
        // getClass() here only throws NullPointerException when the engine is null; nothing else
        // happens on detach.
        flutterEngine.getClass();
    }

    @Override
    public final void configureFlutterEngine(FlutterEngine flutterEngine) {
        flutterEngine.getClass();
        // Plugins are registered before any app channel so they are attached to the engine first.
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        // Each MethodChannel name has to match the name the Dart side uses exactly, or its calls
        // get no handler on this side.
        new MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "letay/splash").setMethodCallHandler(new DebugLog());
        Context applicationContext = getApplicationContext();
        // The three native channels share one handler class and one application context and differ
        // only by the byte tag: 0 for boot, 2 for system and 1 for vault.
        new MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "letay/boot").setMethodCallHandler(new NativeChannelHandler(applicationContext, (byte) 0));
        new MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "letay/system").setMethodCallHandler(new NativeChannelHandler(applicationContext, (byte) 2));
        new MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "letay/vault").setMethodCallHandler(new NativeChannelHandler(applicationContext, (byte) 1));
        // This messenger is not registered as a handler here; it is kept and later given to the
        // bridge handler and to its start job.
        ChannelMessenger flutterApiMessenger = new ChannelMessenger(flutterEngine.dartExecutor, (byte) 3);
        // Each BridgeHostApi method gets its own channel with a fresh Pigeon codec. All seventeen
        // share the same BridgeHandler and differ only in the tag, 0 through 16, so a tag must
        // stay paired with its channel name.
        BasicMessageChannel getTunFilesDirChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.getTunFilesDir", PigeonCodec.create(), null);
        BridgeHandler bridgeHandler = this.bridgeHandler;
        if (bridgeHandler != null) {
            // A null handler on a BasicMessageChannel removes any handler already set for that
            // name, so the else branches clear a channel rather than leave an old handler in
            // place.
            getTunFilesDirChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 8));
        } else {
            getTunFilesDirChannel.setMessageHandler(null);
        }
        BasicMessageChannel readVpnStatusChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.readVpnStatus", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            readVpnStatusChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 16));
        } else {
            readVpnStatusChannel.setMessageHandler(null);
        }
        BasicMessageChannel startVpnChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.startVpn", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            startVpnChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 0));
        } else {
            startVpnChannel.setMessageHandler(null);
        }
        BasicMessageChannel stopVpnChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.stopVpn", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            stopVpnChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 1));
        } else {
            stopVpnChannel.setMessageHandler(null);
        }
        BasicMessageChannel invokeChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.invoke", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            invokeChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 2));
        } else {
            invokeChannel.setMessageHandler(null);
        }
        BasicMessageChannel queryPlatformPermissionChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.queryPlatformPermission", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            queryPlatformPermissionChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 3));
        } else {
            queryPlatformPermissionChannel.setMessageHandler(null);
        }
        BasicMessageChannel requestPlatformPermissionChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.requestPlatformPermission", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            requestPlatformPermissionChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 4));
        } else {
            requestPlatformPermissionChannel.setMessageHandler(null);
        }
        BasicMessageChannel removeAppleVpnChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.removeAppleVpn", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            removeAppleVpnChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 5));
        } else {
            removeAppleVpnChannel.setMessageHandler(null);
        }
        BasicMessageChannel getInstalledAppsChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.getInstalledApps", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            getInstalledAppsChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 6));
        } else {
            getInstalledAppsChannel.setMessageHandler(null);
        }
        BasicMessageChannel getAppIconChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.getAppIcon", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            getAppIconChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 7));
        } else {
            getAppIconChannel.setMessageHandler(null);
        }
        BasicMessageChannel useSystemExtensionChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.useSystemExtension", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            useSystemExtensionChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 9));
        } else {
            useSystemExtensionChannel.setMessageHandler(null);
        }
        BasicMessageChannel appleVpnCapabilitiesChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.appleVpnCapabilities", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            appleVpnCapabilitiesChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 10));
        } else {
            appleVpnCapabilitiesChannel.setMessageHandler(null);
        }
        BasicMessageChannel queryLaunchAtLoginChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.queryLaunchAtLogin", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            queryLaunchAtLoginChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 11));
        } else {
            queryLaunchAtLoginChannel.setMessageHandler(null);
        }
        BasicMessageChannel setLaunchAtLoginChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.setLaunchAtLogin", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            setLaunchAtLoginChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 12));
        } else {
            setLaunchAtLoginChannel.setMessageHandler(null);
        }
        BasicMessageChannel openLaunchAtLoginSettingsChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.openLaunchAtLoginSettings", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            openLaunchAtLoginSettingsChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 13));
        } else {
            openLaunchAtLoginSettingsChannel.setMessageHandler(null);
        }
        BasicMessageChannel setAppIconChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.setAppIcon", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            setAppIconChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 14));
        } else {
            setAppIconChannel.setMessageHandler(null);
        }
        BasicMessageChannel getCurrentAppIconChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BridgeHostApi.getCurrentAppIcon", PigeonCodec.create(), null);
        if (bridgeHandler != null) {
            getCurrentAppIconChannel.setMessageHandler(new BridgeMessageHandler(bridgeHandler, (byte) 15));
        } else {
            getCurrentAppIconChannel.setMessageHandler(null);
        }
        // The Backup channels share one codec taken from BackupChannelSpec instead of building a
        // new one each time, and use tags 0 to 2 on one BackupHandler.
        BasicMessageChannel selectBackupFileChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BackupHostApi.selectBackupFile", (MessageCodec) BackupChannelSpec.codec.getValue(), null);
        BackupHandler backupHandler = this.backupHandler;
        if (backupHandler != null) {
            selectBackupFileChannel.setMessageHandler(new BackupMessageHandler(backupHandler, (byte) 0));
        } else {
            selectBackupFileChannel.setMessageHandler(null);
        }
        BasicMessageChannel requireBackupAccessChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BackupHostApi.requireBackupAccess", (MessageCodec) BackupChannelSpec.codec.getValue(), null);
        if (backupHandler != null) {
            requireBackupAccessChannel.setMessageHandler(new BackupMessageHandler(backupHandler, (byte) 1));
        } else {
            requireBackupAccessChannel.setMessageHandler(null);
        }
        BasicMessageChannel releaseBackupFileChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.BackupHostApi.releaseBackupFile", (MessageCodec) BackupChannelSpec.codec.getValue(), null);
        if (backupHandler != null) {
            releaseBackupFileChannel.setMessageHandler(new BackupMessageHandler(backupHandler, (byte) 2));
        } else {
            releaseBackupFileChannel.setMessageHandler(null);
        }
        BasicMessageChannel saveFileChannel = new BasicMessageChannel(flutterEngine.dartExecutor, "dev.flutter.pigeon.onexray.FileExportHostApi.saveFile", (MessageCodec) FileExportChannelSpec.codec.getValue(), null);
        FileExportHandler fileExportHandler = this.fileExportHandler;
        if (fileExportHandler != null) {
            // The single file export channel goes through DispatchingCallback with tag 9 rather
            // than through a dedicated message handler class.
            saveFileChannel.setMessageHandler(new DispatchingCallback(fileExportHandler, (byte) 9));
        } else {
            saveFileChannel.setMessageHandler(null);
        }
        // The automation messenger is built from the activity itself, not from the engine's
        // executor.
        ChannelMessenger automationMessenger = new ChannelMessenger(this);
        DartExecutor dartExecutor = flutterEngine.dartExecutor;
        // The five automation channels get handlers with no null check, each tagged 0 to 4 in the
        // order the channels are listed.
        new BasicMessageChannel(dartExecutor, "dev.flutter.pigeon.onexray.AndroidAutomationHostApi.read", (MessageCodec) AutomationChannelSpec.codec.getValue(), null).setMessageHandler(new AutomationMessageHandler(automationMessenger, (byte) 0));
        new BasicMessageChannel(dartExecutor, "dev.flutter.pigeon.onexray.AndroidAutomationHostApi.setEnabled", (MessageCodec) AutomationChannelSpec.codec.getValue(), null).setMessageHandler(new AutomationMessageHandler(automationMessenger, (byte) 1));
        new BasicMessageChannel(dartExecutor, "dev.flutter.pigeon.onexray.AndroidAutomationHostApi.resetToken", (MessageCodec) AutomationChannelSpec.codec.getValue(), null).setMessageHandler(new AutomationMessageHandler(automationMessenger, (byte) 2));
        new BasicMessageChannel(dartExecutor, "dev.flutter.pigeon.onexray.AndroidAutomationHostApi.setStartBlocked", (MessageCodec) AutomationChannelSpec.codec.getValue(), null).setMessageHandler(new AutomationMessageHandler(automationMessenger, (byte) 3));
        new BasicMessageChannel(dartExecutor, "dev.flutter.pigeon.onexray.AndroidAutomationHostApi.clear", (MessageCodec) AutomationChannelSpec.codec.getValue(), null).setMessageHandler(new AutomationMessageHandler(automationMessenger, (byte) 4));
        // Like the other getClass() calls, this only forces a NullPointerException on a null
        // handler.
        bridgeHandler.getClass();
        AppLog.init();
        // The messenger is assigned before the coroutine starts, so the handler already holds it
        // when the start job, which gets the same messenger, begins.
        bridgeHandler.messenger = flutterApiMessenger;
        // The job runs in the bridge handler's own scope, which onDestroy disposes, so the job's
        // lifetime is tied to this activity.
        CoroutineLauncher.launch(bridgeHandler.scope, null, null, new BridgeStartJob(flutterApiMessenger, bridgeHandler, null), 3);
        // The null check keeps a second engine configuration on the same activity from registering
        // a second receiver.
        if (this.vpnStatusReceiver == null) {
            VpnStatusReceiver vpnStatusReceiver = new VpnStatusReceiver(this, (byte) 2);
            this.vpnStatusReceiver = vpnStatusReceiver;
            // The action string has to match the one the VPN side broadcasts with, or the receiver
            // never fires.
            IntentFilter intentFilter = new IntentFilter("net.lanrario.onexray.VPN_STATUS");
            // Priority only orders delivery of ordered broadcasts.
            intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
            // The receiver was just created, so this check is always true at this point.
            if (vpnStatusReceiver != null) {
                // The flags overload exists from API 33 on. RECEIVER_NOT_EXPORTED means other
                // apps cannot deliver to this receiver.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    registerReceiver(vpnStatusReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                } else {
                    registerReceiver(vpnStatusReceiver, intentFilter);
                }
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // super runs first so the base activity handles its own requests before the fragment sees
        // the result.
        super.onActivityResult(requestCode, resultCode, intent);
        FlutterFragment flutterFragment = this.flutterFragment;
        if (flutterFragment != null) {
            flutterFragment.onActivityResult(requestCode, resultCode, intent);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        LegacySplashHandler splashHandler;
        // The static flag is reset at the start of every creation, before anything else runs.
        launchPending = false;
        // Android 12 (API 31) and later get SplashScreenHandler; older versions get
        // LegacySplashHandler. Both are used only through install and setCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            splashHandler = new SplashScreenHandler(this);
        } else {
            splashHandler = new LegacySplashHandler(this);
        }
        // install runs before super.onCreate, so the splash is in place before the base activity
        // sets up its own UI.
        splashHandler.install();
        super.onCreate(bundle);
        // Check-then-set on a static flag: a later onCreate in the same process that finds it set
        // does not start another prewarm thread. The named thread runs off the main thread, so
        // creation is not blocked on it.
        if (!PrewarmState.started) {
            PrewarmState.started = true;
            new Thread(new PrewarmCoreTask((byte) 4), "letay-prewarm-core").start();
        }
        // The frame takes containerId so a fragment can be placed into it and found again by that
        // id after recreation.
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setId(containerId);
        setContentView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // setStatusBarColor has no effect without this flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Only releases before Android 15 (API 35) get a status bar color set here; from API 35 on
        // the call is skipped.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            getWindow().setStatusBarColor(1073741824);
        }
        // Content is laid out beneath the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        // A fragment found under the tag means the activity was recreated with its Flutter UI
        // restored.
        Fragment existingFragment = fragmentManager().findFragmentByTag("flutter_fragment");
        this.flutterFragment = existingFragment instanceof FlutterFragment ? (FlutterFragment) existingFragment : null;
        // A restored fragment needs no overlay or reveal timer: the splash callback becomes a
        // DebugLog and onCreate ends.
        if (this.flutterFragment != null) {
            splashHandler.setCallback(new DebugLog());
            return;
        }
        // A fresh start holds the fragment the base activity has just added.
        this.flutterFragment = createdFragment;
        // The overlay sits on the decor view above the Flutter content, sized to fill the window
        // with MATCH_PARENT in both directions.
        SplashOverlayView overlayView = new SplashOverlayView(this);
        overlayView.setReady(new ReadyCallback((byte) 1));
        ((ViewGroup) getWindow().getDecorView()).addView(overlayView, new ViewGroup.LayoutParams(-1, -1));
        try {
            // The Flutter loader starts initializing here so it can overlap with the splash.
            FlutterInjector.instance().flutterLoader.startInitialization(getApplicationContext());
        } catch (Throwable th) {
            // a failed early loader start is ignored
        }
        // A fresh holder per creation means each new activity gets its own one-shot reveal.
        ResultHolder resultHolder = new ResultHolder();
        // Two paths can reveal the content: the splash callback, or the delayed runnable if that
        // callback has not fired within 2500 ms. The shared holder lets only the first path
        // through.
        splashHandler.setCallback(new RevealScheduler(resultHolder, overlayView, this));
        overlayView.postDelayed(new RevealRunnable(resultHolder, overlayView, this, (byte) 11), 2500L);
    }

    @Override
    public final void onDestroy() {
        BackupHandler backupHandler = this.backupHandler;
        // A backup call that is still waiting is resumed with a failure, so the coroutine awaiting
        // it ends with "Activity was closed" instead of waiting forever.
        ResultForwarder resultForwarder = backupHandler.pending;
        if (resultForwarder != null) {
            resultForwarder.resumeWith(Result.box_impl(ResultKt.createFailure(new IllegalStateException("Activity was closed"))));
        }
        // pending is cleared after resuming, so the same continuation cannot be resumed a second
        // time.
        backupHandler.pending = null;
        Disposer.dispose(backupHandler.job);
        FileExportHandler fileExportHandler = this.fileExportHandler;
        // closed is set before the completion check, so any code that checks it sees the handler
        // as closed by the time it completes.
        fileExportHandler.closed = true;
        // Only an export that is still open is failed; one that already completed keeps its
        // result.
        if (!fileExportHandler.completed) {
            fileExportHandler.complete(ResultKt.createFailure(new IllegalStateException("Activity was closed")));
        }
        BridgeHandler bridgeHandler = this.bridgeHandler;
        BridgeSession bridgeSession = bridgeHandler.session;
        // The session's job is cancelled before the session closes, and then the whole bridge
        // scope is disposed, which also covers the start job launched in configureFlutterEngine.
        Job job = bridgeSession.job;
        if (job != null) {
            job.cancel(null);
        }
        bridgeSession.close();
        Disposer.dispose(bridgeHandler.scope);
        VpnStatusReceiver vpnStatusReceiver = this.vpnStatusReceiver;
        if (vpnStatusReceiver != null) {
            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that and any other Exception is ignored so teardown continues.
            try {
                unregisterReceiver(vpnStatusReceiver);
            } catch (Exception unused) {
            }
        }
        // Cleared whether or not unregistering succeeded.
        this.vpnStatusReceiver = null;
        // super.onDestroy runs last, after every handler has been shut down.
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        // setIntent only runs when no fragment exists, so getIntent then returns the newest
        // intent; with a fragment, the intent goes to it below.
        if (this.flutterFragment == null) {
            setIntent(intent);
        }
        FlutterFragment flutterFragment = this.flutterFragment;
        // The intent reaches plugins only when the fragment reports it is attached and its
        // delegate holds an engine; each missing case logs and skips.
        if (flutterFragment != null && flutterFragment.isAttachedTo("onNewIntent")) {
            ActivityDelegate activityDelegate = flutterFragment.delegate;
            activityDelegate.checkState();
            FlutterEngine flutterEngine = activityDelegate.engine;
            if (flutterEngine != null) {
                FlutterEngineConnectionRegistry flutterEngineConnectionRegistry = flutterEngine.registry;
                if (flutterEngineConnectionRegistry.isAttached()) {
                    // The trace section has to be closed on both paths: if a listener throws, the
                    // catch ends the section, keeps any failure from ending it as a suppressed
                    // exception, and rethrows the listener's failure.
                    FlutterTrace.beginSection("FlutterEngineConnectionRegistry#onNewIntent");
                    try {
                        // Listeners are called in the HashSet's iteration order, so no order among
                        // them can be relied on.
                        Iterator it = ((HashSet) ((ActivityPluginBinding) flutterEngineConnectionRegistry.pluginBinding).listeners).iterator();
                        while (it.hasNext()) {
                            ((NewIntentListener) it.next()).onNewIntent(intent);
                        }
                    } catch (Throwable listenerFailure) {
                        try {
                            Trace.endSection();
                        } catch (Throwable endSectionFailure) {
                            listenerFailure.addSuppressed(endSectionFailure);
                        }
                        throw listenerFailure;
                    }
                    Trace.endSection();
                } else {
                    Log.e("FlutterEngineCxnRegstry", "Attempted to notify ActivityAware plugins of onNewIntent, but no Activity was attached.");
                }
                // A non-empty route taken from the intent is pushed to Dart as
                // pushRouteInformation with the route under "location"; a null or empty route
                // sends nothing.
                String initialRoute = activityDelegate.getInitialRoute(intent);
                if (initialRoute != null && !initialRoute.isEmpty()) {
                    ChannelMessenger navigationChannel = activityDelegate.engine.messenger;
                    HashMap<String, Object> arguments = new HashMap<>();
                    arguments.put("location", initialRoute);
                    ((MethodChannel) navigationChannel.channel).invokeMethod("pushRouteInformation", arguments, null);
                }
            } else {
                Log.w("FlutterActivityAndFragmentDelegate", "onNewIntent() invoked before FlutterFragment was attached to an Activity.");
            }
        }
        // super runs after the fragment has been notified, whichever branch was taken.
        super.onNewIntent(intent);
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // Passing null is enough because the override below ignores its argument and builds the
        // description itself.
        setTaskDescription(null);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        FlutterFragment flutterFragment = this.flutterFragment;
        // Resume work only runs with an attached fragment whose delegate holds an engine;
        // otherwise a warning is logged.
        if (flutterFragment != null && flutterFragment.isAttachedTo("onPostResume")) {
            ActivityDelegate activityDelegate = flutterFragment.delegate;
            activityDelegate.checkState();
            if (activityDelegate.engine != null) {
                ResumeHandle resumeHandle = activityDelegate.resumeHandle;
                // A delegate without a resume handle simply skips this step.
                if (resumeHandle != null) {
                    resumeHandle.onResume();
                }
                Iterator it = activityDelegate.engine.viewRegistry.registeredViews.values().iterator();
                if (it.hasNext()) {
                    ((PlatformViewEntry) it.next()).getClass();
                    throw null;
                }
                return;
            }
            Log.w("FlutterActivityAndFragmentDelegate", "onPostResume() invoked before FlutterFragment was attached to an Activity.");
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Both arrays are null-checked by getClass() before anything is forwarded.
        permissions.getClass();
        grantResults.getClass();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FlutterFragment flutterFragment = this.flutterFragment;
        if (flutterFragment != null) {
            flutterFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The connection is static, so only one bind is active across instances; a later onStart
        // rebinds only after onStop has cleared it.
        if (PrewarmState.connection == null) {
            PrewarmConnection prewarmConnection = new PrewarmConnection();
            try {
                // BIND_AUTO_CREATE creates the service if it is not running.
                if (bindService(new Intent(this, Prewarm$Svc.class), prewarmConnection, Context.BIND_AUTO_CREATE)) {
                    PrewarmState.connection = prewarmConnection;
                }
            } catch (Throwable th) {
                // A failed bind is logged and skipped; PrewarmState.connection stays null, so the
                // next onStart tries again.
                Log.w("LetayPrewarm", "native prewarm skipped: " + th);
            }
        }
    }

    @Override
    public final void onStop() {
        PrewarmConnection prewarmConnection = PrewarmState.connection;
        if (prewarmConnection != null) {
            // The static value is cleared before unbinding, so a failing unbind still leaves it
            // null for the next onStart.
            PrewarmState.connection = null;
            try {
                unbindService(prewarmConnection);
            } catch (Throwable unused) {
            }
        }
        // super.onStop runs after the prewarm service has been unbound.
        super.onStop();
    }

    @Override
    public final void onTrimMemory(int level) {
        super.onTrimMemory(level);
        FlutterFragment flutterFragment = this.flutterFragment;
        if (flutterFragment != null) {
            // The level goes to the fragment unchanged, after the activity's own handling.
            flutterFragment.onTrimMemory(level);
        }
    }

    @Override
    public final void onUserLeaveHint() {
        super.onUserLeaveHint();
        FlutterFragment flutterFragment = this.flutterFragment;
        // As in onNewIntent, user-leave listeners are notified only with an attached fragment, an
        // engine and an attached plugin registry; each missing case logs and returns.
        if (flutterFragment != null && flutterFragment.isAttachedTo("onUserLeaveHint")) {
            ActivityDelegate activityDelegate = flutterFragment.delegate;
            activityDelegate.checkState();
            FlutterEngine flutterEngine = activityDelegate.engine;
            if (flutterEngine != null) {
                FlutterEngineConnectionRegistry flutterEngineConnectionRegistry = flutterEngine.registry;
                if (flutterEngineConnectionRegistry.isAttached()) {
                    // Same trace discipline as onNewIntent: the section ends on success, and on
                    // failure it ends before the listener's failure is rethrown.
                    FlutterTrace.beginSection("FlutterEngineConnectionRegistry#onUserLeaveHint");
                    try {
                        Iterator it = ((ActivityPluginBinding) flutterEngineConnectionRegistry.pluginBinding).userLeaveListeners.iterator();
                        if (it.hasNext()) {
                            if (it.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    } catch (Throwable listenerFailure) {
                        try {
                            Trace.endSection();
                        } catch (Throwable endSectionFailure) {
                            listenerFailure.addSuppressed(endSectionFailure);
                        }
                        throw listenerFailure;
                    }
                    Trace.endSection();
                    return;
                }
                Log.e("FlutterEngineCxnRegstry", "Attempted to notify ActivityAware plugins of onUserLeaveHint, but no Activity was attached.");
                return;
            }
            Log.w("FlutterActivityAndFragmentDelegate", "onUserLeaveHint() invoked before FlutterFragment was attached to an Activity.");
        }
    }

    @Override
    public final void setTaskDescription(ActivityManager.TaskDescription taskDescription) {
        Bitmap bitmap;
        try {
            Drawable drawable = getDrawable(R.mipmap.ic_launcher);
            drawable.getClass();
            // The icon is 48 dp in pixels, truncated to an int; for example, density 2.625 gives
            // 48 × 2.625 = 126 px, and density 1.5 gives 72 px.
            int iconSizePx = (int) (48 * getResources().getDisplayMetrics().density);
            // ARGB_8888 keeps an alpha channel, so transparent parts of the icon stay transparent.
            bitmap = Bitmap.createBitmap(iconSizePx, iconSizePx, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Setting bounds to the bitmap size makes the drawable fill the whole bitmap when
            // drawn.
            drawable.setBounds(0, 0, iconSizePx, iconSizePx);
            drawable.draw(canvas);
        } catch (Exception unused) {
            // Any failure while loading or drawing the icon leaves the bitmap null, and the
            // description is still set with just the label.
            bitmap = null;
        }
        // The label comes from the application info, so the task shows the app's own name.
        String label = getApplicationInfo().loadLabel(getPackageManager()).toString();
        super.setTaskDescription(new ActivityManager.TaskDescription(label, bitmap));
    }
}
