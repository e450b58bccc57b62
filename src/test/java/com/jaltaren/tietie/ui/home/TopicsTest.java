/*
 * Drives the topics tab of MainActivity and then TagDetailsActivity against a local backend shared
 * by the class. The first test clicks a topic in the grid and feeds the started intent into
 * TagDetailsActivity. It waits for a first page of ten, scrolls the footer into view so one more
 * item pages in, and opens that item. The second test opens a topic with no items and checks the
 * empty view and that loading more is off.
 */
package com.jaltaren.tietie.ui.home;

import static com.jaltaren.tietie.TestBackend.await;
import static com.jaltaren.tietie.ui.home.SearchActivityTest.clickRow;
import static com.jaltaren.tietie.ui.home.SearchActivityTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.TestBackend;
import com.jaltaren.tietie.databinding.ActivityTagDetailsBinding;
import com.jaltaren.tietie.databinding.FragmentFindBinding;
import com.jaltaren.tietie.ui.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/** The topics tab: the topic grid opens a topic, whose items page in and open details. */
@RunWith(RobolectricTestRunner.class)
public class TopicsTest {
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
    public void topicGridOpensATopicThatPagesAndOpensDetails() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Clicking the tab creates the find fragment, which then loads seven topics
        // asynchronously.
        main.findViewById(R.id.findTab).performClick();
        FindFragment find = main.findFragment;
        await(() -> find.tagList.size() == 7);
        // Grid row 5 should start TagDetailsActivity with that topic's name as "tag", which also
        // becomes the title below.
        clickRow(((FragmentFindBinding) find.binding).recyclerView, 5);
        Intent topic = shadowOf(main).getNextStartedActivity();
        assertEquals("萌宠", topic.getStringExtra("tag"));

        TagDetailsActivity details = Robolectric.buildActivity(TagDetailsActivity.class, topic).setup().get();
        ActivityTagDetailsBinding binding = (ActivityTagDetailsBinding) details.binding;
        assertEquals("萌宠", binding.tvTitle.getText().toString());
        // The first page holds ten items.
        await(() -> details.results.size() == 10);
        // the grid's footer, once shown, asks for the next page
        binding.rvList.scrollToPosition(10);
        // laidOut is called inside the condition so that each poll lays the list out again and can
        // bind the footer. The null check always passes. Binding the footer requests page 2, which
        // adds one item for a total of eleven.
        await(() -> laidOut(binding.rvList) != null && details.results.size() == 11);
        assertEquals(2, details.page);
        assertEquals("小狐狸", details.results.get(10).getTitle());
        // After the eleventh item arrives, scrolling again keeps position 10 in the laid-out
        // window so that clickRow finds its holder.
        binding.rvList.scrollToPosition(10);
        clickRow(binding.rvList, 10);
        Intent media = shadowOf(details).getNextStartedActivity();
        assertEquals(MediaDetailsActivity.class.getName(), media.getComponent().getClassName());
        assertEquals("萌宠", media.getStringExtra("tag"));
        // "position" is the index in the full list across pages, here 10, and the topic name
        // travels along as "tag".
        assertEquals(10, media.getIntExtra("position", 0));
    }

    @Test
    public void aTopicWithoutItemsShowsTheEmptyView() throws Exception {
        // A tag the backend holds no items for.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TagDetailsActivity.class).putExtra("tag", "无此专题");
        TagDetailsActivity details = Robolectric.buildActivity(TagDetailsActivity.class, intent).setup().get();
        await(() -> "暂无内容".equals(details.emptyView.binding.emptyPrimaryText.getText().toString()));
        // Once the empty view shows, the adapter's loadMoreEnabled must be false so that no
        // further page is asked for.
        assertFalse(details.adapter.loadMoreEnabled);
    }
}
