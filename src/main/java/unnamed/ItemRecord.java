/*
 * Converts an app entry to and from a two-element list, with the package name first and the label
 * second.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** An installed launchable app as the split-tunnelling list shows it. */
public final class ItemRecord {
    public final String packageName;
    public final String label;

    public ItemRecord(String packageName, String label) {
        this.packageName = packageName;
        this.label = label;
    }

    public final List<Object> toList() {
        return Arrays.asList(packageName, label);
    }

    /**
     * Reads only indexes 0 and 1. A shorter list throws, and non-string entries throw
     * ClassCastException.
     */
    public static ItemRecord fromList(List<?> list) {
        return new ItemRecord((String) list.get(0), (String) list.get(1));
    }
}
