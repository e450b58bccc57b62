/*
 * Looks up this app's own package by its package name, with no extra flags, and reads versionCode
 * from the result; a failed lookup prints its stack trace.
 */
package app.network.base;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionUtils {

    /** The app's versionCode, or 0 if the package cannot be read. */
    public static int getVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
