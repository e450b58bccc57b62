package com.jaltaren.tietie.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.ActivityMediaDetailsBinding;
import com.jaltaren.tietie.ui.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import com.jaltaren.tietie.TestBackend;
import util.JsonUtil;

/** The home screens launch as the app joins them: the home tab's first grid, and the details pager. */
@RunWith(RobolectricTestRunner.class)
public class HomeAreaLaunchTest {
    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = TestBackend.start();
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    /** Idles the main looper until the condition holds, letting replies from the backend arrive. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static HomeListFragment firstGrid(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof HomeListFragment && fragment.getUserVisibleHint()) {
                return (HomeListFragment) fragment;
            }
            HomeListFragment inner = firstGrid(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsTheFirstCategorysWallpapers() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> firstGrid(main.getSupportFragmentManager()) != null
                && !firstGrid(main.getSupportFragmentManager()).mediaList.isEmpty());
        HomeListFragment grid = firstGrid(main.getSupportFragmentManager());
        // The first category of the dynamic wallpapers (风景) holds three videos in the seed.
        assertEquals(3, grid.mediaList.size());
        assertEquals("湖面晨雾", grid.mediaList.get(0).getTitle());
    }

    @Test
    public void detailsOpenOnTheTappedItemOfTwo() throws Exception {
        ArrayList<MediaDetailsInfo> list = new ArrayList<>();
        list.add(JsonUtil.fromJson("{\"id\":\"101\",\"resourceType\":\"0\",\"title\":\"湖面晨雾\",\"remark\":\"风景-治愈\","
                + "\"movUrl\":\"" + backend.url() + "/media/1f618d.mp4\",\"visitUrl\":\"" + backend.url() + "/media/1f618d.png\"}", MediaDetailsInfo.class));
        list.add(JsonUtil.fromJson("{\"id\":\"107\",\"resourceType\":\"1\",\"title\":\"纯白留白\",\"likeCount\":\"7\","
                + "\"imgUrl\":\"" + backend.url() + "/media/d5f5e3.png\"}", MediaDetailsInfo.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MediaDetailsActivity.start(main, 1, -1, 0, list, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        MediaDetailsActivity details = Robolectric.buildActivity(MediaDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ActivityMediaDetailsBinding binding = (ActivityMediaDetailsBinding) details.binding;
        assertEquals(2, binding.viewPager.getAdapter().getItemCount());
        assertEquals(1, binding.viewPager.getCurrentItem());
        MediaDetailsFragment image = (MediaDetailsFragment) details.pagerAdapter.fragmentCache.get(details.mediaList.get(1).hashCode());
        assertNotNull(image);
        assertEquals(View.GONE, image.binding.playButton.getVisibility());
        assertEquals("#纯白留白", image.binding.titleView.getText().toString());

        binding.viewPager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, details.currentPosition);
        assertNotNull(details.pagerAdapter.fragmentCache.get(details.mediaList.get(0).hashCode()));
    }
}
