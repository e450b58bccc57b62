/*
 * The constructor builds one ScreenReceiver. As an inner class, it reads the monitor's callback
 * field on every broadcast, so the callback can be set after construction. Screen-on calls the
 * callback's onScreenOn and opens FloatActivity; screen-off and user-present set and clear the
 * locked field of the callback's service.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.jaltaren.tietie.service.LockScreenWindowService;
import com.jaltaren.tietie.ui.FloatActivity;

/**
 * Holds a receiver that reacts to screen-on, screen-off and user-present broadcasts.
 */
public class ScreenMonitor {
    public Context context;
    public ScreenReceiver receiver;
    /**
     * Must be set before the first screen broadcast, since every branch of the receiver uses it.
     */
    public ScreenCallback callback;

    public interface ScreenCallback{
        void onScreenOn();

        void onScreenOff();
    }

    /**
     * The callback of a LockScreenWindowService: the receiver marks the service locked on screen-off
     * and unlocked when the user is present.
     */
    public abstract static class ScreenCallbackImpl implements ScreenCallback {
        public final LockScreenWindowService service;

        public ScreenCallbackImpl(LockScreenWindowService service) {
            this.service = service;
        }
    }

    public ScreenMonitor(Context context) {
        this.context = context;
        receiver = new ScreenReceiver();
    }

    public class ScreenReceiver extends BroadcastReceiver {
        /**
         * Holds the most recent action and is overwritten by each broadcast.
         */
        public String action = null;

        @Override
        public void onReceive(Context context, Intent intent) {
            action = intent.getAction();
            // Comparing from the constant side means a broadcast with a null action matches no
            // branch and is ignored.
            if (Intent.ACTION_SCREEN_ON.equals(action)) {           // 开屏
                // callback must be a ScreenCallbackImpl; any other type fails the cast.
                ScreenCallbackImpl cb = ((ScreenCallbackImpl) callback);
                // The callback hears of screen-on before FloatActivity is started.
                cb.onScreenOn();
                Intent openIntent = new Intent(context, FloatActivity.class);
                // NEW_TASK is required because the activity is started from a receiver context,
                // not an activity.
                openIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(openIntent);
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {   // 锁屏
                ScreenCallbackImpl cb = ((ScreenCallbackImpl) callback);
                System.out.println("LockScreenWindowService/t屏幕关闭了");
                // Screen-off sets locked. Only the user-present broadcast clears it; screen-on
                // does not.
                cb.service.locked = true;
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {  // 解锁
                ScreenCallbackImpl cb = ((ScreenCallbackImpl) callback);
                System.out.println("LockScreenWindowService/t解锁");
                cb.service.locked = false;
            }
        }
    }

}
