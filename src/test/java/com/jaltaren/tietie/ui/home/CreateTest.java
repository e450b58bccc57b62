/*
 * Tests the create tab and the maker screen, DiyActivity, against a test backend started once for
 * the class. The tab's samples open the maker. The maker only saves once a local picture is
 * picked. A save by a non-member opens the VIP page for request 2003. After an unpaid return, the
 * reward countdown gives one pass, and the next save spends it. The save tests build the maker
 * with makerWithAPicture and get the unpaid return from backUnpaidFromTheVipPage. They then count
 * the files in the maker's wallpaper folder and the MediaStore inserts.
 */
package com.jaltaren.tietie.ui.home;

import static com.jaltaren.tietie.ui.home.SearchActivityTest.clickRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.TestBackend;
import com.jaltaren.tietie.bean.CreateExampleBean;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.ActivityDiyBinding;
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
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import backend.BackendServer;

/** The create tab's samples open the maker, which saves the picture it composes behind the gate. */
@RunWith(RobolectricTestRunner.class)
public class CreateTest {
    /**
     * The backend is shared by every test in the class; it is started before the first test and
     * stopped after the last.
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

    @Test
    public void samplesOpenTheMakerAndTheFirstViewOpensThePicker() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.createTab).performClick();
        // idle commits the tab's fragment transactions, so the samples fragment can be found by
        // tag.
        shadowOf(Looper.getMainLooper()).idle();
        CreateFragment create = (CreateFragment) main.createFragment.getChildFragmentManager().findFragmentByTag("CreateFragment");
        FragmentCreateBinding binding = (FragmentCreateBinding) create.binding;
        // There are three samples; row 2 is the one whose name travels to the maker in the data
        // extra.
        assertEquals(3, binding.recyclerView.getAdapter().getItemCount());
        clickRow(binding.recyclerView, 2);
        Intent diy = shadowOf(main).getNextStartedActivity();
        assertEquals(DiyActivity.class.getName(), diy.getComponent().getClassName());
        assertEquals("甜美可爱", ((CreateExampleBean) diy.getSerializableExtra("data")).name);

        // The first view opens LocalFileActivity for request 2002, the same code the maker expects
        // with a picked picture.
        binding.firstView.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LocalFileActivity.class.getName(), picker.intent.getComponent().getClassName());
        assertEquals(2002, picker.requestCode);
    }

    @Test
    public void theCreateTabKeepsOneSamplesPageWhenTheScreenIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.createTab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys and restores the activity; the loop below checks that restoring does
        // not add a second samples page next to the restored one.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // the restored tab page holds its restored samples page and no other
        for (Fragment tab : controller.get().getSupportFragmentManager().getFragments()) {
            if (tab instanceof MainCreateFragment) {
                assertEquals(1, tab.getChildFragmentManager().getFragments().size());
            }
        }
    }

    @Test
    public void makerSavesTheComposedJpegOnceAfterTheNoAdPass() throws Exception {
        // Each save test starts from a maker that already holds a picked picture.
        ActivityController<DiyActivity> controller = makerWithAPicture();
        DiyActivity diy = controller.get();
        backUnpaidFromTheVipPage(controller);
        // the reward prompt counts down; with no ad to show, the pass is given
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // The pass arrived while the maker was paused, so the save runs on this resume.
        controller.resume();
        File folder = diy.getExternalFilesDir("wallpaper");
        File[] saved = folder.listFiles();
        assertEquals(1, saved.length);
        // The first two bytes FF D8 are the JPEG start-of-image marker.
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(0xFF, in.read());
            assertEquals(0xD8, in.read());
        }
        // The saved picture is also inserted into the external images collection.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(diy.getContentResolver()).getInsertStatements().get(0).getUri());

        // the pass is spent: coming back to the screen saves nothing more
        controller.pause().resume();
        // Still one file: the second resume finds no pass left.
        assertEquals(1, folder.listFiles().length);
    }

    @Test
    public void aPassGivenOnScreenIsSpentByTheButtonsSave() throws Exception {
        ActivityController<DiyActivity> controller = makerWithAPicture();
        DiyActivity diy = controller.get();
        ActivityDiyBinding binding = (ActivityDiyBinding) diy.binding;
        backUnpaidFromTheVipPage(controller);
        // Here the screen is resumed before the countdown, so the pass arrives while it is
        // showing.
        controller.resume();
        // the pass is given once the screen is back, so the button's save uses it
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        File folder = diy.getExternalFilesDir("wallpaper");
        // Getting the pass while resumed saves nothing by itself.
        assertEquals(0, folder.listFiles().length);
        // The button's save spends the pass and writes exactly one file.
        binding.pickButton.performClick();
        assertEquals(1, folder.listFiles().length);
        // leaving the app and coming back saves nothing more
        controller.pause().resume();
        assertEquals(1, folder.listFiles().length);
    }

    @Test
    public void aSaveWhoseFileCannotBeWrittenSaysSoAndAddsNothingToTheGallery() throws Exception {
        ActivityController<DiyActivity> controller = makerWithAPicture();
        DiyActivity diy = controller.get();
        backUnpaidFromTheVipPage(controller);
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // the maker's folder is a plain file, so no picture can be written in it
        File folder = diy.getExternalFilesDir("wallpaper");
        // The folder is deleted and replaced by a plain file of the same name; both steps must
        // succeed for the check to pass.
        assertTrue(folder.delete() && folder.createNewFile());
        // The resume runs the save, which fails on the file write.
        controller.resume();
        assertEquals("保存失败", ShadowToast.getTextOfLatestToast());
        // The failure shows only as the toast; HomeScreens.shownMessage stays empty.
        assertEquals("", HomeScreens.shownMessage());
        // No gallery row is added when the file was not written.
        assertTrue(shadowOf(diy.getContentResolver()).getInsertStatements().isEmpty());
    }

    /** A visitor who is no member starts a save: the VIP page opens, and returns unpaid while the maker is paused. */
    private static void backUnpaidFromTheVipPage(ActivityController<DiyActivity> controller) {
        DiyActivity diy = controller.get();
        ((ActivityDiyBinding) diy.binding).pickButton.performClick();
        ShadowActivity.IntentForResult vip = shadowOf(diy).getNextStartedActivityForResult();
        assertEquals(2003, vip.requestCode);
        controller.pause();
        shadowOf(diy).receiveResult(vip.intent, Activity.RESULT_CANCELED, null);
    }

