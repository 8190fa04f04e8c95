/*
 * Builds an insertion-ordered map from size-views pairs. A size given twice keeps its first
 * position but takes the later views.
 */
package unnamed;

import android.util.SizeF;
import android.widget.RemoteViews;

import java.util.LinkedHashMap;

public final class MapBuilder {
    private MapBuilder() {
    }

    /** The pairs as a map in their order. */
    public static LinkedHashMap<SizeF, RemoteViews> fromPairs(SizePair[] pairs) {
        LinkedHashMap<SizeF, RemoteViews> map = new LinkedHashMap<>();
        for (SizePair pair : pairs) {
            map.put(pair.size, pair.views);
        }
        return map;
    }
}
