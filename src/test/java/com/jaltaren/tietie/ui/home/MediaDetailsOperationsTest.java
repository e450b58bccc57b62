/*
 * Robolectric tests that drive MediaDetailsActivity and HeadImageDetailsActivity against the test
 * backend, from a button tap to the wallpaper, gallery file, ringtone or history record the app
 * leaves behind. Each test starts the app through the splash and opens a details screen over the
 * first page of category 1. It taps an operation, then passes the gate with passGate or takes one
 * of the gate's other paths. Some tests call VideoDownloadListener directly with a saved file, and
 * two shadows supply device behaviour the host lacks: a failing wallpaper store and a media
 * extractor that restarts a reselected track. Real-time waits are needed where the app reads the
 * system clock or works off the main thread.
 */
package com.jaltaren.tietie.ui.home;

import static com.jaltaren.tietie.TestBackend.await;
import static com.jaltaren.tietie.ui.home.HomeScreens.firstPage;
import static com.jaltaren.tietie.ui.home.HomeScreens.shownMessage;
import static com.jaltaren.tietie.ui.home.HomeScreens.startApp;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.View;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.TestBackend;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.UserInfo;
import com.jaltaren.tietie.databinding.ActivityMediaDetailsBinding;
import com.jaltaren.tietie.databinding.FragmentHeadImageDetailsBinding;
import com.jaltaren.tietie.service.VideoLiveWallpaper;
import com.jaltaren.tietie.ui.MainActivity;
import com.jaltaren.tietie.ui.mine.LoginByPhoneActivity;
import com.jaltaren.tietie.ui.mine.MiguActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWallpaperManager;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.ad.callback.AdResultListener;
import app.util2.AccountPrefs;
import app.util2.VideoDownloadListener;
import backend.BackendServer;
import backend.PlaceholderMedia;
import util.JsonUtil;

/**
 * The operations of the details screen (set wallpaper, live wallpaper, lock screen, download,
 * ringtone) and the avatar download, each from the tap through the gate, the permissions and the
 * download of the server's file to its result; then the gate's other branches.
 */