    /** The maker opened from a sample, with a picture picked from the local files. */
    private static ActivityController<DiyActivity> makerWithAPicture() throws Exception {
        // The maker opens on the sample with id 1, whose example image is checked below.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiyActivity.class)
                .putExtra("data", new CreateExampleBean(1, "沿海公路"));
        ActivityController<DiyActivity> controller = Robolectric.buildActivity(DiyActivity.class, intent).setup();
        DiyActivity diy = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityDiyBinding binding = (ActivityDiyBinding) diy.binding;
        // getCreatedFromResId shows which resource built the example drawable.
        assertEquals(R.drawable.ic_create_model_1, shadowOf(binding.exampleImage.getDrawable()).getCreatedFromResId());
        // Saving before a picture is picked shows only the pick prompt and opens no VIP page.
        binding.pickButton.performClick();
        assertEquals("请选择本地图片", ShadowToast.getTextOfLatestToast());

        binding.fileButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(diy).getNextStartedActivityForResult();
        // The picker is asked for images only.
        assertTrue(picker.intent.getBooleanExtra("isOnlyImage", false));
        File picked = new File(diy.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A real 90 by 160 PNG is written to the cache folder so the maker has a decodable
            // file.
            Bitmap.createBitmap(90, 160, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MediaDetailsInfo info = new MediaDetailsInfo();
        info.setImgUrl(picked.getPath());
        // The picker's answer has result code 2002, type 1 and the info holding the file path; the
        // maker keeps that File in imageFile.
        shadowOf(diy).receiveResult(picker.intent, 2002, new Intent().putExtra("type", 1).putExtra("data", info));
        assertEquals(picked, diy.imageFile);
        return controller;
    }
}
