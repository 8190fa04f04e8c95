package unnamed;

import android.content.Context;

/** Kind 0: builds and caches the RuDirect plan, so the next tunnel build reuses it. */
public final class PrewarmRuTask implements Runnable {
    public final Context context;
    public final byte kind;

    public PrewarmRuTask(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        RuDirectRules.warmUp(context);
    }
}
