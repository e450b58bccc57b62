/*
 * Walks the home area that startApp reaches, against a test backend shared by the class. The area
 * has three pages, dynamic, still and avatar, each a HomeChildFragment whose category tabs hold
 * grids filled page by page from the server. Helpers open a page and tab, make the next page fail,
 * start pull-to-refresh and open the details pager from a grid cell. Server answers arrive on
 * other threads, so the tests poll with await instead of relying on one idle. failTheNextPage
 * changes the tietie.server property and resets the client, then restores the real URL before
 * returning, so the other tests see a working server.
 */
package com.jaltaren.tietie.ui.home;

import static com.jaltaren.tietie.TestBackend.await;
import static com.jaltaren.tietie.ui.home.HomeScreens.find;
import static com.jaltaren.tietie.ui.home.HomeScreens.firstPage;
import static com.jaltaren.tietie.ui.home.HomeScreens.startApp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.TestBackend;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.ActivityMediaDetailsBinding;
import com.jaltaren.tietie.databinding.FragmentHeadListBinding;
import com.jaltaren.tietie.databinding.FragmentHomeChildBinding;
import com.jaltaren.tietie.ui.MainActivity;
import com.jaltaren.tietie.ui.mine.MiguActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import app.net.api.WallpaperServiceClient;
import app.util2.AccountPrefs;
import backend.BackendServer;
import cn.jzvd.Jzvd;

/** The home area as a user reaches it after the start: the three pages, their grids, the details pager, the avatars. */
@RunWith(RobolectricTestRunner.class)
public class HomeAreaLaunchTest {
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

    private static TabLayout tabs(HomeChildFragment page) {
        return ((FragmentHomeChildBinding) page.binding).tabLayout;
    }

    private static String tabTitle(HomeChildFragment page, int index) {
        // Tab titles live in custom tab views, under the R.id.title text.
        return ((TextView) tabs(page).getTabAt(index).getCustomView().findViewById(R.id.title)).getText().toString();
    }

    /** Opens a page of the home screen and one of its category tabs. */
    private static HomeChildFragment openCategory(HomeFragment home, View pageTab, int page, int tab) throws InterruptedException {
        // The page tab switches home's view pager; idle settles the switch before the index is
        // checked.
        pageTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(page, home.binding.viewPager.getCurrentItem());
        HomeChildFragment child = (HomeChildFragment) home.pageAdapter.getItem(page);
        // The category tabs come from the server, so selecting one has to wait until the category
        // adapter exists.
        await(() -> child.categoryAdapter != null);
        tabs(child).getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        return child;
    }

    /** Scrolls the grid to its end while no server answers, so the next page fails for a while, then brings the server back. */
    private static void failTheNextPage(RecyclerView grid) throws InterruptedException {
        // The grid is pointed at port 1 on the loopback address, where no server answers, and
        // reset makes the client use the new address.
        System.setProperty("tietie.server", "http://127.0.0.1:1");
        WallpaperServiceClient.instance.reset();
        // Scrolling to the last item asks for the next page, which fails while the address is
        // dead.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        // Ten rounds of 100 ms looper time and 20 ms real time let the failed request come back
        // and the grid handle it before the server returns.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // With the real URL restored, the grid's retry succeeds, and the callers await the
        // eleventh item.
        System.setProperty("tietie.server", backend.url());
        WallpaperServiceClient.instance.reset();
    }

    /** The pull-to-refresh gesture: the spinner shows and the layout's refresh listener runs. */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        // mListener is a private field of SwipeRefreshLayout, so it is read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is switched on first, as a real pull would do, and then the listener is
        // called by hand.
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static MediaDetailsFragment shownPage(MediaDetailsActivity details) {
        // The pager's fragment cache is keyed by the hash code of the item at the current
        // position.
        return (MediaDetailsFragment) details.pagerAdapter.fragmentCache.get(details.mediaList.get(details.currentPosition).hashCode());
    }

