// Stand-in for WorkManager's constraint trackers bundle.
package unnamed;

import android.content.Context;

public final class n9 {
    public final sb V;
    public final Context W;
    public final kt X;
    public final r71 Y;
    public final kt Z;

    public n9(Context context) {
        this.W = context;
        this.V = new sb();
        this.X = new kt();
        this.Y = new r71();
        this.Z = new kt();
    }
}
