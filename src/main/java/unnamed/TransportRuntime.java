package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
    public static volatile zv instance = null;
    public final ep wallClock;
    public final ep uptimeClock;
    public final ly scheduler;
    public final k4 uploader;

    public static TransportRuntime getInstance() {
        zv instanceRef = instance;
        if (instanceRef != null) {
            return (TransportRuntime) (instanceRef.Z).get();
        }
        ErrorLogger.fail("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        if (instance == null) {
            synchronized (TransportRuntime.class) {
                if (instance == null) {
                    mr builder = new mr();
                    context.getClass();
                    builder.a = context;
                    instance = builder.a();
                }
            }
        }
    }

    public TransportRuntime(ep wallClock, ep uptimeClock, ly scheduler, k4 uploader, a1 initializer) {
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        ((Executor) initializer.V).execute(new PauseCheckTask(initializer, (byte) 10));
    }

    public final zv1 createFactory(vd block) {
        Set priorities;

        if (block != null) {
            priorities = Collections.unmodifiableSet(vd.d);
        } else {
            priorities = Collections.singleton(new k40("proto"));
        }

        y5 builder = x9.a();
        block.getClass();
        builder.W = "";

        String mode = block.a;
        String extra = block.b;

        if (extra == null) extra = "";

        builder.X = ("1$" + mode + "\\" + extra).getBytes(Charset.forName("UTF-8"));

        x9 baseContext = builder.o();

        return new zv1(priorities, baseContext, this, (byte) 8);
    }
}