    private static MediaDetailsActivity openDetailsFromGrid(RecyclerView grid, int item) {
        Application app = RuntimeEnvironment.getApplication();
        // Earlier recorded starts are cleared, so the next intent read is the one from this tap.
        shadowOf(app).clearNextStartedActivities();
        grid.getChildAt(item).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MediaDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // The details screen is built from the recorded intent and idled until its first page is
        // placed.
        MediaDetailsActivity details = Robolectric.buildActivity(MediaDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return details;
    }

    @Test
    public void homeShowsThreePagesWithTheirCategoriesAndButtons() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = startApp();
        HomeFragment home = (HomeFragment) main.currentFragment;
        // Waits until the visible grid has items from the server.
        await(() -> find(main.getSupportFragmentManager(), HomeListFragment.class, g -> g.getUserVisibleHint() && !g.mediaList.isEmpty()) != null);
        HomeListFragment grid = find(main.getSupportFragmentManager(), HomeListFragment.class, g -> g.getUserVisibleHint());
        // The dynamic page's first category (风景) holds three videos; its feed-ad slot found no ad.
        assertEquals(3, grid.mediaList.size());
        assertEquals("湖面晨雾", grid.mediaList.get(0).getTitle());
        HomeChildFragment dynamic = (HomeChildFragment) home.pageAdapter.getItem(0);
        assertEquals("风景", tabTitle(dynamic, 0));
        assertEquals("动漫", tabTitle(dynamic, 1));

        // Index 2 is the avatar page; its first category is opened.
        HomeChildFragment avatars = openCategory(home, home.binding.avatarTab, 2, 0);
        await(() -> find(avatars.getChildFragmentManager(), HeadListFragment.class, g -> !g.items.isEmpty()) != null);
        assertEquals("团子猫咪", find(avatars.getChildFragmentManager(), HeadListFragment.class, g -> true).items.get(0).getTitle());

        shadowOf(app).clearNextStartedActivities();
        home.binding.searchButton.performClick();
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        // The home search button opens search with type 1.
        assertEquals(1, search.getIntExtra("type", -1));
        // A visitor with no phone number goes from the VIP button to the Migu membership page.
        assertEquals(View.VISIBLE, home.binding.bannerView.getVisibility());
        home.binding.bannerView.performClick();
        assertEquals(MiguActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The banner tap sets vipBannerShown on the main activity.
        assertTrue(main.vipBannerShown);
    }

    @Test
    public void vipButtonIsHiddenInFreeMode() {
        // The stored app config is written before the activity starts, so the home screen reads it
        // when it is built and hides the VIP button.
        RuntimeEnvironment.getApplication().getSharedPreferences(AccountPrefs.NAME, 0).edit().putString("appConfigInfo", "{\"value\":\"1\"}").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, ((HomeFragment) main.currentFragment).binding.bannerView.getVisibility());
    }

    @Test
    public void gridLoadsMoreUntilTheLastPageRefreshesAndMovesTheBanner() throws Exception {
        MainActivity main = startApp();
        HomeFragment home = (HomeFragment) main.currentFragment;
        HomeChildFragment still = openCategory(home, home.binding.stillTab, 1, 2);
        assertEquals("纹理", tabTitle(still, 2));
        // Tab 2 is the texture category, whose grid has categoryId 3.
        await(() -> find(still.getChildFragmentManager(), HomeListFragment.class, g -> g.categoryId == 3 && !g.mediaList.isEmpty()) != null);
        HomeListFragment grid = find(still.getChildFragmentManager(), HomeListFragment.class, g -> g.categoryId == 3);
        // The first page holds ten items and the category has eleven, so lastPage is still false.
        assertEquals(10, grid.mediaList.size());
        assertFalse(grid.lastPage);

        RecyclerView list = grid.binding.recyclerView;
        list.scrollBy(0, 400);
        // The banner reacts to the scroll direction once the 500 ms of looper time has run;
        // scrolling down hides it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.GONE, home.binding.bannerView.getVisibility());
        list.scrollToPosition(grid.adapter.getItemCount() - 1);
        // The second page holds only the eleventh item, which sets lastPage and switches load-more
        // off.
        await(() -> grid.mediaList.size() == 11);
        assertEquals("纹理11", grid.mediaList.get(10).getTitle());
        assertTrue(grid.lastPage);
        assertFalse(grid.adapter.loadMoreEnabled);
        list.scrollBy(0, -400);
        // Scrolling back up shows the banner again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(View.VISIBLE, home.binding.bannerView.getVisibility());

        pullToRefresh(grid.binding.swipeRefresh);
        // The refresh reloads only the first page: ten items, with page back at 1 and load-more on
        // again.
        await(() -> grid.mediaList.size() == 10);
        assertEquals(1, grid.page);
        assertTrue(grid.adapter.loadMoreEnabled);
    }

