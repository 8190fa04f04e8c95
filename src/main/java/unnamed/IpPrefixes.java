package unnamed;

import android.net.IpPrefix;

import java.net.InetAddress;

public final class IpPrefixes {
    private IpPrefixes() {
    }

    /** The public IpPrefix constructor exists from API 33, where excludeRoute takes it. */
    public static IpPrefix of(InetAddress address, int prefixLength) {
        return new IpPrefix(address, prefixLength);
    }
}
