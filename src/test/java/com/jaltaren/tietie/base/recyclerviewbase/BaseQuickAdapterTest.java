/*
 * Exercises the adapter base through CollectWallpaperListAdapter inside a real RecyclerView.
 * Before each test, showList builds a three-column grid holding three rows in an activity. The
 * tests idle the main looper so layout happens, then drive clicks and the load-more footer. The
 * footer sits at adapter position data.size(), one past the last row. Its loading and end views
 * show the load-more state, and the requests counter records each listener call.
 */
package com.jaltaren.tietie.base.recyclerviewbase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.CollectWallpaperListAdapter;
import com.jaltaren.tietie.bean.MediaDetailsInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A list screen's use of the adapter base, on the collect screen's adapter and rows in its
 * three-column grid: row and child (delete) clicks, and paging through the footer.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {
    private RecyclerView list;
    private CollectWallpaperListAdapter adapter;
    /**
     * Holds the row-click position, the child-click position and the clicked child's view id. A -1
     * marks a listener that never ran.
     */
    private final int[] seen = {-1, -1, 0};
    private int requests;

    private static List<MediaDetailsInfo> items(int count) {
        List<MediaDetailsInfo> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            items.add(new MediaDetailsInfo());
        }
        return items;
    }

    @Before
    public void showList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new CollectWallpaperListAdapter(items(3), 1);
        list.setAdapter(adapter);
        activity.setContentView(list);
    }

    /** Idling the main looper lays the list out in the activity's window and runs posted work. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View footer(int id) {
        idle();
        // Looks up the footer holder at position data.size(), after the rows; with three rows that
        // is position 3.
        return list.findViewHolderForAdapterPosition(adapter.data.size()).itemView.findViewById(id);
    }

    @Test
    public void rowAndChildClicksReachTheirListenersWithThePosition() {
        adapter.onItemClickListener = (a, view, position) -> seen[0] = position;
        adapter.onItemChildClickListener = (a, view, position) -> {
            seen[1] = position;
            seen[2] = view.getId();
            return true;
        };
        idle();
        // Position 1 is the middle row, so a reported 1 differs from both 0 and the -1 markers.
        BaseViewHolder row = (BaseViewHolder) list.findViewHolderForAdapterPosition(1);
        row.itemView.performClick();
        row.getView(R.id.iv_delete).performClick();
        assertEquals(1, seen[0]);
        assertEquals(1, seen[1]);
        assertEquals(R.id.iv_delete, seen[2]);
    }

    @Test
    public void theFooterAsksForOnePageAtATimeAndShowsItsState() {
        adapter.setOnLoadMoreListener(() -> requests++, list);
        assertEquals(View.VISIBLE, footer(R.id.loading).getVisibility());
        // Rebinding the footer leaves its end view hidden and the request count at 1, so a second
        // bind does not ask for another page.
        adapter.notifyItemChanged(3);
        assertEquals(View.INVISIBLE, footer(R.id.end).getVisibility());
        assertEquals(1, requests);

        // Completing the load and adding 12 rows gives 15. The count stays at 1 until the list
        // scrolls to the footer at position 15.
        adapter.loadMoreComplete();
        adapter.addData(items(12));
        idle();
        assertEquals(1, requests);
        list.scrollToPosition(adapter.data.size());
        assertEquals(View.VISIBLE, footer(R.id.loading).getVisibility());
        assertEquals(2, requests);

        // Turning load more off switches the footer from its loading view to its end view.
        adapter.setEnableLoadMore(false);
        assertEquals(View.VISIBLE, footer(R.id.end).getVisibility());
        assertEquals(View.INVISIBLE, footer(R.id.loading).getVisibility());

        // After setNewData with one row, the footer at position 1 shows loading again and makes a
        // third request.
        adapter.setNewData(items(1));
        assertEquals(View.VISIBLE, footer(R.id.loading).getVisibility());
        assertEquals(3, requests);
    }
}
