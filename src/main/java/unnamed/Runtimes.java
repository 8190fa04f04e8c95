package unnamed;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.Map;

public final class Runtimes {
    private Runtimes() {
    }

    /** One RemoteViews from which the launcher picks the layout for the widget's size (API 31). */
    public static RemoteViews remoteViewsForSizes(Map<SizeF, RemoteViews> views) {
        return new RemoteViews(views);
    }
}
