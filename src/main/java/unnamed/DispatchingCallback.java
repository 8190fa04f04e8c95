/*
 * Routes callbacks from several libraries to the single object held in target. Each interface
 * method casts target to the one type it expects, and in methods that serve more than one role the
 * kind byte picks the branch. The work covered is barcode frame analysis and scanner teardown,
 * CameraX image-reader handling and camera shutdown, Gson instance creation, key-event replies,
 * file export and activity results, and a method channel for path switches and probes. Both fields
 * are fixed at construction, so an instance whose target does not match the method being called
 * fails with a ClassCastException.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.Image;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.ZoomSuggestionOptions;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;

import net.lanrario.onexray.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class DispatchingCallback implements FutureResolver, ArchFunction, AsyncFunction, ResultCallback, MessageHandler, OnImageAvailableListener, ObjectConstructor, MessageReply, OnSuccessListener, OnCompleteListener, OnFailureListener, ZoomSuggestionOptions.ZoomCallback, MethodCallHandler {
    /**
     * Branch selector for the methods that switch on it; the values 0, 1, 3, 4, 6, 10, 15 and 16
     * are tested, and any other value falls into that method's default branch. Methods without a
     * switch ignore it.
     */
    public final byte kind;
    /**
     * Receives the real work; each method casts it to a different type, so one instance is only
     * valid for the calls matching the object it was built with.
     */
    public final Object target;

    /**
     * Stores both values without checks, so a mismatched pair only surfaces when a method casts
     * target.
     */
    public DispatchingCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 10 forwards the frame to another DispatchingCallback, so wrappers can be chained. The
     * default branch runs one frame through BarcodeScannerState. Every early exit closes or
     * releases the frame; on the asynchronous path the task listeners release it instead.
     */
    public final void analyze(SettableImageProxy imageProxy) {
        byte callbackKind = this.kind;
        Object delegate = this.target;
        switch (callbackKind) {
            case 10:
                ((DispatchingCallback) delegate).analyze(imageProxy);
                return;
            default:
                ImageInfo imageInfo = imageProxy.imageInfo;
                BarcodeScannerState scanner = (BarcodeScannerState) delegate;
                Image image = imageProxy.image.getImage();
                // Without a backing Image there is nothing to scan, so the frame is closed and
                // dropped.
                if (image == null) {
                    imageProxy.close();
                    return;
                }
                DetectionSpeed speed = scanner.detectionSpeed;
                BarcodeScanCallback callback = scanner.callback;
                // Throttling for NORMAL speed: the first frame sets detectionDelayRunning and
                // posts a ScannerDelayedTask after detectionDelayMs, and frames arriving while the
                // flag is still set are closed unscanned. Other speeds scan every frame.
                if (speed == DetectionSpeed.NORMAL) {
                    if (scanner.detectionDelayRunning) {
                        imageProxy.close();
                        return;
                    }
                    scanner.detectionDelayRunning = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new ScannerDelayedTask(scanner, (byte) 23), scanner.detectionDelayMs);
                }
                // Both holders are shared with releaseFrame and all three task listeners, so
                // whichever path finishes the frame sees the same inverted bitmap and the same
                // release flag.
                final ObjectRef invertedBitmap = new ObjectRef();
                final AtomicBoolean released = new AtomicBoolean(false);
                InputImage inputImage;
                try {
                    // Inversion path: the grey bitmap is recycled in finally, even if inversion
                    // throws, while the inverted copy is kept in invertedBitmap because the
                    // InputImage still refers to it.
                    if (scanner.invertImage) {
                        Bitmap bitmap = ScannerFrameConverter.toGrayBitmap(imageProxy);
                        try {
                            invertedBitmap.element = BitmapInverter.invert(bitmap);
                        } finally {
                            bitmap.recycle();
                        }
                        inputImage = InputImage.fromBitmap((Bitmap) invertedBitmap.element, imageInfo.getRotationDegrees());
                    } else {
                        inputImage = (InputImage) scanner.frameConverter.toInputImage(image, imageInfo.getRotationDegrees());
                    }
                } catch (Exception e) {
                    BarcodeScannerState.releaseFrame(released, invertedBitmap, imageProxy);
                    String localizedMessage = e.getLocalizedMessage();
                    callback.sendError(localizedMessage == null ? e.toString() : localizedMessage);
                    return;
                }
                BarcodeScanner barcodeScanner = scanner.barcodeScanner;
                // With no scanner instance the frame is released silently and no error is sent.
                if (barcodeScanner == null) {
                    BarcodeScannerState.releaseFrame(released, invertedBitmap, imageProxy);
                    return;
                }
                // Scanning is asynchronous. All listeners run on the main-thread executor, success
                // goes through a kind 16 DispatchingCallback to ScanSuccessHandler, and the frame
                // stays open until a listener releases it.
                try {
                    Task task = barcodeScanner.process(inputImage);
                    ScanSuccessHandler successHandler = new ScanSuccessHandler(scanner, imageProxy, inputImage, released, invertedBitmap);
                    DispatchingCallback successCallback = new DispatchingCallback(successHandler, (byte) 16);
                    TaskImpl taskImpl = (TaskImpl) task;
                    // Calling getClass() on the task throws a NullPointerException if the task is
                    // null; the same null-check idiom recurs throughout this class.
                    taskImpl.getClass();
                    TaskMainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
                    taskImpl.addOnSuccessListener(executor, successCallback);
                    taskImpl.addOnFailureListener(executor, new ScanFailureListener(scanner, released, invertedBitmap, imageProxy));
                    taskImpl.addOnCompleteListener(executor, new ScanCompleteListener(released, invertedBitmap, imageProxy));
                } catch (Exception e) {
                    BarcodeScannerState.releaseFrame(released, invertedBitmap, imageProxy);
                    String localizedMessage = e.getLocalizedMessage();
                    callback.sendError(localizedMessage == null ? e.toString() : localizedMessage);
                }
                return;
        }
    }

    @Override
    public final ListenableFuture apply(Object input) {
        return (ListenableFuture) ((ValueCallback) this.target).invoke(input);
    }

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReader) {
        try {
            byte callbackKind = this.kind;
            Object delegate = this.target;
            switch (callbackKind) {
                case 15:
                    MetadataImageReader reader = (MetadataImageReader) delegate;
                    // The count is raised under the reader's lock before imageIncoming runs, so
                    // the new image is already counted when it is processed.
                    synchronized (reader.lock) {
                        reader.unacquiredAvailableImageCount++;
                    }
                    reader.imageIncoming(imageReader);
                    return;
                default:
                    ZslControl zslControl = (ZslControl) delegate;
                    try {
                        ImageProxy latestImage = imageReader.acquireLatestImage();
                        if (latestImage != null) {
                            ArrayRingBuffer buffer = zslControl.imageRingBuffer;
                            buffer.getClass();
                            ImageInfo imageInfo = latestImage.getImageInfo();
                            Object evicted = null;
                            CameraCaptureResult captureResult;
                            // Only CameraCaptureResultImageInfo carries a capture result; any
                            // other image info gives null, and the image is closed as unusable.
                            if (imageInfo instanceof CameraCaptureResultImageInfo) {
                                captureResult = ((CameraCaptureResultImageInfo) imageInfo).captureResult;
                            } else {
                                captureResult = null;
                            }
                            if (captureResult != null
                                    && (captureResult.getAfState() == AfState.LOCKED_FOCUSED || captureResult.getAfState() == AfState.PASSIVE_FOCUSED)
                                    && captureResult.getAeState() == AeState.CONVERGED && captureResult.getAwbState() == AwbState.CONVERGED) {
                                synchronized (buffer.lock) {
                                    // The buffer holds at most three images. For example, with
                                    // three queued, a fourth qualifying frame dequeues one, then
                                    // is added at the front, and the size stays at 3.
                                    if (((ArrayDeque) buffer.buffer).size() >= 3) {
                                        evicted = buffer.dequeue();
                                    }
                                    ((ArrayDeque) buffer.buffer).addFirst(latestImage);
                                }
                                // The evicted image is closed after the lock is released, so
                                // closing does not happen while other threads wait on the buffer.
                                if (evicted != null) {
                                    ((ImageProxy) evicted).close();
                                }
                            } else {
                                // Frames that do not meet the focus and convergence test are
                                // closed at once, which frees them for the reader.
                                latestImage.close();
                            }
                        }
                    } catch (IllegalStateException e) {
                        if (se3.isLogLevelEnabled(6, "")) {
                            Log.e("", "Failed to acquire latest image");
                        }
                    }
                    return;
            }
        } catch (Throwable thrown) {
            // Any other throwable leaves unwrapped, checked exceptions included.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object construct() {
        byte callbackKind = this.kind;
        Object delegate = this.target;
        switch (callbackKind) {
            case 6:
                Constructor constructor = (Constructor) delegate;
                Object instance = null;
                try {
                    instance = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    // Only InstantiationException is wrapped and thrown here; the other two
                    // reflection failures are passed to FailureReporting.logFailure.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException invocationFailure) {
                    FailureReporting.logFailure("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", invocationFailure.getCause());
                } catch (IllegalAccessException accessException) {
                    FailureReporting.logFailure("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", accessException);
                }
                return instance;
            default:
                Class cls = (Class) delegate;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception ex) {
                    // Any allocation failure is rethrown with advice on registering an
                    // InstanceCreator or TypeAdapter.
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", ex);
                }
        }
    }

    @Override
    public final void reply(Object message) {
        DispatchingCallback delegateCallback = (DispatchingCallback) this.target;
        boolean handled = false;
        if (message != null) {
            try {
                handled = ((JSONObject) message).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyEventResponseHandler) delegateCallback.target).onFrameworkResponse(handled);
    }

    @Override
    public final void onSuccess(Object value) {
        byte callbackKind = this.kind;
        Object delegate = this.target;
        switch (callbackKind) {
            case 16:
                ((ScanSuccessHandler) delegate).handleBarcodes(value);
                return;
            default:
                ((ValueCallback) delegate).invoke(value);
                return;
        }
    }

    public final void dispose() {
        // Removes the target observer by building a new list under the registry lock and swapping
        // it in, so code still holding the previous list is not changed underneath it.
        StateObserver observer = (StateObserver) this.target;
        synchronized (StateObserverRegistry.lock) {
            Iterable currentObservers = StateObserverRegistry.observers;
            ArrayList remaining = new ArrayList(wp.collectionSizeOrDefault(currentObservers, 10));
            int removedCount = 0;
            // Drops only the first matching entry.
            for (Object existing : currentObservers) {
                // For example, removing A from [A, B, A] gives [B, A], because removedCount is
                // already 1 when the second A is reached.
                if (removedCount != 0 || !Equality.areEqual(existing, observer)) {
                    remaining.add(existing);
                } else {
                    removedCount = 1;
                }
            }
            StateObserverRegistry.observers = remaining;
        }
    }

    @Override
    public final void onMessage(Object message, IncomingMessageReply reply) {
        FileExporter exporter = (FileExporter) this.target;
        message.getClass();
        Object textArgument = ((List) message).get(0);
        textArgument.getClass();
        String text = (String) textArgument;
        Object titleArgument = ((List) message).get(1);
        titleArgument.getClass();
        String title = (String) titleArgument;
        ResultForwarder callback = new ResultForwarder(reply, (byte) 26);
        FileExportController controller = (FileExportController) exporter;
        controller.getClass();
        // Only one export may run at a time. pending is set before the picker launches, so the
        // activity result can find the text to write; a disposed controller or an export already
        // in progress gets an immediate failure instead.
        if (!controller.disposed && controller.pending == null) {
            controller.pending = new PendingExport(text, callback);
            try {
                ActivityResultLauncher launcher = controller.launcher;
                // Opens the system document creator for an openable plain-text file, with the
                // title as the suggested file name.
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TITLE", title);
                launcher.launch(intent);
                return;
            } catch (Exception e) {
                // If the launch throws, finish reports the failure through the pending export.
                controller.finish(Result.constructor_impl(new Result.Failure(e)));
                return;
            }
        }
        IllegalStateException illegalStateException = new IllegalStateException("File export is unavailable");
        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(illegalStateException))));
    }

    @Override
    public final void onComplete(Task task) {
        // Closes the barcode scanner once the task completes, whether it succeeded or failed.
        BarcodeScanner barcodeScanner = (BarcodeScanner) this.target;
        task.getClass();
        barcodeScanner.close();
    }

    @Override
    public final void onFailure(Exception exc) {
        // Reports the failure message, using toString when the exception has no localized message.
        BarcodeScanCallback callback = (BarcodeScanCallback) this.target;
        String localizedMessage = exc.getLocalizedMessage();
        callback.sendError(localizedMessage == null ? exc.toString() : localizedMessage);
    }

    @Override
    public final void onMethodCall(MethodCall call, MethodResult result) {
        ProviderKeeperHost host = (ProviderKeeperHost) this.target;
        call.getClass();
        String method = call.method;
        if (method.equals("switched")) {
            Object pathArgument = call.arguments;
            // A non-String argument becomes null, which counts as not fallback.
            String activePath = pathArgument instanceof String ? (String) pathArgument : null;
            // ensureInstance must run first so that lazyInstance is set before it is read.
            VaultMessageCodec.ensureInstance();
            VaultMessageCodec codec = VaultMessageCodec.lazyInstance;
            Context applicationContext = host.context;
            boolean fallback = Equality.areEqual(activePath, "fallback");
            codec.recordPeriod(applicationContext, fallback);
            // A notification is shown only while the flag file exists in the app's files
            // directory.
            if (new File(applicationContext.getFilesDir(), "letay_notify_on").exists()) {
                try {
                    NotificationManager notificationManager = applicationContext.getSystemService(NotificationManager.class);
                    if (notificationManager != null) {
                        // The channel is created on every switch; the message text is chosen by
                        // the fallback flag.
                        notificationManager.createNotificationChannel(new NotificationChannel("letay_paths", "Смена пути", NotificationManager.IMPORTANCE_LOW));
                        String message = fallback ? "Связь стала слабой — включили запасной путь" : "Связь в порядке — вернулись на основной путь";
                        NotificationCompatBuilder builder = new NotificationCompatBuilder(applicationContext, "letay_paths");
                        builder.notification.icon = R.drawable.ic_notification;
                        builder.contentTitle = NotificationCompatBuilder.limitLength(applicationContext.getApplicationInfo().loadLabel(applicationContext.getPackageManager()));
                        builder.contentText = NotificationCompatBuilder.limitLength(message);
                        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                        // The notification cancels itself when tapped and times out after 60000
                        // ms, that is, 60 seconds. The fixed id 7301 makes each new switch replace
                        // the previous notification.
                        builder.timeout = 60000L;
                        notificationManager.notify(7301, builder.build());
                    }
                } catch (Exception e) {
                    // A notification failure is logged and does not stop the success reply below.
                    AppLog.e("ProviderKeeperHost: notify failed", e);
                }
            }
            ((IncomingMethodResult) result).success(null);
            return;
        }
        if (method.equals("direct_probe")) {
            // Missing addresses become empty strings. The probe runs on its own thread, and this
            // method returns without replying, passing the result object to DirectProbeTask.
            String directAddress = (String) call.argument("");
            if (directAddress == null) {
                directAddress = "";
            }
            String foreignAddress = (String) call.argument("foreign");
            new Thread(new DirectProbeTask(host, directAddress, foreignAddress != null ? foreignAddress : "", (IncomingMethodResult) result, (byte) 4)).start();
            return;
        }
        ((IncomingMethodResult) result).notImplemented();
    }

    @Override
    public final void onResult(Object output) {
        byte callbackKind = this.kind;
        Object target = this.target;
        switch (callbackKind) {
            case 1:
                VpnPermissionRequester requester = (VpnPermissionRequester) target;
                ActivityResult activityResult = (ActivityResult) output;
                activityResult.getClass();
                ValueCallback callback = requester.pendingCallback;
                // The pending callback is cleared before it is invoked, so a second result cannot
                // deliver to it again.
                requester.pendingCallback = null;
                if (activityResult.resultCode == -1) {
                    if (callback != null) {
                        callback.invoke(requester.currentState());
                    }
                    return;
                } else {
                    if (callback != null) {
                        // Any result other than OK is reported as DENIED, and the requester state
                        // is reset.
                        callback.invoke(new PermissionState(PermissionType.ANDROID_VPN, PermissionStatus.DENIED, null));
                    }
                    requester.setState(false, null, 0L, false);
                    return;
                }
            case 3:
                ResultAwaiter awaiter = (ResultAwaiter) target;
                ActivityResult awaitedResult = (ActivityResult) output;
                awaitedResult.getClass();
                ResultForwarder continuation = awaiter.continuation;
                // A result with no waiting continuation is ignored; clearing the continuation
                // before use means it is completed only once.
                if (continuation == null) {
                    return;
                }
                awaiter.continuation = null;
                if (awaitedResult.resultCode != -1) {
                    // A cancelled pick completes the continuation with null rather than a failure.
                    continuation.invoke(Result.box_impl(Result.constructor_impl(null)));
                    return;
                }
                BackupLocationFactory locationFactory = new BackupLocationFactory(awaitedResult, awaiter, (byte) 1);
                // On OK, BackupLocationFactory is built from the result and run inside a coroutine
                // on the awaiter's scope, and its outcome is forwarded to the continuation.
                CoroutineBuilders.launch(awaiter.scope, null, null, new ForwardResultBlock(continuation, locationFactory, null, (byte) 4), 3);
                return;
            default:
                FileExportController controller = (FileExportController) target;
                ActivityResult exportResult = (ActivityResult) output;
                exportResult.getClass();
                PendingExport pendingExport = controller.pending;
                if (pendingExport == null) {
                    return;
                }
                if (exportResult.resultCode != -1) {
                    // A cancelled export finishes with false, not with a failure.
                    controller.finish(Result.constructor_impl(Boolean.FALSE));
                    return;
                }
                Intent intent = exportResult.data;
                Uri documentUri = intent != null ? intent.getData() : null;
                if (documentUri == null) {
                    IllegalStateException illegalStateException = new IllegalStateException("No export document was selected");
                    controller.finish(Result.constructor_impl(new Result.Failure(illegalStateException)));
                    return;
                } else {
                    // writing is set before the coroutine starts, and the pending export and
                    // document URI are handed to ExportWriteBlock.
                    controller.writing = true;
                    CoroutineBuilders.launch(controller.scope, null, null, new ExportWriteBlock(controller, pendingExport, documentUri, null, (byte) 9), 3);
                    return;
                }
        }
    }

    @Override
    public final boolean setZoom(float ratio) {
        BarcodeScannerPlugin plugin = (BarcodeScannerPlugin) this.target;
        try {
            BarcodeScannerState scanner = plugin.scanner;
            scanner.getClass();
            double zoom = ratio;
            Camera camera = scanner.camera;
            if (camera == null) {
                throw new NoCameraException();
            }
            camera.getCameraControl().setZoomRatio((float) zoom);
            return true;
        } catch (NoCameraException unused) {
            return false;
        }
    }

    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        byte callbackKind = this.kind;
        Object delegate = this.target;
        switch (callbackKind) {
            case 0:
                ((CoroutineJob) delegate).invokeOnCompletion(new ValueCallback(completer, (byte) 4));
                return "Job.asListenableFuture";
            case 4:
                CameraRepository repository = (CameraRepository) delegate;
                synchronized (repository.camerasLock) {
                    // Storing under camerasLock pairs the completer with the deinitFuture that the
                    // shutdown branch creates under the same lock.
                    repository.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            default:
                CameraX camera = (CameraX) delegate;
                camera.displayListener.dispose();
                // The rotation provider is torn down only if it was already initialized, so
                // shutdown does not create one just to stop it.
                if (camera.rotationProvider.isInitialized()) {
                    RotationProvider provider = (RotationProvider) camera.rotationProvider.getValue();
                    synchronized (provider.lock) {
                        provider.orientationListener.disable();
                        provider.listeners.clear();
                        provider.rotation = -1;
                    }
                }
                CameraRepository cameraRepository = camera.cameraRepository;
                Object lock = cameraRepository.camerasLock;
                ListenableFuture deinitFuture;
                synchronized (lock) {
                    boolean empty = cameraRepository.cameras.isEmpty();
                    deinitFuture = cameraRepository.deinitFuture;
                    // With no cameras, an existing deinitFuture is reused, or else an already
                    // completed null future is used.
                    if (empty) {
                        if (deinitFuture == null) {
                            deinitFuture = ImmediateFuture.NULL_FUTURE;
                        }
                    } else {
                        if (deinitFuture == null) {
                            // The deinit future is created once, wrapping a kind 4
                            // DispatchingCallback whose attachCompleter stores the completer in
                            // the repository. A repeated shutdown reuses the existing future.
                            deinitFuture = ms2.getFuture(new DispatchingCallback(cameraRepository, (byte) 4));
                            cameraRepository.deinitFuture = deinitFuture;
                        }
                        // Cameras are moved to releasingCameras before release starts, each
                        // release reports back through a kind 8 listener, and the map is cleared
                        // so new lookups find no camera.
                        cameraRepository.releasingCameras.addAll(cameraRepository.cameras.values());
                        for (CameraInternal cameraInternal : cameraRepository.cameras.values()) {
                            cameraInternal.release().addListener(new CameraReleaseCallback(cameraRepository, cameraInternal, (byte) 8), CameraXExecutors.directExecutor());
                        }
                        cameraRepository.cameras.clear();
                    }
                }
                // When deinit finishes, a kind 10 CameraReleaseCallback runs on the camera
                // executor with this shutdown's completer.
                deinitFuture.addListener(new CameraReleaseCallback(camera, completer, (byte) 10), camera.cameraExecutor);
                return "CameraX shutdownInternal";
        }
    }

    @Override
    public final Object apply_2(Object input) {
        // Passes the input straight to the PipelineFunction and returns its result cast to Void.
        return (Void) ((PipelineFunction) this.target).apply(input);
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so checked exceptions pass through unchanged; the
        // RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
