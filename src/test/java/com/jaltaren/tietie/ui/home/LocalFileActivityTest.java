/*
 * Robolectric tests of LocalFileActivity, the local media picker, and of how MainActivity and the
 * details screen use what it returns. Each test seeds the shadow media store and external storage,
 * then sets the all-files app op and the storage permissions. It drives the activity through pause
 * and resume, since the picker checks its access again on each return. The backend server, started
 * once per class, answers the network calls the app makes while these screens run.
 */
package com.jaltaren.tietie.ui.home;

import static com.jaltaren.tietie.ui.home.SearchActivityTest.clickRow;
import static com.jaltaren.tietie.ui.home.SearchActivityTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.TestBackend;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.FragmentCreateBinding;
import com.jaltaren.tietie.ui.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** The local media picker lists the device's videos and images and hands the chosen one back. */
@RunWith(RobolectricTestRunner.class)
public class LocalFileActivityTest {
    /**
     * One server for every test in the class, started before the first test and stopped after the
     * last.
     */
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Puts one file in the device's media store, as a camera would, and answers its path. */
    private static String row(Uri table, String title, String name, String mime) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.TITLE, title);
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, mime);
        values.put(MediaStore.MediaColumns.SIZE, 20480);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // insert answers the new row's Uri, and querying it back reads the DATA path the media
        // store assigned; that path is what the picker later hands back.
        try (Cursor cursor = resolver.query(resolver.insert(table, values), null, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
        }
    }

    private static void allFilesAccess(int mode) {
        Application app = RuntimeEnvironment.getApplication();
        // MODE_ERRORED makes the all-files check fail for this app's uid and package; MODE_ALLOWED
        // makes it pass.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), mode);
    }

    @Test
    public void pickerAsksForAccessThenListsVideosAndImagesAndReturnsTheChoice() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        String sea = row(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "海边", "sea.mp4", "video/mp4");
        row(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "雪山", "snow.mp4", "video/mp4");
        String cat = row(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "猫", "cat.jpg", "image/jpeg");
        row(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "动图", "run.gif", "image/gif");
        // Only sea gets a duration, 125000 ms, which its row renders as minutes and seconds.
        ShadowMediaMetadataRetriever.addMetadata(sea, MediaMetadataRetriever.METADATA_KEY_DURATION, "125000");

        // Without all-files access the picker shows a tip dialog instead of building its pages, so
        // adapter stays null.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        ActivityController<LocalFileActivity> controller = Robolectric.buildActivity(LocalFileActivity.class).setup();
        LocalFileActivity picker = controller.get();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals("需要前往设置，同意管理所有文件权限，以便设置", ((TextView) tip.findViewById(R.id.secondText)).getText().toString());
        assertNull(picker.adapter);
        // The dialog's confirm button sends the user to the system page for all-files access.
        tip.findViewById(R.id.thirdText).performClick();
        assertEquals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION", shadowOf(picker).getNextStartedActivity().getAction());

        // with all-files access, the storage permissions are asked for; a refusal is told
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // pause then resume stands in for coming back from settings; resume checks access again
        // and, now allowed, asks for the storage permissions with request code 100.
        controller.pause().resume();
        assertEquals(100, shadowOf(picker).getLastRequestedPermission().requestCode);
        // The denial is delivered by hand because Robolectric does not answer the request itself;
        // the picker toasts and still builds nothing.
        picker.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("获取权限失败，请允许存储权限后再试", ShadowToast.getTextOfLatestToast());
        assertNull(picker.adapter);

        // With both storage permissions granted, the next resume builds the two-tab adapter.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller.pause().resume();
        // Laying out the pager creates its fragments, so their lists are loaded before they are
        // read.
        laidOut(picker.binding.filePager);
        assertEquals(2, picker.binding.tabLayout.getTabCount());
        assertEquals("选择图片", picker.adapter.getPageTitle(1).toString());
        LocalFileListFragment videos = (LocalFileListFragment) picker.adapter.getItem(0);
        // (Robolectric's media store answers a video query with every row; the videos come first)
        assertEquals("雪山", videos.mediaList.get(1).getName());
        View seaRow = laidOut(videos.binding.recyclerView).findViewHolderForAdapterPosition(0).itemView;
        // 125000 ms is 125 s, that is 2 minutes and 5 seconds, shown as 02:05.
        assertEquals("02:05", ((TextView) seaRow.findViewById(R.id.tv_time)).getText().toString());

        // Selecting the tab moves the pager, and a second layout pass creates the images page.
        picker.binding.tabLayout.getTabAt(1).select();
        laidOut(picker.binding.filePager);
        assertEquals(1, picker.binding.filePager.getCurrentItem());
        LocalFileListFragment images = (LocalFileListFragment) picker.adapter.getItem(1);
        // Of the two image rows inserted, the images page lists one.
        assertEquals(1, images.mediaList.size());
        // Tapping the first image row finishes the picker with result code 2002 and an intent
        // carrying type 1 and the chosen item.
        clickRow(images.binding.recyclerView, 0);
        assertTrue(picker.isFinishing());
        assertEquals(2002, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals(1, result.getIntExtra("type", 0));
        MediaDetailsInfo chosen = (MediaDetailsInfo) result.getSerializableExtra("data");
        // The returned item's image URL is the DATA path the media store gave cat, and its
        // resource type is 1.
        assertEquals(cat, chosen.getImgUrl());
        assertEquals(1, chosen.getResourceType());
    }

    @Test
    public void aRefusedPermissionIsNotAskedForAgainOnEachReturn() {
        ShadowEnvironment.addExternalDir("sdcard");
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        ActivityController<LocalFileActivity> controller = Robolectric.buildActivity(LocalFileActivity.class).setup();
        LocalFileActivity picker = controller.get();
        // The request object is kept so that a later resume can be shown to make no new one:
        // assertSame fails if the picker asked again.
        ShadowActivity.PermissionsRequest asked = shadowOf(picker).getLastRequestedPermission();
        assertEquals(100, asked.requestCode);
        picker.onRequestPermissionsResult(100, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // the system's prompt paused the picker: coming back asks no more
        controller.pause().resume();
        assertSame(asked, shadowOf(picker).getLastRequestedPermission());
    }

    @Test
    public void theMakersPickerShowsOnlyTheImagesTab() {
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // isOnlyImage limits the picker to one tab, which is then the images page at index 0.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalFileActivity.class).putExtra("isOnlyImage", true);
        LocalFileActivity picker = Robolectric.buildActivity(LocalFileActivity.class, intent).setup().get();
        assertEquals(1, picker.binding.tabLayout.getTabCount());
        assertEquals("选择图片", picker.adapter.getPageTitle(0).toString());
    }

    @Test
    public void mainOpensThePickedFileInDetailsWhereAnOperationSetsItAsWallpaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        // A real 90 by 160 PNG in the cache dir, so setting it as wallpaper has a bitmap to
        // decode.
        File cat = new File(app.getCacheDir(), "cat.png");
        try (FileOutputStream out = new FileOutputStream(cat)) {
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The create tab shows CreateFragment inside createFragment's child manager; idling lets
        // that transaction commit before it is looked up by tag.
        main.findViewById(R.id.createTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CreateFragment create = (CreateFragment) main.createFragment.getChildFragmentManager().findFragmentByTag("CreateFragment");
        ((FragmentCreateBinding) create.binding).firstView.performClick();
        // The tap starts the picker for a result; the test answers as the picker would, with code
        // 2002, type 1 and an item pointing at the PNG.
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        MediaDetailsInfo chosen = new MediaDetailsInfo();
        chosen.setImgUrl(cat.getPath());
        chosen.setMediaType(1);
        chosen.setResourceType("1");
        shadowOf(main).receiveResult(picker.intent, 2002, new Intent().putExtra("type", 1).putExtra("data", chosen));

        // On that result MainActivity opens the details screen for the local file.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertTrue(intent.getBooleanExtra("isLocalFile", false));
        ActivityController<MediaDetailsActivity> controller = Robolectric.buildActivity(MediaDetailsActivity.class, intent).setup();
        MediaDetailsActivity details = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager keeps its pages in fragmentCache keyed by the item's hashCode, so the page of
        // item 0 is found by that key.
        MediaDetailsFragment page = (MediaDetailsFragment) details.pagerAdapter.fragmentCache.get(details.mediaList.get(0).hashCode());
        // A local file has no ringtone button, and the download button and like count are hidden
        // but keep their space.
        assertEquals(View.GONE, page.binding.ringtoneButton.getVisibility());
        assertEquals(View.INVISIBLE, page.binding.downloadButton.getVisibility());
        assertEquals(View.INVISIBLE, page.binding.likeCountView.getVisibility());

        // set as wallpaper: the VIP page first, then the reward prompt's no-ad pass
        page.binding.wallpaperButton.performClick();
        ShadowActivity.IntentForResult vip = shadowOf(details).getNextStartedActivityForResult();
        assertEquals(2003, vip.requestCode);
        // Pausing first lets the later resume act like a return from the VIP page and retry the
        // operation.
        controller.pause();
        shadowOf(details).receiveResult(vip.intent, Activity.RESULT_CANCELED, null);
        // Six seconds of looper time let the reward prompt's countdown run out and the ad attempt
        // end.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        Thread.sleep(1600); // past the screen's 1.5 s debounce, which reads the real clock
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // A system wallpaper bitmap shows the operation reached WallpaperManager.
        assertNotNull(shadowOf(WallpaperManager.getInstance(app)).getBitmap(WallpaperManager.FLAG_SYSTEM));
    }
}
