package unnamed;

import java.util.Arrays;
import java.util.List;

/** The VPN status the bridge reports: a VpnConnectionState name and the last failure reason, if any. */
public final class DataRecord {
    public final String state;
    public final String error;

    public DataRecord(String state, String error) {
        this.state = state;
        this.error = error;
    }

    public final List<Object> toList() {
        return Arrays.asList(state, error);
    }

    public static DataRecord fromList(List<?> list) {
        return new DataRecord((String) list.get(0), (String) list.get(1));
    }
}
