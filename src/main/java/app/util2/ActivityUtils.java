/*
 * Static helpers for the app's screens. They start music and video downloads, put files into the
 * media store as gallery images or as the default ringtone, report ad and analytics events,
 * preload mediation ads, and let an activity draw behind the status bar. The download helpers only
 * wire up the callback chain: DownloadProgressDialog hands the finished path to a
 * VideoDownloadListener or MusicDownloadListener. That listener posts a task to the UI thread, and
 * the task may call back into insertImageToGallery or setRingtone here. The class holds no mutable
 * state shared between calls.
 */
package app.util2;

import android.app.Activity;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ad.callback.AdResultListener;
import app.ad.callback.TouchListener;
import app.dialog.DownloadProgressDialog;

import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.MusicBean;
import com.jaltaren.tietie.widget.InterceptAdClickView;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.svkj.lib_trackz.AdPlatform;
import com.svkj.lib_trackz.AdType;
import com.svkj.lib_trackz.TrackManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;

public class ActivityUtils {
    /**
     * Adds an InterceptAdClickView to the container last, at MATCH_PARENT in both directions, so
     * it covers the container's existing children. The rate and listener are given to it after it
     * is attached.
     */
    public static void addInterceptView(Context context, ViewGroup container, int rate, TouchListener listener) {
        InterceptAdClickView mTopTouchView = new InterceptAdClickView(context);
        ViewGroup.LayoutParams mTopTouchViewLayoutParam = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mTopTouchView.setLayoutParams(mTopTouchViewLayoutParam);
        container.addView(mTopTouchView);
        mTopTouchView.setRate(rate);
        mTopTouchView.setListener(listener);
    }

    /**
     * The download source is always getImgUrl, whatever the media type. The type, media type and
     * info travel in the VideoDownloadListener, and VideoDownloadTask later uses them to decide
     * what to do with the saved file.
     */
    public static void downloadVideo(Context context, int type, MediaDetailsInfo info, AdResultListener listener) {
        String videoUrl = info.getImgUrl();
        int mediaType = info.getMediaType();
        // 创建下载工具类实例
        new DownloadProgressDialog(context, videoUrl, new VideoDownloadListener(context, listener,type,mediaType,info));
    }

