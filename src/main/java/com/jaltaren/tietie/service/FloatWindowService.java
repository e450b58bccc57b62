/*
 * Runs as a foreground service that puts overlay popups on screen in response to start intents,
 * and keeps at most one popup of each kind in its own field. onStartCommand reads the action and
 * the optional path and mediaType extras, then replaces the matching popup after dismissing the
 * old one. The permission action starts a polling loop on the main looper in permissionHandler.
 * That loop re-checks overlay permission every 500 ms and, once the check passes, builds the main
 * ClosablePopup through recreateMainWindow. onDestroy stops the loop and dismisses every popup
 * still held.
 */
package com.jaltaren.tietie.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.common.base.Strings;
import com.jaltaren.tietie.R;

import util.JsonUtil;

import lib.common.base.text.StringBuilderUtils;
import app.env.state.util.AppInfo;

import app.util.AnimatedTopPopup;
import app.util.BottomPopup;
import app.util.ClosablePopup;
import app.util.DismissablePopup;
import app.util.DraggablePopup;
import app.util.TexturePopup;
import app.util.VideoPopup;

/**
 * 悬浮窗服务
 * 根据收到的action创建或移除对应的悬浮窗
 */
public class FloatWindowService extends Service {

    /**
     * Each popup field is null when no window of that kind is showing. Every assignment in this
     * class dismisses the previous value first, so replacing a popup never leaves the old one on
     * screen.
     */
    public ClosablePopup mainWindow;
    public TexturePopup imageWindow;
    public VideoPopup videoWindow;
    public BottomPopup notFullScreenWindow;
    public DismissablePopup inputWindow;
    public AnimatedTopPopup animWindow;
    public DraggablePopup followWindow;