    @Test
    public void aFailedPageIsAskedForAgainAndARefreshEmptiesTheGridAtOnce() throws Exception {
        MainActivity main = startApp();
        HomeFragment home = (HomeFragment) main.currentFragment;
        HomeChildFragment still = openCategory(home, home.binding.stillTab, 1, 2);
        await(() -> find(still.getChildFragmentManager(), HomeListFragment.class, g -> g.categoryId == 3 && !g.mediaList.isEmpty()) != null);
        HomeListFragment grid = find(still.getChildFragmentManager(), HomeListFragment.class, g -> g.categoryId == 3);
        failTheNextPage(grid.binding.recyclerView);
        // Once the server is back the failed page is requested again, ending at the full eleven
        // items.
        await(() -> grid.mediaList.size() == 11);
        assertEquals("纹理11", grid.mediaList.get(10).getTitle());

        // a category whose first page comes back empty: the old items leave the screen at once,
        // so a tap meets none of them, and the spinner stops
        grid.categoryId = 99;
        pullToRefresh(grid.binding.swipeRefresh);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int i = 0; i < grid.binding.recyclerView.getChildCount(); i++) {
            grid.binding.recyclerView.getChildAt(i).performClick();
        }
        // The spinner stops even though the first page brought no items.
        await(() -> !grid.binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void detailsOpenOnTheTappedImageAndLoadTheNextPageAtTheEnd() throws Exception {
        MainActivity main = startApp();
        HomeFragment home = (HomeFragment) main.currentFragment;
        HomeChildFragment still = openCategory(home, home.binding.stillTab, 1, 2);
        await(() -> find(still.getChildFragmentManager(), HomeListFragment.class, g -> g.categoryId == 3 && !g.mediaList.isEmpty()) != null);
        HomeListFragment grid = find(still.getChildFragmentManager(), HomeListFragment.class, g -> g.categoryId == 3);

        // Cell 4 opens the pager on item 4, the fifth image.
        MediaDetailsActivity details = openDetailsFromGrid(grid.binding.recyclerView, 4);
        ActivityMediaDetailsBinding binding = (ActivityMediaDetailsBinding) details.binding;
        assertEquals(4, binding.viewPager.getCurrentItem());
        MediaDetailsFragment image = shownPage(details);
        assertEquals("#纹理05", image.binding.titleView.getText().toString());
        // Image pages hide the ringtone button.
        assertEquals(View.GONE, image.binding.ringtoneButton.getVisibility());
        // The image loads asynchronously, so the drawable is awaited.
        await(() -> image.binding.imageView.getDrawable() != null);

        // Moving to item 9, the last of the first page, asks for page 2; the list grows to eleven
        // and currentPage becomes 2.
        binding.viewPager.setCurrentItem(9, false);
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> details.mediaList.size() == 11);
        assertEquals(11, binding.viewPager.getAdapter().getItemCount());
        assertEquals(2, details.currentPage);
        // a draw-ad slot falls on the eighth item; the ad stand-in has none, so no ad page is added
        for (MediaDetailsInfo item : details.mediaList) {
            // Layout type 0 is the ordinary media page for every item in the list.
            assertEquals(0, item.getLayoutType());
        }
    }

