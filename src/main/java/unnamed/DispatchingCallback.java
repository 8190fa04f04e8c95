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
    public final byte kind;
    public final Object target;

    public DispatchingCallback(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void analyze(SettableImageProxy imageProxy) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 10:
                ((DispatchingCallback) obj).analyze(imageProxy);
                return;
            default:
                ImageInfo imageInfo = imageProxy.imageInfo;
                BarcodeScannerState scanner = (BarcodeScannerState) obj;
                Image image = imageProxy.image.getImage();
                if (image == null) {
                    imageProxy.close();
                    return;
                }
                DetectionSpeed speed = scanner.detectionSpeed;
                BarcodeScanCallback callback = scanner.callback;
                if (speed == DetectionSpeed.NORMAL) {
                    if (scanner.detectionDelayRunning) {
                        imageProxy.close();
                        return;
                    }
                    scanner.detectionDelayRunning = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new ScannerDelayedTask(scanner, (byte) 23), scanner.detectionDelayMs);
                }
                final ObjectRef result = new ObjectRef();
                final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                InputImage inputImage;
                try {
                    if (scanner.invertImage) {
                        Bitmap bitmap = ScannerFrameConverter.toGrayBitmap(imageProxy);
                        try {
                            result.element = BitmapInverter.invert(bitmap);
                        } finally {
                            bitmap.recycle();
                        }
                        inputImage = InputImage.fromBitmap((Bitmap) result.element, imageInfo.getRotationDegrees());
                    } else {
                        inputImage = (InputImage) scanner.frameConverter.toInputImage(image, imageInfo.getRotationDegrees());
                    }
                } catch (Exception e) {
                    BarcodeScannerState.releaseFrame(atomicBoolean, result, imageProxy);
                    String localizedMessage = e.getLocalizedMessage();
                    callback.sendError(localizedMessage == null ? e.toString() : localizedMessage);
                    return;
                }
                BarcodeScanner barcodeScanner = scanner.barcodeScanner;
                if (barcodeScanner == null) {
                    BarcodeScannerState.releaseFrame(atomicBoolean, result, imageProxy);
                    return;
                }
                try {
                    Task task = barcodeScanner.process(inputImage);
                    ScanSuccessHandler successHandler = new ScanSuccessHandler(scanner, imageProxy, inputImage, atomicBoolean, result);
                    DispatchingCallback successCallback = new DispatchingCallback(successHandler, (byte) 16);
                    TaskImpl taskImpl = (TaskImpl) task;
                    taskImpl.getClass();
                    TaskMainThreadExecutor executor = TaskExecutors.MAIN_THREAD;
                    taskImpl.addOnSuccessListener(executor, successCallback);
                    taskImpl.addOnFailureListener(executor, new ScanFailureListener(scanner, atomicBoolean, result, imageProxy));
                    taskImpl.addOnCompleteListener(executor, new ScanCompleteListener(atomicBoolean, result, imageProxy));
                } catch (Exception e) {
                    BarcodeScannerState.releaseFrame(atomicBoolean, result, imageProxy);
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
            byte b = this.kind;
            Object obj = this.target;
            switch (b) {
                case 15:
                    MetadataImageReader reader = (MetadataImageReader) obj;
                    synchronized (reader.lock) {
                        reader.unacquiredAvailableImageCount++;
                    }
                    reader.imageIncoming(imageReader);
                    return;
                default:
                    ZslControl pipeline = (ZslControl) obj;
                    try {
                        ImageProxy latestImage = imageReader.acquireLatestImage();
                        if (latestImage != null) {
                            ArrayRingBuffer buffer = pipeline.imageRingBuffer;
                            buffer.getClass();
                            ImageInfo imageInfo = latestImage.getImageInfo();
                            Object evicted = null;
                            CameraCaptureResult captureResult;
                            if (imageInfo instanceof CameraCaptureResultImageInfo) {
                                captureResult = ((CameraCaptureResultImageInfo) imageInfo).captureResult;
                            } else {
                                captureResult = null;
                            }
                            if (captureResult != null
                                    && (captureResult.getAfState() == AfState.LOCKED_FOCUSED || captureResult.getAfState() == AfState.PASSIVE_FOCUSED)
                                    && captureResult.getAeState() == AeState.CONVERGED && captureResult.getAwbState() == AwbState.CONVERGED) {
                                synchronized (buffer.lock) {
                                    if (((ArrayDeque) buffer.buffer).size() >= 3) {
                                        evicted = buffer.dequeue();
                                    }
                                    ((ArrayDeque) buffer.buffer).addFirst(latestImage);
                                }
                                if (evicted != null) {
                                    ((ImageProxy) evicted).close();
                                }
                            } else {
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
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object construct() {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 6:
                Constructor constructor = (Constructor) obj;
                Object instance = null;
                try {
                    instance = constructor.newInstance(null);
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    FailureReporting.logFailure("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    FailureReporting.logFailure("Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                }
                return instance;
            default:
                Class cls = (Class) obj;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    @Override
    public final void reply(Object obj) {
        DispatchingCallback dispatchingCallback = (DispatchingCallback) this.target;
        boolean z = false;
        if (obj != null) {
            try {
                z = ((JSONObject) obj).getBoolean("handled");
            } catch (JSONException e) {
                Log.e("KeyEventChannel", "Unable to unpack JSON message: " + e);
            }
        }
        ((KeyEventResponseHandler) dispatchingCallback.target).onFrameworkResponse(z);
    }

    @Override
    public final void onSuccess(Object obj) {
        byte b = this.kind;
        Object obj2 = this.target;
        switch (b) {
            case 16:
                ((ScanSuccessHandler) obj2).handleBarcodes(obj);
                return;
            default:
                ((ValueCallback) obj2).invoke(obj);
                return;
        }
    }

    public final void dispose() {
        StateObserver entry = (StateObserver) this.target;
        synchronized (StateObserverRegistry.lock) {
            Iterable iterable = StateObserverRegistry.observers;
            ArrayList arrayList = new ArrayList(wp.collectionSizeOrDefault(iterable, 10));
            int i = 0;
            // Drops only the first matching entry.
            for (Object obj : iterable) {
                if (i != 0 || !Equality.areEqual(obj, entry)) {
                    arrayList.add(obj);
                } else {
                    i = 1;
                }
            }
            StateObserverRegistry.observers = arrayList;
        }
    }

    @Override
    public final void onMessage(Object obj, IncomingMessageReply reply) {
        FileExporter exporter = (FileExporter) this.target;
        obj.getClass();
        Object obj2 = ((List) obj).get(0);
        obj2.getClass();
        String str = (String) obj2;
        Object obj3 = ((List) obj).get(1);
        obj3.getClass();
        String title = (String) obj3;
        ResultForwarder callback = new ResultForwarder(reply, (byte) 26);
        FileExportController controller = (FileExportController) exporter;
        controller.getClass();
        if (!controller.disposed && controller.pending == null) {
            controller.pending = new PendingExport(str, callback);
            try {
                ActivityResultLauncher launcher = controller.launcher;
                Intent intent = new Intent("android.intent.action.CREATE_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TITLE", title);
                launcher.launch(intent);
                return;
            } catch (Exception e) {
                controller.finish(Result.constructor_impl(new Result.Failure(e)));
                return;
            }
        }
        IllegalStateException illegalStateException = new IllegalStateException("File export is unavailable");
        callback.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(illegalStateException))));
    }

    @Override
    public final void onComplete(Task task) {
        BarcodeScanner barcodeScanner = (BarcodeScanner) this.target;
        task.getClass();
        barcodeScanner.close();
    }

    @Override
    public final void onFailure(Exception exc) {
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
            Object obj = call.arguments;
            String str = obj instanceof String ? (String) obj : null;
            VaultMessageCodec.ensureInstance();
            VaultMessageCodec codec = VaultMessageCodec.lazyInstance;
            Context applicationContext = host.context;
            boolean fallback = Equality.areEqual(str, "fallback");
            codec.recordPeriod(applicationContext, fallback);
            if (new File(applicationContext.getFilesDir(), "letay_notify_on").exists()) {
                try {
                    NotificationManager notificationManager = applicationContext.getSystemService(NotificationManager.class);
                    if (notificationManager != null) {
                        notificationManager.createNotificationChannel(new NotificationChannel("letay_paths", "Смена пути", NotificationManager.IMPORTANCE_LOW));
                        String str2 = fallback ? "Связь стала слабой — включили запасной путь" : "Связь в порядке — вернулись на основной путь";
                        NotificationCompatBuilder builder = new NotificationCompatBuilder(applicationContext, "letay_paths");
                        builder.notification.icon = R.drawable.ic_notification;
                        builder.contentTitle = NotificationCompatBuilder.limitLength(applicationContext.getApplicationInfo().loadLabel(applicationContext.getPackageManager()));
                        builder.contentText = NotificationCompatBuilder.limitLength(str2);
                        builder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
                        builder.timeout = 60000L;
                        notificationManager.notify(7301, builder.build());
                    }
                } catch (Exception e) {
                    AppLog.e("ProviderKeeperHost: notify failed", e);
                }
            }
            ((IncomingMethodResult) result).success(null);
            return;
        }
        if (method.equals("direct_probe")) {
            String str3 = (String) call.argument("");
            if (str3 == null) {
                str3 = "";
            }
            String str4 = (String) call.argument("foreign");
            new Thread(new DirectProbeTask(host, str3, str4 != null ? str4 : "", (IncomingMethodResult) result, (byte) 4)).start();
            return;
        }
        ((IncomingMethodResult) result).notImplemented();
    }

    @Override
    public final void onResult(Object obj) {
        byte b = this.kind;
        Object target = this.target;
        switch (b) {
            case 1:
                VpnPermissionRequester requester = (VpnPermissionRequester) target;
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                ValueCallback callback = requester.pendingCallback;
                requester.pendingCallback = null;
                if (activityResult.resultCode == -1) {
                    if (callback != null) {
                        callback.invoke(requester.currentState());
                    }
                    return;
                } else {
                    if (callback != null) {
                        callback.invoke(new PermissionState(PermissionType.ANDROID_VPN, PermissionStatus.DENIED, null));
                    }
                    requester.setState(false, null, 0L, false);
                    return;
                }
            case 3:
                ResultAwaiter awaiter = (ResultAwaiter) target;
                ActivityResult activityResult2 = (ActivityResult) obj;
                activityResult2.getClass();
                ResultForwarder continuation = awaiter.continuation;
                if (continuation == null) {
                    return;
                }
                awaiter.continuation = null;
                if (activityResult2.resultCode != -1) {
                    continuation.invoke(Result.box_impl(Result.constructor_impl(null)));
                    return;
                }
                BackupLocationFactory handler = new BackupLocationFactory(activityResult2, awaiter, (byte) 1);
                CoroutineBuilders.launch(awaiter.scope, null, null, new ForwardResultBlock(continuation, handler, null, (byte) 4), 3);
                return;
            default:
                FileExportController controller = (FileExportController) target;
                ActivityResult activityResult3 = (ActivityResult) obj;
                activityResult3.getClass();
                PendingExport pendingExport = controller.pending;
                if (pendingExport == null) {
                    return;
                }
                if (activityResult3.resultCode != -1) {
                    controller.finish(Result.constructor_impl(Boolean.FALSE));
                    return;
                }
                Intent intent = activityResult3.data;
                Uri data = intent != null ? intent.getData() : null;
                if (data == null) {
                    IllegalStateException illegalStateException = new IllegalStateException("No export document was selected");
                    controller.finish(Result.constructor_impl(new Result.Failure(illegalStateException)));
                    return;
                } else {
                    controller.writing = true;
                    CoroutineBuilders.launch(controller.scope, null, null, new ExportWriteBlock(controller, pendingExport, data, null, (byte) 9), 3);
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
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((CoroutineJob) obj).invokeOnCompletion(new ValueCallback(completer, (byte) 4));
                return "Job.asListenableFuture";
            case 4:
                CameraRepository repository = (CameraRepository) obj;
                synchronized (repository.camerasLock) {
                    repository.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            default:
                CameraX camera = (CameraX) obj;
                camera.displayListener.dispose();
                if (camera.rotationProvider.isInitialized()) {
                    RotationProvider value = (RotationProvider) camera.rotationProvider.getValue();
                    synchronized (value.lock) {
                        value.orientationListener.disable();
                        value.listeners.clear();
                        value.rotation = -1;
                    }
                }
                CameraRepository cameraRepository = camera.cameraRepository;
                Object lock = cameraRepository.camerasLock;
                ListenableFuture deinitFuture;
                synchronized (lock) {
                    boolean empty = cameraRepository.cameras.isEmpty();
                    deinitFuture = cameraRepository.deinitFuture;
                    if (empty) {
                        if (deinitFuture == null) {
                            deinitFuture = ImmediateFuture.NULL_FUTURE;
                        }
                    } else {
                        if (deinitFuture == null) {
                            deinitFuture = ms2.getFuture(new DispatchingCallback(cameraRepository, (byte) 4));
                            cameraRepository.deinitFuture = deinitFuture;
                        }
                        cameraRepository.releasingCameras.addAll(cameraRepository.cameras.values());
                        for (CameraInternal cameraInternal : cameraRepository.cameras.values()) {
                            cameraInternal.release().addListener(new CameraReleaseCallback(cameraRepository, cameraInternal, (byte) 8), CameraXExecutors.directExecutor());
                        }
                        cameraRepository.cameras.clear();
                    }
                }
                deinitFuture.addListener(new CameraReleaseCallback(camera, completer, (byte) 10), camera.cameraExecutor);
                return "CameraX shutdownInternal";
        }
    }

    @Override
    public final Object apply_2(Object obj) {
        return (Void) ((PipelineFunction) this.target).apply(obj);
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