    /**
     * Null and size zero both count as empty, so callers need no separate null check.
     */
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.size() == 0;
    }

    /**
     * Decodes the file into a bitmap and has the media store save it as a new image titled with
     * the file name. It then broadcasts a scan request for the file's own file URI, so the
     * original file is picked up as well.
     */
    public static void insertImageToGallery(Context context, File file) {
        {
            // 保存图片
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    BitmapFactory.decodeFile(file.getAbsolutePath()), file.getName(), null);
            // 发送广播通知系统图库更新
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            context.sendBroadcast(intent);
        }
    }

    /**
     * Turns mediation ECPM info into a tracking platform and ad type. actionType 0 reports an
     * impression and 1 reports a click; any other action type only prints the log lines. A null
     * info returns before anything is logged or reported.
     */
    public static void reportAdEvent(View mAdView, MediationAdEcpmInfo mediationAdEcpmInfo, int postType, int actionType) {
        if (null == mediationAdEcpmInfo) {
            return;
        }
        String platformName = mediationAdEcpmInfo.getSdkName();
        String CustomSdkName = mediationAdEcpmInfo.getCustomSdkName();
        String adId = mediationAdEcpmInfo.getSlotId();
        String ecpmStr = mediationAdEcpmInfo.getEcpm();
        AdPlatform platform;
        // Only the first three branches also check the custom SDK name, and the first match wins.
        // For example, a null SDK name with custom name "943" gives KUAISHOU. A name matching none
        // of the branches falls back to GROMORE.
        if ("942".equals(CustomSdkName) || "gdt".equals(platformName)) {
            platform = AdPlatform.YLH;
        } else if ("944".equals(CustomSdkName) || "baidu".equals(platformName)) {
            platform = AdPlatform.BQT;
        } else if ("943".equals(CustomSdkName) || "ks".equals(platformName)) {
            platform = AdPlatform.KUAISHOU;
        } else if ("pangle".equals(platformName)) {
            platform = AdPlatform.CSJ;
        } else if ("sigmob".equals(platformName)) {
            platform = AdPlatform.SIGMOB;
        } else if ("admob".equals(platformName)) {
            platform = AdPlatform.ADMOB;
        } else {
            platform = AdPlatform.GROMORE;
        }
        // A null or empty ECPM string counts as 0. A non-numeric string makes parseDouble throw
        // NumberFormatException out of this method.
        double ecpm = (TextUtils.isEmpty(ecpmStr)) ? 0 : Double.parseDouble(ecpmStr);
        System.out.println("上报+++++++++adType = " + postType);
        System.out.println("上报+++++++++platformName = " + platformName);
        System.out.println("上报+++++++++adId = " + adId);
        System.out.println("上报+++++++++money = " + ecpm);
        System.out.println("上报+++++++++CustomSdkName = " + CustomSdkName);
        // Only post types 0, 1, 3 and 4 are mapped. Type 2, and any other value, keeps the SPLASH
        // default.
        AdType adType = AdType.SPLASH;
        switch (postType) {
            case 0:
                adType = AdType.SPLASH;
                break;
            case 1:
                adType = AdType.NATIVE;
                break;
            case 3:
                adType = AdType.REWARD;
                break;
            case 4:
                adType = AdType.INTERSTITIAL;
                break;
        }
        switch (actionType) {
            case 0: {
                System.out.println("上报=====adId：" + adId);
                System.out.println("上报=====adId：" + adId);
                System.out.println("上报=====platform：" + platform);
                System.out.println("上报=====postType：" + adType);
                System.out.println("上报=====money：" + ecpm);
                // The ECPM goes to the tracker as text made from the double, so an ECPM of 0 is
                // sent as "0.0".
                TrackManager.getInstance().showAd(null, adId, platform, adType, ecpm + "");
            }
            break;
            case 1: {
                TrackManager.getInstance().clickAd(adId, "", platform, adType, ecpm + "");
            }
            break;
        }
    }

    /**
     * With a null context, both the log line and the analytics event are skipped.
     */
    public static void reportUmengEvent(Context context, String value) {
        if (context != null) {
            System.out.println("UMENG========上报统计事件：" + value);
            MobclickAgent.onEvent(context, value);
        }
    }

    /**
     * Builds one preload request for each ad kind but sends only those that preloadType selects.
     * -1 sends all six with one ad each. 1 or 2 sends one banner request, and 5 the draw request,
     * with two ads each. 0, 3 or 4 sends the feed, reward or full-video request with one ad. Any
     * other value sends an empty list with adCount 1. Nothing is built until the SDK reports a
     * successful init.
     */
    public static void preloadAds(Activity activity, int preloadType) {
        // 判断的sdk是否初始化成功
        if (!TTAdSdk.isInitSuccess()) {
            return;
        }
        // The screen size in pixels sets the draw slot's express view size. The feed slot below
        // reads the same display metrics directly.
        float expressViewWidth = activity.getResources().getDisplayMetrics().widthPixels;
        float expressViewHeight = activity.getResources().getDisplayMetrics().heightPixels;

        int adCount = 1;

        // The feed slot accepts images and express views at the full screen width and height.
        AdSlot feedSlot = new AdSlot.Builder()
                .setImageAcceptedSize(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels)
                .setExpressViewAcceptedSize(activity.getResources().getDisplayMetrics().widthPixels, activity.getResources().getDisplayMetrics().heightPixels)
                .build();
        List<String> feedIdList = new ArrayList<>();
        feedIdList.add("AD_SLOT_ID_1");
        MediationPreloadRequestInfo feed = new MediationPreloadRequestInfo(3, feedSlot, feedIdList);
        String echoExt = "rewardTestId";
        // The reward slot asks for vertical orientation and a mediation reward of 2000 named
        // "rewardname", under a fixed user ID string.
        AdSlot rewardSlot =
                new AdSlot.Builder()
                        .setUserID(echoExt)
                        .setOrientation(TTAdConstant.VERTICAL)
                        .setMediationAdSlot(
                                new MediationAdSlot.Builder()
                                        .setRewardAmount(2000)
                                        .setRewardName("rewardname")
                                        .build())
                        .build();
        List<String> rewardIdList = new ArrayList<>();
        rewardIdList.add("AD_SLOT_ID_2");
        MediationPreloadRequestInfo reward = new MediationPreloadRequestInfo(7, rewardSlot, rewardIdList);
        // Both banner slots fix only the image width, set to the screen width, and pass 0 as the
        // height.
        AdSlot customBannerSlot = new AdSlot.Builder()
                .setImageAcceptedSize(activity.getResources().getDisplayMetrics().widthPixels, 0)
                .build();
        List<String> customIdList = new ArrayList<>();
        customIdList.add("AD_SLOT_ID_3");
        MediationPreloadRequestInfo customBanner = new MediationPreloadRequestInfo(5, customBannerSlot, customIdList);
        AdSlot expressBannerSlot = new AdSlot.Builder()
                .setImageAcceptedSize(activity.getResources().getDisplayMetrics().widthPixels, 0)
                .build();
        List<String> expressIdList = new ArrayList<>();
        expressIdList.add("AD_SLOT_ID_4");
        MediationPreloadRequestInfo expressBanner = new MediationPreloadRequestInfo(5, expressBannerSlot, expressIdList);
        AdSlot drawAdSlot = new AdSlot.Builder()
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .build();
        List<String> drawIdList = new ArrayList<>();
        drawIdList.add("AD_SLOT_ID_5");
        MediationPreloadRequestInfo draw = new MediationPreloadRequestInfo(9, drawAdSlot, drawIdList);
        // The full-video slot sets only vertical orientation and a fixed user ID; it sets no size.
        AdSlot fullVideoAdSlot = new AdSlot.Builder()
                .setOrientation(TTAdConstant.VERTICAL)
                .setUserID("user123")
                .build();
        List<String> fullIdList = new ArrayList<>();
        fullIdList.add("AD_SLOT_ID_6");
        MediationPreloadRequestInfo fullVideo = new MediationPreloadRequestInfo(2, fullVideoAdSlot, fullIdList);

        // Each request list carries a single slot ID, and the switch below decides which requests
        // go into this list.
        List<IMediationPreloadRequestInfo> infoList = new ArrayList<>();
        switch (preloadType) {
            case -1:
                infoList.add(feed);
                infoList.add(reward);
                infoList.add(customBanner);
                infoList.add(expressBanner);
                infoList.add(draw);
                infoList.add(fullVideo);
                adCount = 1;
                break;
            case 1:
                infoList.add(customBanner);
                adCount = 2;
                break;
            case 2:
                infoList.add(expressBanner);
                adCount = 2;
                break;
            case 0:
                infoList.add(feed);
                adCount = 1;
                break;
            case 3:
                infoList.add(reward);
                adCount = 1;
                break;
            case 4:
                infoList.add(fullVideo);
                adCount = 1;
                break;
            case 5:
                infoList.add(draw);
                adCount = 2;
                break;
        }
        // The adCount picked in the switch applies to every request in the list at once.
        TTAdSdk.getMediationManager().preload(activity, infoList, adCount, 2);
    }

    /**
     * The layout flags let content extend under the status bar while keeping stable insets. The
     * bar stays visible because no hide flag is set; it is only made transparent. The support
     * action bar is hidden when the activity has one.
     */
    public static void setFullScreen(AppCompatActivity activity) {
        View decorView = activity.getWindow().getDecorView();
        int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        decorView.setSystemUiVisibility(option);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    /**
     * Downloads the bean's audio URL. The bean travels in the MusicDownloadListener so that, once
     * the file is saved, it can be stored with the local path and the file set as ringtone.
     */
    public static void downloadMusic(Context context, MusicBean bean, AdResultListener listener) {
        String audioUrl = bean.getAudioUrl();
        // 创建下载工具类实例
        new DownloadProgressDialog(context, audioUrl, new MusicDownloadListener(context, bean, listener));
    }

    public static final int defaultValue = 0;

    static {
        new Random().nextInt(800);
    }

    /**
     * Registers the audio file as a media store row, copies its bytes into that row on scoped
     * storage, makes the row the default ringtone, then shows a success or failure dialog. Any
     * exception along the way ends in the failure dialog rather than propagating. Callers pass a
     * full file path as directory; name becomes the row's TITLE.
     */
    public static void setRingtone(Context context, String directory, String name) {
        Uri uriRing = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE);
        Uri uriNotification = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_NOTIFICATION);
        Uri uriAlarm = RingtoneManager.getActualDefaultRingtoneUri(context, RingtoneManager.TYPE_ALARM);
        File file = new File(directory);
        try {
            ContentValues values = new ContentValues();
            // With scoped storage (API 29+) the media store files the row itself under Ringtones
            // and refuses DATA: the row is named and found by the file's name instead.
            boolean scoped = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            String key = scoped ? MediaStore.MediaColumns.DISPLAY_NAME : MediaStore.MediaColumns.DATA;
            String keyValue = scoped ? file.getName() : directory;
            if (scoped) {
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, keyValue);
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES);
            } else {
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            }
            values.put(MediaStore.MediaColumns.TITLE, name);

            // The MIME type follows the path's extension, so a path ending in ".mp3" looks up
            // "mp3". A missing or unknown extension stores a null MIME type.
            String extension = MimeTypeMap.getFileExtensionFromUrl(directory);
            String mimeType = extension != null ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : null;
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // A newly inserted row is flagged as ringtone, notification, alarm and music all at
            // once.
            values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            values.put(MediaStore.Audio.Media.IS_ALARM, true);
            values.put(MediaStore.Audio.Media.IS_MUSIC, true);

            Uri uri = MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath());
            // Rows are matched on DATA equal to the given path (on scoped storage, on the file's
            // name). A null cursor throws inside the try and ends in the failure dialog.
            Cursor cursor = context.getContentResolver().query(uri, null, key + "=?", new String[]{keyValue}, null);
            Uri newUri;
            // A matching row is reused rather than inserted a second time. Its flags are narrowed
            // to ringtone only, it is updated with the same selection, and its content URI is
            // built by appending the found _ID.
            if (cursor.moveToFirst() && cursor.getCount() > 0) {
                String id = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
                cursor.close();
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, false);
                values.put(MediaStore.Audio.Media.IS_ALARM, false);
                values.put(MediaStore.Audio.Media.IS_MUSIC, false);
                context.getContentResolver().update(uri, values, key + "=?", new String[]{keyValue});
                newUri = ContentUris.withAppendedId(uri, Long.valueOf(id));
            } else {
                cursor.close();
                newUri = context.getContentResolver().insert(uri, values);
            }
            if (scoped) {
                // the row's file is the media store's own: the ring's bytes are written into it
                try (OutputStream output = context.getContentResolver().openOutputStream(newUri)) {
                    Files.copy(file.toPath(), output);
                }
            }
            // In both branches newUri is the row's content URI, so the default ringtone points at
            // the media store entry rather than at the file path.
            RingtoneManager.setActualDefaultRingtoneUri(context, RingtoneManager.TYPE_RINGTONE, newUri);
            CommonUtils.showSuccessDialog(context, "设置铃声成功");
        } catch (Exception e) {
            CommonUtils.showSuccessDialog(context, "设置铃声失败，该资源无法设置铃声");
        }
    }
}
