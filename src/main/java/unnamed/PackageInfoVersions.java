/*
 * Reads a package's 64-bit version code, a call that needs API level 28 or higher.
 */
package unnamed;

import android.content.pm.PackageInfo;

public final class PackageInfoVersions {
    private PackageInfoVersions() {
    }

    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }
}
