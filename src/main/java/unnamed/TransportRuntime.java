/*
 * Process-wide holder for a transport runtime. initialize builds a component from the application
 * context once, and getInstance fetches the runtime from that component, failing through
 * ErrorLogger if initialize has not run. A runtime holds two clocks, a scheduler and an uploader,
 * and turns a destination into a TransportFactory whose context carries the destination's endpoint
 * and key.
 */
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
        TransportRuntimeComponent component = instance;
        if (component != null) {
            return component.transportRuntime.get();
        }
        ErrorLogger.fail("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        // Double-checked locking on the volatile field: the first read skips the lock once setup
        // is done, and the second check inside the lock stops two racing callers from each
        // building a component.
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
        // Construction immediately queues a PauseCheckTask on the initializer's executor.
        initializer.executor.execute(new PauseCheckTask(initializer, (byte) 10));
    }

    public final TransportFactory createFactory(TransportDestination destination) {
        Set encodings;

        if (destination != null) {
            encodings = Collections.unmodifiableSet(TransportDestination.SUPPORTED_ENCODINGS);
        } else {
            encodings = Collections.singleton(new TransportEncoding("proto"));
        }

        TransportContextBuilder builder = TransportContext.builder();
        destination.getClass();
        builder.backendName = "";

        String endpoint = destination.endPoint;
        String apiKeyOrEmpty = destination.apiKey;

        if (apiKeyOrEmpty == null) apiKeyOrEmpty = "";

        // Extras are the UTF-8 bytes of "1$", the endpoint, a backslash and the API key, where a
        // missing key adds nothing; endpoint E with no key gives the text 1$E\.
        builder.extras = ("1$" + endpoint + "\\" + apiKeyOrEmpty).getBytes(Charset.forName("UTF-8"));

        TransportContext baseContext = builder.build();

        return new TransportFactory(encodings, baseContext, this, (byte) 8);
    }
}
