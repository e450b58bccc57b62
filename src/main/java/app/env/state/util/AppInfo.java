/*
 * Static helpers that read the app's own process state and its package name. They keep no state
 * between calls.
 */
package app.env.state.util;

import android.app.ActivityManager;

import com.jaltaren.tietie.MyApplication;

/**
 * The app's own process: whether it is in the foreground, and its package name.
 */
public class AppInfo {
    public static boolean isForeground() {
        // getMyMemoryState fills this object with the calling process's own state, so the
        // importance compared below is this app's.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }

    public static String packageName() {
        return MyApplication.getContext().getPackageName();
    }
}
