package com.jaltaren.tietie.base.recyclerviewbase;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltaren.tietie.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A list screen's use of the adapter base: row and child clicks, and paging through the footer.
 * The app's own adapters need layouts that are not in this branch yet, so a minimal subclass
 * over a platform row layout stands in for them.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseQuickAdapterTest {

    static class RowAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        RowAdapter(List<String> data) {
            super(android.R.layout.simple_list_item_2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            helper.setText(android.R.id.text1, item);
            helper.addOnClickListener(android.R.id.text2);
        }
    }

    private RecyclerView list;
    private RowAdapter adapter;
    private final int[] seen = {-1, -1, 0};
    private int requests;

    @Before
    public void showList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new RowAdapter(new ArrayList<>(Arrays.asList("a", "b", "c")));
        list.setAdapter(adapter);
        activity.setContentView(list);
    }

    /** Idling the main looper lays the list out in the activity's window and runs posted work. */
    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View footer(int id) {
        idle();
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
        BaseViewHolder row = (BaseViewHolder) list.findViewHolderForAdapterPosition(1);
        row.itemView.performClick();
        row.getView(android.R.id.text2).performClick();
        assertEquals(1, seen[0]);
        assertEquals(1, seen[1]);
        assertEquals(android.R.id.text2, seen[2]);
    }

    @Test
    public void theFooterAsksForOnePageAtATimeAndShowsItsState() {
        adapter.setOnLoadMoreListener(() -> requests++, list);
        assertEquals(View.VISIBLE, footer(R.id.loading).getVisibility());
        adapter.notifyItemChanged(3);
        assertEquals(View.INVISIBLE, footer(R.id.end).getVisibility());
        assertEquals(1, requests);

        adapter.loadMoreComplete();
        adapter.addData(Arrays.asList("d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o"));
        idle();
        assertEquals(1, requests);
        list.scrollToPosition(adapter.data.size());
        assertEquals(View.VISIBLE, footer(R.id.loading).getVisibility());
        assertEquals(2, requests);

        adapter.setEnableLoadMore(false);
        assertEquals(View.VISIBLE, footer(R.id.end).getVisibility());
        assertEquals(View.INVISIBLE, footer(R.id.loading).getVisibility());

        adapter.setNewData(new ArrayList<>(Arrays.asList("x")));
        assertEquals(View.VISIBLE, footer(R.id.loading).getVisibility());
        assertEquals(3, requests);
    }
}
