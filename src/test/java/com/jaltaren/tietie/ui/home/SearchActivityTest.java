/*
 * Drives SearchActivity under Robolectric against a local backend that is started once for the
 * whole class. The tests check three things: an empty keyword is refused, a typed keyword fills
 * the results and a row opens details, and the avatar-category header opens the avatar list on the
 * tab that was picked. A fourth check covers the hot chips and featured topic strips. Every test
 * enters through open(), which idles the main looper so that posted work has run before any
 * assertion, and it waits on asynchronous loads with await. TopicsTest reuses laidOut and
 * clickRow.
 */
package com.jaltaren.tietie.ui.home;

import static com.jaltaren.tietie.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.TestBackend;
import com.jaltaren.tietie.databinding.ActivitySearchBinding;
import com.jaltaren.tietie.databinding.FragmentHomeChildBinding;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import backend.BackendServer;

/** The search screen: keyword results, the avatar-category header, hot and featured topics. */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    /**
     * One server is shared by every test in the class, so all tests read the same data.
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


    /** Lays the list out on a phone-sized area, so that it binds the rows that show. */
    static <T extends View> T laidOut(T list) {
        // Measuring with EXACTLY specs of 1080 by 1920 and then calling layout gives the list a
        // real size. A RecyclerView that is never laid out creates no view holders, so
        // findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * The row must be among those that fit in the 1080 by 1920 area after layout. Otherwise no
     * holder is bound, and reading itemView throws a NullPointerException.
     */
    static void clickRow(RecyclerView list, int position) {
        laidOut(list).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static SearchActivity open() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", 0);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        // Runs anything that setup posted to the main looper, so callback-filled views exist
        // before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return search;
    }

    @Test
    public void keywordShowsMatchingVideosAndAResultOpensDetails() throws Exception {
        SearchActivity search = open();
        ActivitySearchBinding binding = search.binding;
        // Pressing search while the field is still empty should raise only the prompt toast
        // checked next.
        binding.textView.performClick();
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        // Setting the text alone starts the search; nothing else is pressed before the test waits
        // for three results.
        binding.editText.setText("风景");
        await(() -> search.results.size() == 3);
        assertEquals("湖面晨雾", search.results.get(0).getTitle());
        assertEquals(View.VISIBLE, binding.recyclerView.getVisibility());
        // Clicking row 1 should send index 1 as "position" and -1 as "page" to
        // MediaDetailsActivity.
        clickRow(binding.recyclerView, 1);
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(MediaDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("position", 0));
        assertEquals(-1, details.getIntExtra("page", 0));

        // back leaves the results first, then the screen
        binding.leftIcon.performClick();
        // The first back press clears the keyword and the results but keeps the screen open.
        assertEquals("", binding.editText.getText().toString());
        assertTrue(search.results.isEmpty());
        // With no results showing, a second back press finishes the activity.
        binding.leftIcon.performClick();
        assertTrue(search.isFinishing());
    }

    @Test
    public void avatarCategoriesOpenTheAvatarListOnTheirTab() throws Exception {
        SearchActivity search = open();
        // The category header is the first child of linearLayout, and its list, title and more
        // button are looked up inside it by id.
        View header = search.binding.linearLayout.getChildAt(0);
        RecyclerView categories = header.findViewById(R.id.recycler_view);
        // The adapter is attached only after the categories arrive, so the wait checks it for null
        // before counting three items.
        await(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 3);
        assertEquals("精选头像", ((TextView) header.findViewById(R.id.title)).getText().toString());
        // Category index 1 should arrive as "tabIndex" 1, while the more button below opens the
        // same list with tabIndex 0.
        clickRow(categories, 1);
        Intent second = shadowOf(search).getNextStartedActivity();
        assertEquals(1, second.getIntExtra("tabIndex", -1));
        header.findViewById(R.id.open_more).performClick();
        assertEquals(0, shadowOf(search).getNextStartedActivity().getIntExtra("tabIndex", -1));

        // Replays the captured intent into a real HeadDetailsListActivity to see which tab it
        // lands on.
        HeadDetailsListActivity list = Robolectric.buildActivity(HeadDetailsListActivity.class, second).setup().get();
        HomeChildFragment child = (HomeChildFragment) list.getSupportFragmentManager().findFragmentByTag("HomeChildFragment");
        // categoryAdapter is assigned once categories load, so the pager's current item is read
        // only after this wait.
        await(() -> child.categoryAdapter != null);
        FragmentHomeChildBinding childBinding = child.binding;
        assertEquals(1, childBinding.viewPager.getCurrentItem());
        assertEquals("动漫", child.categoryAdapter.getPageTitle(1).toString());
    }

    @Test
    public void hotTopicsShowAsChipsAndFeaturedTopicsShowTheirStrips() throws Exception {
        SearchActivity search = open();
        ViewGroup featured = search.binding.featuredTagContainer;
        // Waits for four featured strips; the three hot chips are then counted without a separate
        // wait.
        await(() -> featured.getChildCount() == 4);
        assertEquals(3, search.binding.hotTagFlowView.getChildCount());
        assertEquals("风景", ((TextView) search.binding.hotTagFlowView.getChildAt(0).findViewById(R.id.item_name)).getText().toString());

        View starry = featured.getChildAt(3);
        assertEquals("星空", ((TextView) starry.findViewById(R.id.title)).getText().toString());
        RecyclerView strip = starry.findViewById(R.id.recycler_view);
        // Each strip loads its own items, so its adapter and its two items are awaited separately.
        await(() -> strip.getAdapter() != null && strip.getAdapter().getItemCount() == 2);
        clickRow(strip, 1);
        Intent details = shadowOf(search).getNextStartedActivity();
        assertEquals(MediaDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1, details.getIntExtra("position", 0));
        // The strip's more button passes the strip title as the "tag" extra.
        starry.findViewById(R.id.open_more).performClick();
        assertEquals("星空", shadowOf(search).getNextStartedActivity().getStringExtra("tag"));
    }
}
