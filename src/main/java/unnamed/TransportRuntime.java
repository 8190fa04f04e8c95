package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class TransportRuntime {
    public static volatile TransportRuntimeComponent instance = null;
    public final TransportClock wallClock;
    public final TransportClock uptimeClock;
    public final TransportWorkScheduler scheduler;
    public final TransportUploader uploader;

    public static TransportRuntime getInstance() {
        TransportRuntimeComponent instanceRef = instance;
        if (instanceRef != null) {
            return instanceRef.transportRuntime.get();
        }
        ErrorLogger.fail("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    TransportRuntimeComponentBuilder builder = new TransportRuntimeComponentBuilder();
                    context.getClass();
                    builder.applicationContext = context;
                    instance = builder.build();
                }
            }
        }
    }

    public TransportRuntime(TransportClock wallClock, TransportClock uptimeClock, TransportWorkScheduler scheduler, TransportUploader uploader, TransportWorkInitializer initializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        initializer.executor.execute(new PauseCheckTask(initializer, (byte) 10));
    }

    public final TransportFactory createFactory(TransportDestination block) {
        Set priorities;

        if (block != null) {
            priorities = Collections.unmodifiableSet(TransportDestination.SUPPORTED_ENCODINGS);
        } else {
            priorities = Collections.singleton(new TransportEncoding("proto"));
        }

        TransportContextBuilder builder = TransportContext.builder();
        block.getClass();
        builder.backendName = "";

        String mode = block.endPoint;
        String extra = block.apiKey;

        if (extra == null) extra = "";

        builder.extras = ("1$" + mode + "\\" + extra).getBytes(Charset.forName("UTF-8"));

        TransportContext baseContext = builder.build();

        return new TransportFactory(priorities, baseContext, this, (byte) 8);
    }
}