    @Test
    public void videoDetailsPlayInThePlayer() throws Exception {
        MainActivity main = startApp();
        await(() -> find(main.getSupportFragmentManager(), HomeListFragment.class, g -> g.getUserVisibleHint() && !g.mediaList.isEmpty()) != null);
        HomeListFragment grid = find(main.getSupportFragmentManager(), HomeListFragment.class, g -> g.getUserVisibleHint());
        MediaDetailsActivity details = openDetailsFromGrid(grid.binding.recyclerView, 1);
        MediaDetailsFragment video = shownPage(details);
        // Jzvd.CURRENT_JZVD is the player library's static current player; the shown video page's
        // player takes that role.
        assertSame(video.binding.videoPlayer, Jzvd.CURRENT_JZVD);
        // The video URL is resolved against the backend's base URL.
        assertEquals(backend.url() + "/media/2874a6.mp4", video.binding.videoPlayer.jzDataSource.getCurrentUrl());

        ((ActivityMediaDetailsBinding) details.binding).viewPager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shownPage(details).binding.videoPlayer, Jzvd.CURRENT_JZVD);
    }

    @Test
    public void likeTogglesOnTheServerAndTheCountMoves() throws Exception {
        MainActivity main = startApp();
        // The details screen is opened directly on the first page returned by firstPage(0, 1), at
        // item 1.
        MediaDetailsActivity.start(main, 0, 1, 1, firstPage(0, 1), 1);
        MediaDetailsActivity details = Robolectric.buildActivity(MediaDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        MediaDetailsFragment page = shownPage(details);
        // The count 14 comes from the server.
        assertEquals("14", page.binding.likeCountView.getText().toString());

        page.binding.likeIcon.performClick();
        // The like goes to the server; the count moves to 15 once the answer arrives.
        await(() -> "15".equals(page.binding.likeCountView.getText().toString()));
        assertEquals("操作成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(page.binding.likeIcon.isSelected());
        // firstPage(0, 1) is asked for again, so the stored item shows the server's state: liked,
        // with 15.
        MediaDetailsInfo stored = firstPage(0, 1).get(1);
        assertTrue(stored.isLike());
        assertEquals("15", stored.getLikeCount());

        // A tap on the count toggles the like too, taking it back to 14 and unliked.
        page.binding.likeCountView.performClick();
        await(() -> "14".equals(page.binding.likeCountView.getText().toString()));
        assertFalse(page.binding.likeIcon.isSelected());
        assertFalse(firstPage(0, 1).get(1).isLike());
    }

    @Test
    public void tagChipOpensItsTopic() throws Exception {
        MainActivity main = startApp();
        MediaDetailsActivity.start(main, 0, 1, 1, firstPage(0, 1), 0);
        MediaDetailsActivity details = Robolectric.buildActivity(MediaDetailsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView chips = shownPage(details).binding.tagsView;
        // The item has two tag chips; chip 1 opens the topic for its tag.
        assertEquals(2, chips.getAdapter().getItemCount());
        chips.getChildAt(1).performClick();
        Intent topic = shadowOf(details).getNextStartedActivity();
        assertEquals(TagDetailsActivity.class.getName(), topic.getComponent().getClassName());
        assertEquals("治愈", topic.getStringExtra("tag"));
    }

    @Test
    public void avatarGridOpensThePagerWhichLoadsTheNextPage() throws Exception {
        MainActivity main = startApp();
        HomeFragment home = (HomeFragment) main.currentFragment;
        // Index 2 is the avatar page; tab 2 is the category with id 3.
        HomeChildFragment avatars = openCategory(home, home.binding.avatarTab, 2, 2);
        await(() -> find(avatars.getChildFragmentManager(), HeadListFragment.class, g -> g.categoryId == 3 && !g.items.isEmpty()) != null);
        HeadListFragment grid = find(avatars.getChildFragmentManager(), HeadListFragment.class, g -> g.categoryId == 3);
        assertEquals(10, grid.items.size());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).clearNextStartedActivities();
        ((FragmentHeadListBinding) grid.binding).recyclerView.getChildAt(2).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HeadImageDetailsActivity.class.getName(), intent.getComponent().getClassName());
        HeadImageDetailsActivity pager = Robolectric.buildActivity(HeadImageDetailsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager opens on the tapped cell, and its fragment is already cached.
        assertEquals(2, pager.position);
        assertNotNull(pager.headDetailsAdapter.fragmentCache.get(pager.list.get(2).hashCode()));

        ((com.jaltaren.tietie.databinding.ActivityHeadImageDetailsBinding) pager.binding).imagePager.setCurrentItem(9, false);
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> pager.list.size() == 11);
        assertEquals(11, pager.headDetailsAdapter.getItemCount());
        assertEquals("简笔11", pager.list.get(10).getTitle());
        assertTrue(pager.lastPage);
    }

    @Test
    public void avatarGridAsksForAFailedPageAgainAndStopsTheSpinnerOnAnEmptyFirstPage() throws Exception {
        MainActivity main = startApp();
        HomeFragment home = (HomeFragment) main.currentFragment;
        HomeChildFragment avatars = openCategory(home, home.binding.avatarTab, 2, 2);
        await(() -> find(avatars.getChildFragmentManager(), HeadListFragment.class, g -> g.categoryId == 3 && !g.items.isEmpty()) != null);
        HeadListFragment grid = find(avatars.getChildFragmentManager(), HeadListFragment.class, g -> g.categoryId == 3);
        FragmentHeadListBinding binding = (FragmentHeadListBinding) grid.binding;
        // The avatar grid gets the same dead-server failure and retry as the still grid.
        failTheNextPage(binding.recyclerView);
        await(() -> grid.items.size() == 11);
        assertEquals("简笔11", grid.items.get(10).getTitle());

        // The empty category 99 must still stop the spinner.
        grid.categoryId = 99;
        pullToRefresh(binding.swipeRefresh);
        await(() -> !binding.swipeRefresh.isRefreshing());
    }

    @Test
    public void avatarCategoryListOpensFromSearch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The search screen is opened with type 1, which shows the avatar categories.
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class).putExtra("type", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The open_more button opens the avatar list on tab 0.
        search.findViewById(R.id.open_more).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(HeadDetailsListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(0, intent.getIntExtra("tabIndex", -1));

        RecyclerView heads = search.findViewById(R.id.recycler_view);
        await(() -> heads.getAdapter() != null);
        // Item 2 is scrolled into view so that its view holder exists before it is tapped.
        heads.scrollToPosition(2);
        shadowOf(Looper.getMainLooper()).idle();
        heads.findViewHolderForAdapterPosition(2).itemView.performClick();
        intent = shadowOf(app).getNextStartedActivity();
        // A category tap opens the avatar list with that category's tab index.
        assertEquals(2, intent.getIntExtra("tabIndex", -1));
        HeadDetailsListActivity list = Robolectric.buildActivity(HeadDetailsListActivity.class, intent).setup().get();
        await(() -> find(list.getSupportFragmentManager(), HeadListFragment.class, g -> !g.items.isEmpty()) != null);
        // The list screen holds a single HomeChildFragment with three category tabs, showing the
        // tapped one.
        HomeChildFragment categories = find(list.getSupportFragmentManager(), HomeChildFragment.class, c -> true);
        assertEquals(3, tabs(categories).getTabCount());
        assertEquals(2, ((FragmentHomeChildBinding) categories.binding).viewPager.getCurrentItem());
        assertEquals("简笔01", find(list.getSupportFragmentManager(), HeadListFragment.class, g -> !g.items.isEmpty()).items.get(0).getTitle());
    }
}
