/*
 * Returns PackageInfoFlags.of(0), an empty flag set; the PackageInfoFlags class exists only from
 * API 33, so callers must check the level first.
 */
package compat;

import android.content.pm.PackageManager;

/** The flags object getPackageInfo takes from API 33 on. */
public final class ApiCompat {
    private ApiCompat() {
    }

    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}
