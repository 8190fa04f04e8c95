/*
 * Appends a sorted, readable dump of a camera metadata map to a StringBuilder: a title line, then
 * one indented row per entry with the key name padded to a column and the value rendered as text.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class CameraMetadataDumper {
    public static void dumpMetadata(StringBuilder sb, String title, Map<?, ?> metadata) {
        String name;
        // An empty map produces the single line "title: (None)" and no rows.
        if (metadata.isEmpty()) {
            sb.append(title.concat(": (None)\n"));
            return;
        }
        sb.append(title.concat("\n"));
        ArrayList rows = new ArrayList(metadata.size());
        for (Map.Entry<?, ?> entry : metadata.entrySet()) {
            Object key = entry.getKey();
            // The three camera2 key types supply their names through getName(); any other key
            // falls back to String.valueOf.
            if (key instanceof CameraCharacteristics.Key) {
                name = ((CameraCharacteristics.Key) key).getName();
                name.getClass();
            } else if (key instanceof CaptureRequest.Key) {
                name = ((CaptureRequest.Key) key).getName();
                name.getClass();
            } else if (key instanceof CaptureResult.Key) {
                name = ((CaptureResult.Key) key).getName();
                name.getClass();
            } else {
                name = String.valueOf(key);
            }
            Object value = entry.getValue();
            // Array values are joined element by element through joinToString with a CryptoParams
            // transform. Anything else, including null, goes through String.valueOf.
            rows.add(new Pair(name, value instanceof Object[] ? ArraysKt.joinToString((Object[]) value, new CryptoParams((byte) 3), 25) : String.valueOf(value)));
        }
        for (Pair pair : (List<Pair>) CollectionsKt.sortedWith(rows, new EntryComparator((byte) 1))) {
            // Each row is two spaces, then the name padded by TextPadding.padEnd to width 50, a
            // space and the value.
            sb.append("  " + TextPadding.padEnd(50, (String) pair.first) + " " + ((String) pair.second) + "\n");
        }
    }
}