@RunWith(RobolectricTestRunner.class)
public class MediaDetailsOperationsTest {
    /**
     * Shared by all tests; app and main are made afresh for each test in openTheApp.
     */
    private static BackendServer backend;
    private Application app;
    private MainActivity main;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** A device with external storage whose user grants the storage and phone permissions asked for. */
    @Before
    public void openTheApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        // CALL_PHONE is granted with the storage permissions, so no operation stops at a
        // permission prompt unless a test refuses one.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CALL_PHONE);
        main = startApp();
    }

    /** The details screen over page 1 of a category (type 0 videos, 1 images), on item 0. */
    private ActivityController<MediaDetailsActivity> openDetails(int type) throws InterruptedException {
        // Details of category 1, page 1, at item 0, over the list the home grid would load; the
        // intent MainActivity starts is then built into a live activity.
        MediaDetailsActivity.start(main, type, 1, 1, firstPage(type, 1), 0);
        ActivityController<MediaDetailsActivity> screen = Robolectric.buildActivity(MediaDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the application's record of started activities leaves only what the operation
        // under test starts, which later checks read with getNextStartedActivity on the
        // application.
        shadowOf(app).clearNextStartedActivities();
        return screen;
    }

    private static MediaDetailsFragment shownPage(MediaDetailsActivity details) {
        // Pages are cached by the item's hashCode, so the item at currentPosition gives the page
        // on screen.
        return (MediaDetailsFragment) details.pagerAdapter.fragmentCache.get(details.mediaList.get(details.currentPosition).hashCode());
    }

    /**
     * A non-member passes the gate: the VIP page (asked for result 2003) comes back unpaid, the reward
     * prompt counts down to the reward ad, the ad stand-in has none, so the pass is given and the
     * screen retries the operation when it resumes.
     */
    private static void passGate(ActivityController<? extends Activity> screen) throws InterruptedException {
        IntentForResult vipPage = shadowOf(screen.get()).getNextStartedActivityForResult();
        assertEquals(MiguActivity.class.getName(), vipPage.intent.getComponent().getClassName());
        assertEquals(2003, vipPage.requestCode);
        // RESULT_CANCELED is the unpaid return; the screen then shows the reward prompt checked on
        // the next line.
        shadowOf(screen.get()).receiveResult(vipPage.intent, Activity.RESULT_CANCELED, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Six seconds of looper time run the prompt's countdown and the failed ad load, which
        // grants the pass with a toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("加载广告失败，请继续操作", ShadowToast.getTextOfLatestToast());
        resumeAfterTheTapGuard(screen);
    }

    /** Resumes the screen once its 1.5 s guard against repeated taps has passed. */
    private static void resumeAfterTheTapGuard(ActivityController<? extends Activity> screen) throws InterruptedException {
        // Real time, since the guard compares the system clock; pausing and resuming then triggers
        // the retry, and idling runs what it posts.
        Thread.sleep(1600);
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int galleryImages() {
        // Counts every row of the external images table; a test starts with none, so one row means
        // one saved image.
        try (Cursor rows = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return rows.getCount();
        }
    }

    @Test
    public void setWallpaperFromAnImage() throws Exception {
        ActivityController<MediaDetailsActivity> screen = openDetails(1);
        shownPage(screen.get()).binding.wallpaperButton.performClick();
        passGate(screen);
        await(() -> "设置壁纸成功".equals(shownMessage()));
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        // "107" is the id of the first item the backend serves for that page; isVipAllowed false
        // afterwards shows the pass was spent on this one operation.
        assertEquals("107", AccountPrefs.getSettingWallpaper(app).getId());
        assertFalse(screen.get().isVipAllowed);
    }

    @Test
    public void setLiveWallpaperFromAVideoWithSound() throws Exception {
        ActivityController<MediaDetailsActivity> screen = openDetails(0);
        shownPage(screen.get()).binding.wallpaperButton.performClick();
        passGate(screen);
        // The live-wallpaper path downloads the video and then asks about sound; waiting for the
        // dialog's button means the download is done.
        await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.firstText) != null);
        // The first button keeps the sound, stored as VoiceSwitch true, and starts the system's
        // live-wallpaper chooser for VideoLiveWallpaper.
        ShadowDialog.getLatestDialog().findViewById(R.id.firstText).performClick();
        assertTrue((Boolean) AccountPrefs.getPreference(app, "VoiceSwitch", false));
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        ComponentName service = picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(VideoLiveWallpaper.class.getName(), service.getClassName());

        // the system's picker sets the live wallpaper, then the screen comes back
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        // setWallpaperComponent is a hidden platform method, reached by reflection and allowed
        // once SET_WALLPAPER_COMPONENT is granted; it makes the service the current live
        // wallpaper, which the screen checks on resume.
        WallpaperManager.class.getMethod("setWallpaperComponent", ComponentName.class).invoke(WallpaperManager.getInstance(app), service);
        screen.pause().resume();
        assertEquals("设置成功", shownMessage());
        // The flag that made the resume look for the chooser's outcome is cleared once the outcome
        // is reported.
        assertFalse(screen.get().awaitingWallpaperResult);
    }

    @Test
    public void setLockScreenFromAnImage() throws Exception {
        ActivityController<MediaDetailsActivity> screen = openDetails(1);
        shownPage(screen.get()).binding.lockScreenButton.performClick();
        passGate(screen);
        await(() -> "设置锁屏成功".equals(shownMessage()));
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    @Test
    public void downloadToTheGalleryIsRecordedInHistory() throws Exception {
        ActivityController<MediaDetailsActivity> screen = openDetails(1);
        shownPage(screen.get()).binding.downloadButton.performClick();
        passGate(screen);
        await(() -> "下载成功".equals(shownMessage()));
        assertEquals(1, galleryImages());
        // getHistoryList with -1 reads the history the download wrote; its newest entry is the
        // item just downloaded, as an image.
        ArrayList<MediaDetailsInfo> history = AccountPrefs.getHistoryList(app, -1);
        assertEquals("107", history.get(0).getId());
        assertEquals(1, history.get(0).getMediaType());

        // the pass is spent: the next download meets the gate again
        Thread.sleep(1600);
        // Past the tap guard, a second tap finds no pass left and opens the VIP page with 2003
        // again.
        shownPage(screen.get()).binding.downloadButton.performClick();
        assertEquals(2003, shadowOf(screen.get()).getNextStartedActivityForResult().requestCode);
    }

    /** A caller's listener that counts what it is told: outcomes[0] successes, outcomes[1] errors. */
    private static AdResultListener counting(int[] outcomes) {
        return new AdResultListener() {
            @Override
            public void onSuccess() {
                outcomes[0]++;
            }

            @Override
            public void onError() {
                outcomes[1]++;
            }
        };
    }

    /** A picture as the server serves it, saved as a finished download. */
    private File downloadedPicture() throws IOException {
        // A fixed name, so each call overwrites the same file in the app's external files dir; its
        // bytes come from the backend's placeholder image.
        File file = new File(app.getExternalFilesDir(null), "picture.png");
        Files.write(file.toPath(), PlaceholderMedia.png("2e86c1"));
        return file;
    }

    @Test
    public void aFinishedDownloadReportsItsOutcomeOnceWhenTheWorkIsDone() throws Exception {
        int[] outcomes = new int[2];
        // Operation 5 on an image completes at once: the download message shows and the caller
        // hears one success.
        new VideoDownloadListener(main, counting(outcomes), 5, 1, firstPage(1, 1).get(0)).onComplete(downloadedPicture().getPath());
        assertEquals("下载成功", shownMessage());
        assertArrayEquals(new int[]{1, 0}, outcomes);

        // a video for the wallpaper: nothing is reported until the sound is chosen and it is set
        outcomes[0] = 0;
        // Operation 2 on a video item waits for the sound dialog, so the counts stay zero until
        // its first button is pressed.
        new VideoDownloadListener(main, counting(outcomes), 2, 0, firstPage(0, 1).get(0)).onComplete(downloadedPicture().getPath());
        assertArrayEquals(new int[]{0, 0}, outcomes);
        ShadowDialog.getLatestDialog().findViewById(R.id.firstText).performClick();
        assertArrayEquals(new int[]{1, 0}, outcomes);
    }

    /** A device whose wallpaper service cannot store the picture (its storage is full, say). */
    @Implements(WallpaperManager.class)
    public static class FailingWallpaperManager extends ShadowWallpaperManager {
        @Override
        @Implementation
        protected int setBitmap(Bitmap fullImage, Rect visibleCropHint, boolean allowBackup, int which) {
            // fail throws a checked IOException from a method that cannot declare it: E is
            // inferred as RuntimeException, so no throws clause is needed, and the int return type
            // lets the call stand in a return statement. It never returns.
            return FailingWallpaperManager.<RuntimeException>fail(new IOException("no space left for the wallpaper"));
        }

        @SuppressWarnings("unchecked")
        private static <E extends Exception> int fail(Exception e) throws E {
            throw (E) e;
        }
    }

    @Test
    @Config(shadows = FailingWallpaperManager.class)
    public void aWallpaperTheDeviceCannotStoreIsReportedAsAnErrorOnly() throws Exception {
        MediaDetailsInfo image = firstPage(1, 1).get(0);
        // the home screen, then the lock screen
        for (int type : new int[]{2, 3}) {
            int[] outcomes = new int[2];
            new VideoDownloadListener(main, counting(outcomes), type, 1, image).onComplete(downloadedPicture().getPath());
            assertEquals("", shownMessage());
            assertArrayEquals(new int[]{0, 1}, outcomes);
        }
    }

    /** Robolectric's extractor keeps a track's read position when it is selected again; a device's starts the track anew. */
    @Implements(MediaExtractor.class)
    public static class RestartingMediaExtractor extends ShadowMediaExtractor {
        @Implementation
        protected void selectTrack(int index) {
            // Zeroing the shadow's saved read position for the track makes a second selection read
            // it from its first sample again.
            super.selectTrack(index);
            ((int[]) ReflectionHelpers.getField(this, "trackSampleReadPositions"))[index] = 0;
        }
    }

    @Test
    @Config(shadows = RestartingMediaExtractor.class)
    public void ringtoneFromAVideosSound() throws Exception {
        ActivityController<MediaDetailsActivity> screen = openDetails(0);
        shownPage(screen.get()).binding.ringtoneButton.performClick();
        passGate(screen);
        // the downloaded video is filed in the gallery (under a name the media store makes), and its
        // sound is taken from there: the host cannot decode the file, so its track is given here
        String video = null;
        // The app saves the video off the main thread, so up to 250 rounds of 20 ms, five seconds
        // in all, wait for its row to appear.
        for (int i = 0; i < 250 && video == null; i++) {
            Thread.sleep(20);
            try (Cursor rows = app.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
                video = rows.moveToFirst() ? rows.getString(rows.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) : null;
            }
        }
        // One mono AAC track at 44100 Hz with 300 zero bytes of samples, registered for the
        // gallery path so the app's extractor can read sound from it.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(video), MediaFormat.createAudioFormat("audio/mp4a-latm", 44100, 1), new byte[300]);
        await(() -> "设置铃声成功".equals(shownMessage()));
        // the media store's row holds the sound track's bytes, is a ringtone and is the default
        Uri ringtone = RingtoneManager.getActualDefaultRingtoneUri(app, RingtoneManager.TYPE_RINGTONE);
        try (Cursor row = app.getContentResolver().query(ringtone, null, null, null, null)) {
            assertTrue(row.moveToFirst());
            assertEquals(1, row.getInt(row.getColumnIndexOrThrow(MediaStore.Audio.Media.IS_RINGTONE)));
        }
        try (InputStream bytes = app.getContentResolver().openInputStream(ringtone)) {
            // The stored ringtone's audio URL names the extracted file, and the media store row
            // must hold the same bytes.
            assertArrayEquals(Files.readAllBytes(Paths.get(AccountPrefs.getSettingRing(app).getAudioUrl())), bytes.readAllBytes());
        }
        // The ringtone keeps the title of the server's first video.
        assertEquals("湖面晨雾", AccountPrefs.getSettingRing(app).getMuTitle());
    }

    @Test
    public void firstRunGuideShowsOnceAndItsTapSetsTheWallpaper() throws Exception {
        ActivityController<MediaDetailsActivity> screen = openDetails(1);
        ActivityMediaDetailsBinding binding = (ActivityMediaDetailsBinding) screen.get().binding;
        // On the first open of a details screen the guide overlay and its next button show, and
        // the flag that it was shown is saved at once.
        assertEquals(View.VISIBLE, binding.guideOverlay.getVisibility());
        assertEquals(View.VISIBLE, binding.nextButton.getVisibility());
        assertTrue(AccountPrefs.isHomeGuideShown(app));
        // Back closes the guide first
        screen.get().onBackPressed();
        assertEquals(View.GONE, binding.guideOverlay.getVisibility());
        assertFalse(screen.get().isFinishing());
        // Tapping the closed overlay still starts operation 2 on the current item and goes to the
        // gate.
        binding.guideOverlay.performClick();
        assertEquals(2, screen.get().pendingOperation.operationType);
        assertEquals(2003, shadowOf(screen.get()).getNextStartedActivityForResult().requestCode);

        // A second details screen reads the saved flag and opens without the guide.
        assertEquals(View.GONE, ((ActivityMediaDetailsBinding) openDetails(1).get().binding).guideOverlay.getVisibility());
    }

    @Test
    public void avatarDownloadGoesThroughTheGateToTheGallery() throws Exception {
        ArrayList<MediaDetailsInfo> avatars = new ArrayList<>();
        // Same pattern as firstPage in HomeScreens: the avatar list of page 1, category 1,
        // collected on success and awaited until non-empty.
        JsonUtil.loadHeadImages(1, 1, new app.net.header.ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                avatars.addAll(((com.jaltaren.tietie.bean.HeadListBean) data).getTouxiangList());
            }

            @Override
            public void onFailure(String code, String message, String data) {
            }
        });
        await(() -> !avatars.isEmpty());
        // Opens the avatar screen at position 1, so the page looked up is the one for
        // avatars.get(1).
        ActivityController<HeadImageDetailsActivity> screen = Robolectric.buildActivity(HeadImageDetailsActivity.class,
                new Intent(app, HeadImageDetailsActivity.class).putExtra("list", avatars).putExtra("position", 1).putExtra("page", 1).putExtra("categoryId", 1)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        HeadDetailsFragment page = (HeadDetailsFragment) screen.get().headDetailsAdapter.fragmentCache.get(avatars.get(1).hashCode());
        ((FragmentHeadImageDetailsBinding) page.binding).firstImage.performClick();
        passGate(screen);
        await(() -> "下载成功".equals(shownMessage()));
        assertEquals(1, galleryImages());
        MediaDetailsInfo saved = AccountPrefs.getHistoryList(app, -1).get(0);
        // The history entry carries the avatar's id with media type 3; downloadAllowed false shows
        // the pass was spent.
        assertEquals("114", saved.getId());
        assertEquals(3, saved.getMediaType());
        assertFalse(screen.get().downloadAllowed);
    }

    @Test
    public void freeModeOperatesWithoutTheGate() throws Exception {
        // An appConfigInfo whose value is "1" switches the gate off, so no activity is started for
        // a result.
        app.getSharedPreferences(AccountPrefs.NAME, 0).edit().putString("appConfigInfo", "{\"value\":\"1\"}").commit();
        ActivityController<MediaDetailsActivity> screen = openDetails(1);
        shownPage(screen.get()).binding.downloadButton.performClick();
        await(() -> "下载成功".equals(shownMessage()));
        assertNull(shadowOf(screen.get()).getNextStartedActivityForResult());
    }

    @Test
    public void aVipVisitorSignsInByPhoneBeforeOperating() throws Exception {
        // memberStatus 1 with memberEnd a day ahead (86400000 ms) makes a member whose term is
        // still running; for this user the gate asks for phone sign-in with code 2004 instead of
        // the VIP page.
        MyApplication.setUserInfo(JsonUtil.fromJson("{\"memberStatus\":\"1\",\"memberEnd\":" + (System.currentTimeMillis() + 86400000L)
                + ",\"firstInterest\":\"0\",\"signStatus\":\"0\",\"guestStatus\":\"0\"}", UserInfo.class));
        ActivityController<MediaDetailsActivity> screen = openDetails(1);
        shownPage(screen.get()).binding.downloadButton.performClick();
        IntentForResult login = shadowOf(screen.get()).getNextStartedActivityForResult();
        assertEquals(LoginByPhoneActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(2004, login.requestCode);
        // RESULT_OK from sign-in allows the operation at once; the resume after the guard runs it.
        shadowOf(screen.get()).receiveResult(login.intent, Activity.RESULT_OK, null);
        assertTrue(screen.get().isVipAllowed);
        resumeAfterTheTapGuard(screen);
        await(() -> "下载成功".equals(shownMessage()));
    }

    @Test
    public void cancellingTheRewardPromptGrantsNothing() throws Exception {
        ActivityController<MediaDetailsActivity> screen = openDetails(1);
        shownPage(screen.get()).binding.downloadButton.performClick();
        IntentForResult vipPage = shadowOf(screen.get()).getNextStartedActivityForResult();
        shadowOf(screen.get()).receiveResult(vipPage.intent, Activity.RESULT_CANCELED, null);
        // The prompt's first button cancels it; after the countdown time no pass was given, and
        // the resume saves nothing.
        ShadowDialog.getLatestDialog().findViewById(R.id.firstText).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(screen.get().isVipAllowed);
        resumeAfterTheTapGuard(screen);
        assertEquals("", shownMessage());
        assertEquals(0, galleryImages());
    }

    @Test
    public void aFreeUseThenTheAdPassWithoutThePrompt() throws Exception {
        // One free use left: the unpaid return spends it, giving the pass with no new dialog and
        // dropping FreeUsedCount to 0.
        AccountPrefs.setFreeUsedCount(app, 1);
        ActivityController<MediaDetailsActivity> screen = openDetails(1);
        int dialogs = ShadowDialog.getShownDialogs().size();
        shownPage(screen.get()).binding.downloadButton.performClick();
        IntentForResult vipPage = shadowOf(screen.get()).getNextStartedActivityForResult();
        shadowOf(screen.get()).receiveResult(vipPage.intent, Activity.RESULT_CANCELED, null);
        assertTrue(screen.get().isVipAllowed);
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertEquals(0, app.getSharedPreferences(AccountPrefs.NAME, 0).getInt("FreeUsedCount", -1));

        // once the prompt has been shown, later gates go straight to the reward ad
        screen.get().isVipAllowed = false;
        // With SeeAdDialogShow at 1 and no free use left, the next unpaid return skips the prompt
        // and goes to the reward ad, whose failure grants the pass; the flag stays 1.
        app.getSharedPreferences(AccountPrefs.NAME, 0).edit().putInt("SeeAdDialogShow", 1).commit();
        shadowOf(screen.get()).receiveResult(vipPage.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().isVipAllowed);
        assertEquals("加载广告失败，请继续操作", ShadowToast.getTextOfLatestToast());
        assertEquals(1, app.getSharedPreferences(AccountPrefs.NAME, 0).getInt("SeeAdDialogShow", 0));
    }

    @Test
    public void settingsPagesAndPermissionsComeBeforeTheDownload() throws Exception {
        app.getSharedPreferences(AccountPrefs.NAME, 0).edit().putString("appConfigInfo", "{\"value\":\"1\"}").commit();
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // Free mode removes the gate, so the settings pages and permissions are what this test
        // meets first; both app ops start refused.
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ERRORED);
        ActivityController<MediaDetailsActivity> screen = openDetails(0);
        MediaDetailsFragment video = shownPage(screen.get());

        // the ringtone needs the system-settings grant first
        video.binding.ringtoneButton.performClick();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        // awaitingStoragePermission stays set, so the screen checks again on its next resume.
        assertTrue(screen.get().awaitingStoragePermission);

        // a download needs all-files access; the screen asks again when it comes back
        Thread.sleep(1600);
        // Past the tap guard, the download asks for all-files access before anything else.
        video.binding.downloadButton.performClick();
        assertEquals(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // All-files access is now allowed but the storage permissions are refused, so the resume
        // asks for them, READ first.
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        resumeAfterTheTapGuard(screen);
        String[] asked = shadowOf(screen.get()).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);
        // Both refused: the screen toasts and never reaches the download, so no success message
        // shows.
        screen.get().onRequestPermissionsResult(shadowOf(screen.get()).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals("请先同意相关权限后继续", ShadowToast.getTextOfLatestToast());
        assertEquals("", shownMessage());
    }
}
