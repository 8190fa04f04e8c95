/*
 * Holds one permission answer and converts it to and from a positional list of type, status and
 * message, the form the codec writes.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/** A permission's state as the bridge answers it; message explains a refusal when known. */
public final class PermissionState {
    public final PermissionType type;
    public final PermissionStatus status;
    public final String message;

    public PermissionState(PermissionType type, PermissionStatus status, String message) {
        this.type = type;
        this.status = status;
        this.message = message;
    }

    public final List<Object> toList() {
        return Arrays.asList(type, status, message);
    }

    public static PermissionState fromList(List<?> list) {
        // Expects exactly that order; an element of the wrong type fails with a
        // ClassCastException.
        return new PermissionState((PermissionType) list.get(0), (PermissionStatus) list.get(1), (String) list.get(2));
    }
}
