package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class CameraMetadataDumper {
    public static void dumpMetadata(StringBuilder sb, String title, Map<?, ?> map) {
        String name;
        if (map.isEmpty()) {
            sb.append(title.concat(": (None)\n"));
            return;
        }
        sb.append(title.concat("\n"));
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object key = entry.getKey();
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
            arrayList.add(new Pair(name, value instanceof Object[] ? ArraysKt.joinToString((Object[]) value, new CryptoParams((byte) 3), 25) : String.valueOf(value)));
        }
        for (Pair pair : (List<Pair>) CollectionsKt.sortedWith(arrayList, new EntryComparator((byte) 1))) {
            sb.append("  " + TextPadding.padEnd(50, (String) pair.first) + " " + ((String) pair.second) + "\n");
        }
    }
}