    /**
     * 悬浮窗权限检查
     */
    public Handler permissionHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message code 8193 drives a loop that reschedules itself. Each failed check posts
            // another 8193 after 500 ms, so polling goes on until permission is granted or the
            // queued messages are removed.
            if (msg.what == 8193) {
                if (JsonUtil.canDrawOverlays(getApplicationContext())) {
                    // When JsonUtil.isSpecialDevice is true, a passing check is not accepted while
                    // AppInfo.isForeground reports the app in front, and polling continues. The
                    // window is built only after a pass with the app in the background.
                    if (JsonUtil.isSpecialDevice() && AppInfo.isForeground()) {
                        Log.e("FloatWindowService", "悬浮窗权限检查成功，但App处于前台状态，特殊机型会允许App获取权限，特殊机型就是指Vivo这个沙雕");
                        permissionHandler.sendEmptyMessageDelayed(8193, 500);
                    } else {
                        // Drops any other queued 8193, for example one posted by a second
                        // permission action, so a single grant does not rebuild the main window
                        // twice.
                        permissionHandler.removeMessages(8193);
                        Log.e("FloatWindowService", "悬浮窗权限检查成功");
                        recreateMainWindow();
                    }
                } else {
                    Log.e("FloatWindowService", "悬浮窗权限检查失败");
                    permissionHandler.sendEmptyMessageDelayed(8193, 500);
                }
            }
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        //前台服务通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = "Name";
            String description = "Description";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The channel id must equal the id given to the builder below, because on API 26 and
            // later a notification is posted to the channel whose id it names.
            NotificationChannel channel = new NotificationChannel("FloatWindowService", name, importance);
            channel.setDescription(description);
            channel.setShowBadge(false);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        // The title is the fixed prefix followed by the app_name string resource.
        String title = StringBuilderUtils.newBuilder("欢迎使用").append(getString(R.string.app_name)).toString();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(getApplicationContext(), "FloatWindowService")
                .setContentTitle(title)
                .setContentText("建议保留该通知，以便壁纸正常使用")
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_DEFAULT);
        // getLaunchIntentForPackage can return null, so flags are added only to a real intent.
        // NEW_TASK plus RESET_TASK_IF_NEEDED makes a tap on the notification bring the app's
        // launcher task to the front.
        Intent notificationIntent = getApplicationContext().getPackageManager().getLaunchIntentForPackage(AppInfo.packageName());
        if (notificationIntent != null) {
            notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        }
        // Runs after channel creation so the channel exists when the notification is posted. Id
        // 4097 identifies the notification, and auto-cancel is off so a tap does not remove it.
        startForeground(4097, builder.setContentIntent(PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)).setAutoCancel(false).build());
    }

    /**
     * Synchronized on the service instance so that the dismiss-then-create pair runs as one step.
     * Callers are the permission loop after a passing check and the not-full-screen touchable
     * action.
     */
    public final synchronized void recreateMainWindow() {
        if (mainWindow != null) {
           mainWindow.dismiss();
           mainWindow = null;
        }
        mainWindow = new ClosablePopup(getApplicationContext());
        mainWindow.show();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_STICKY the system can restart the service with a null intent. In that case
        // nothing is shown and the service just stays running.
        if (intent != null) {
            // nullToEmpty turns a missing action into "", which matches no case. Switching on a
            // null String would throw a NullPointerException.
            String action = Strings.nullToEmpty(intent.getAction());
            String mediaPath = "";
            int mediaType = 0;
            // With no extras, path stays "" and type stays 0. With extras but no "path" key,
            // getString returns null, and that null is passed as-is to the popups below.
            if (intent.getExtras() != null) {
                mediaPath = intent.getExtras().getString("path");
                mediaType = intent.getExtras().getInt("mediaType", 0);
            }
            switch (action) {
                case "action_check_permission_and_try_add": {
                    //检查悬浮窗权限
                    if (JsonUtil.isSpecialDevice()) {
                        //特殊机型，延时1秒检查
                        permissionHandler.sendEmptyMessageDelayed(8193, 1000);
                    } else {
                        permissionHandler.sendEmptyMessage(8193);
                    }
                    break;
                }
                case "action_kill": {
                    //停止FloatWindowService
                    stopSelf();
                    break;
                }
                case "action_full_screen_touch_disable": {
                    // Full-screen, touch-disabled mode shows the media at mediaPath in a
                    // TexturePopup, with mediaType passed through unchanged.
                    if (imageWindow != null) {
                        imageWindow.dismiss();
                        imageWindow = null;
                    }
                    imageWindow = new TexturePopup(getApplicationContext(), mediaPath, mediaType);
                    imageWindow.show();
                    break;
                }
                case "action_full_screen_touch_able": {
                    // Full-screen, touchable mode plays mediaPath as video. The path is set and
                    // playback started before the popup is shown.
                    if (videoWindow != null) {
                        videoWindow.dismiss();
                        videoWindow = null;
                    }
                    videoWindow = new VideoPopup(getApplicationContext());
                    videoWindow.videoView.setVideoPath(mediaPath);
                    videoWindow.videoView.start();
                    videoWindow.show();
                    break;
                }
                case "action_input": {
                    if (inputWindow != null) {
                        inputWindow.dismiss();
                        inputWindow = null;
                    }
                    inputWindow = new DismissablePopup(getApplicationContext());
                    inputWindow.show();
                    break;
                }
                case "action_anim": {
                    if (animWindow != null) {
                        animWindow.dismiss();
                        animWindow = null;
                    }
                    // This popup and the follow-touch one receive the service itself as context,
                    // while the other popups receive the application context.
                    animWindow = new AnimatedTopPopup(this);
                    animWindow.show();
                    break;
                }
                case "action_follow_touch": {
                    if (followWindow != null) {
                        followWindow.dismiss();
                        followWindow = null;
                    }
                    followWindow = new DraggablePopup(this);
                    followWindow.show();
                    break;
                }
                case "action_not_full_screen_touch_able": {
                    // Uses the same dismiss-and-recreate path as the permission loop, but does not
                    // check overlay permission first.
                    recreateMainWindow();
                    break;
                }
                case "action_not_full_screen_touch_disable": {
                    if (notFullScreenWindow != null) {
                        notFullScreenWindow.dismiss();
                        notFullScreenWindow = null;
                    }
                    notFullScreenWindow = new BottomPopup(getApplicationContext());
                    notFullScreenWindow.show();
                    break;
                }

            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which is why a
        // null intent is handled above.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null makes this a start-only service; a bind request gets no interface.
        return null;
    }

    @Override
    public void onDestroy() {
        // Queued permission checks are dropped, so none shows a popup after the service is gone;
        // every popup field is dismissed and cleared before the service goes away.
        permissionHandler.removeMessages(8193);
        if (mainWindow != null) {
            mainWindow.dismiss();
            mainWindow = null;
        }
        if (videoWindow != null) {
            videoWindow.dismiss();
            videoWindow = null;
        }
        if (imageWindow != null) {
            imageWindow.dismiss();
            imageWindow = null;
        }
        if (notFullScreenWindow != null) {
            notFullScreenWindow.dismiss();
            notFullScreenWindow = null;
        }
        if (inputWindow != null) {
            inputWindow.dismiss();
            inputWindow = null;
        }
        if (animWindow != null) {
            animWindow.dismiss();
            animWindow = null;
        }
        if (followWindow != null) {
            followWindow.dismiss();
            followWindow = null;
        }
        super.onDestroy();
    }

    public class VideoControlReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored.
            if (intent == null) {
                return;
            }
            // The action may be null; calling equals on the string constant handles that, and any
            // other action falls through with no effect.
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

}
