/*
 * Runs as a foreground service that launches FloatActivity with the last stored media path and
 * type. It does so when the screen turns on after locked was set by a screen-off and the keyguard
 * is restricting input. onStartCommand only stores those two values from its extras, and the
 * screen callback reads them later. If no start command with extras arrives first, the activity
 * gets "" and 0. onCreate also registers VideoControlReceiver for two video-control actions and a
 * ScreenMonitor receiver for screen broadcasts. onDestroy undoes both registrations and dismisses
 * the ClosablePopup that permissionHandler may have created.
 */
package com.jaltaren.tietie.service;

import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.jaltaren.tietie.ui.FloatActivity;
import com.jaltaren.tietie.R;

import util.JsonUtil;

import lib.common.base.text.StringBuilderUtils;
import app.env.state.util.AppInfo;

import app.util.ClosablePopup;
import app.util.ScreenMonitor;

/**
 * 1.锁屏显示壁纸
 * 2.声音调整
 */
public class LockScreenWindowService extends Service {

    /**
     * Kept so onDestroy can unregister the same instance that onCreate registered.
     */
    public VideoControlReceiver videoReceiver;
    /**
     * Its context and receiver fields are used both to register and to unregister the screen
     * broadcasts, so they must keep pointing at the same objects.
     */
    public ScreenMonitor screenMonitor;
    /**
     * Set to the service itself in onCreate; the screen callback uses it to reach KeyguardManager.
     */
    public Context appContext;


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the callback can run, because onScreenOn dereferences appContext and the
        // initial state is pushed at the end of onCreate.
        appContext = this;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Name";
            String description = "Description";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // This channel id must match the builder's id below, and it differs from
            // FloatWindowService's channel id, so each service has its own channel.
            NotificationChannel channel = new NotificationChannel("LockScreenWindowService", name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            channel.setShowBadge(false);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        String title = StringBuilderUtils.newBuilder("欢迎使用").append(getString(R.string.app_name)).toString();
        // The large icon cast requires bg_white to resolve to a BitmapDrawable; any other drawable
        // type throws ClassCastException here.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "LockScreenWindowService")
                .setSmallIcon(R.drawable.bg_white)
                .setLargeIcon(((BitmapDrawable) getResources().getDrawable(R.drawable.bg_white)).getBitmap())
                .setContentTitle(title)
                .setContentText("建议保留该通知，以便壁纸正常使用")
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        Intent notificationIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(AppInfo.packageName());
        if (notificationIntent != null) {
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }
        // Uses the same notification id, 4097, as FloatWindowService's foreground notification.
        // Auto-cancel is off so a tap does not remove it.
        startForeground(4097, builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)).setAutoCancel(false).build());


        //播放音量调整控制广播注册
        videoReceiver = new VideoControlReceiver();
        // The filter covers the two actions that VideoControlReceiver checks; any other broadcast
        // never reaches it.
        IntentFilter videoFilter = new IntentFilter();
        videoFilter.addAction("VIDEO_CONTROL_TRANSPARENT");
        videoFilter.addAction("VIDEO_CONTROL_VOLUME");
        // Paired with the unconditional unregisterReceiver in onDestroy. Unregistering a receiver
        // that was never registered throws IllegalArgumentException, so the two calls must stay
        // matched.
        registerReceiver(videoReceiver, videoFilter);

        screenMonitor = new ScreenMonitor(this);
        // The callback is assigned before the receiver is registered and before the current screen
        // state is pushed to it, so both paths find it set.
        screenMonitor.callback = new ScreenMonitor.ScreenCallbackImpl(this) {
            @Override
            public void onScreenOn(){
                System.out.println("LockScreenWindowService/t" + "屏幕打开");
                // Acting needs both a prior screen-off and a keyguard that restricts input. For
                // example, turning the screen on while already unlocked opens nothing.
                if (locked) {
                    KeyguardManager keyguardManager = (KeyguardManager)appContext.getSystemService(Context.KEYGUARD_SERVICE);
                    //判断锁屏模式和锁住状态
                    if (keyguardManager.inKeyguardRestrictedInputMode()) {
                        //打开影子Activity
                        Intent lockIntent=new Intent(LockScreenWindowService.this,FloatActivity.class)
                                .putExtra("mediaType", mediaType)
                                .putExtra("path", mediaPath);
                        // NEW_TASK is required because the activity is started from a service
                        // context rather than from an activity.
                        lockIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(lockIntent );
                    }
                }
            }

            @Override
            public void onScreenOff() {
                System.out.println("LockScreenWindowService/t" + "屏幕关闭了");
                // Every screen-off sets the flag, so the next screen-on goes through the keyguard
                // check.
                locked = true;
            }
        };

        //锁屏广播注册
        IntentFilter screenFilter = new IntentFilter();
        // USER_PRESENT is delivered along with screen on and off, so the monitor also hears
        // unlocks.
        screenFilter.addAction(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        screenFilter.addAction(Intent.ACTION_USER_PRESENT);
        // Registered on screenMonitor.context; onDestroy must unregister through that same context
        // and receiver.
        screenMonitor.context.registerReceiver(screenMonitor.receiver, screenFilter);

        // The receiver reports only changes, so the current screen state is fed to the callback
        // once. If the screen is on at start, locked is false and nothing opens.
        if (((PowerManager) screenMonitor.context.getSystemService(Context.POWER_SERVICE)).isScreenOn()) {
            if (screenMonitor.callback != null) {
                screenMonitor.callback.onScreenOn();
            }
        } else {
            if (screenMonitor.callback != null) {
                screenMonitor.callback.onScreenOff();
            }
        }

    }

    /**
     * Set on screen-off and cleared when the user unlocks (ScreenMonitor's receiver), so a
     * screen-on while locked checks the keyguard.
     */
    public boolean locked = false;

    @Override
    public void onDestroy() {
        // Assumes onCreate registered videoReceiver.
        unregisterReceiver(videoReceiver);
        // Unregisters the screen receiver through the same context it was registered on.
        if (screenMonitor != null) {
            screenMonitor.context.unregisterReceiver(screenMonitor.receiver);
        }
        // The only popup this service holds is the one permissionHandler creates; it is dismissed
        // here.
        if (mainWindow != null) {
            mainWindow.dismiss();
            mainWindow = null;
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent from a sticky restart, or one with no extras, leaves the stored path and
        // type unchanged for the next lock-screen launch.
        if (intent != null && intent.getExtras() != null) {
            // A start intent with extras but no "path" key overwrites mediaPath with null, and
            // that null is later put into the FloatActivity intent.
            mediaPath = intent.getExtras().getString("path");
            mediaType = intent.getExtras().getInt("mediaType", 0);
        }
        // Asks the system to recreate the service after it is killed, with the last stored media
        // values reset to their field defaults.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public class VideoControlReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // equals on the string constants handles a null action; any other action has no
            // effect.
            String action = intent.getAction();
            if ("VIDEO_CONTROL_TRANSPARENT".equals(action)) {
                // Requires an extras bundle holding an Integer under "transparent"; get returns
                // Object and the cast unboxes it.
                int transparent = (int) intent.getExtras().get("transparent");
                // 始终抛出NullPointerException
                throw null;

            } else if ("VIDEO_CONTROL_VOLUME".equals(action)) {
                // Same requirement as above, for an Integer under "volume".
                int volume = (int) intent.getExtras().get("volume");
                // 始终抛出NullPointerException
                throw null;

            }
        }
    }

    public static final int DEFAULT_INDEX = 0;
    /**
     * Assigned only inside permissionHandler's synchronized block and cleared in onDestroy.
     */
    public ClosablePopup mainWindow;
    /**
     * These defaults reach FloatActivity if the screen callback fires before any start command has
     * supplied extras.
     */
    public String mediaPath = "";
    public int mediaType = 0;

    public Handler permissionHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Same 8193 polling loop as FloatWindowService: a failed check, or a pass on a special
            // device while in the foreground, reposts after 500 ms.
            if (msg.what == 8193) {
                if (JsonUtil.canDrawOverlays(getApplicationContext())) {
                    if (JsonUtil.isSpecialDevice() && AppInfo.isForeground()) {
                        Log.e("LockScreenWindowService", "悬浮窗权限检查成功，但App处于前台状态，特殊机型会允许App获取权限，特殊机型就是指Vivo这个沙雕");
                        permissionHandler.sendEmptyMessageDelayed(8193, 500);
                    } else {
                        // Removes other queued checks so one grant builds the window once.
                        permissionHandler.removeMessages(8193);
                        Log.e("LockScreenWindowService", "悬浮窗权限检查成功");
                        // Locks the service instance, the same monitor a synchronized instance
                        // method of this class would use, so the dismiss-and-replace step runs as
                        // one unit.
                        synchronized (LockScreenWindowService.this) {
                            if (mainWindow != null) {
                                mainWindow.dismiss();
                                mainWindow = null;
                            }
                            mainWindow = new ClosablePopup(getApplicationContext());
                            mainWindow.show();
                        }
                    }
                } else {
                    Log.e("LockScreenWindowService", "悬浮窗权限检查失败");
                    permissionHandler.sendEmptyMessageDelayed(8193, 500);
                }
            }
        }
    };
}
