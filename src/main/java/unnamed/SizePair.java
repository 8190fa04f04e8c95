package unnamed;

import android.util.SizeF;
import android.widget.RemoteViews;

/** A widget size and the views drawn at it. */
public final class SizePair {
    public final SizeF size;
    public final RemoteViews views;

    public SizePair(SizeF size, RemoteViews views) {
        this.size = size;
        this.views = views;
    }
}
