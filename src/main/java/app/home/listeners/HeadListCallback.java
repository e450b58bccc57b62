/*
 * Handles a page of head images for HeadImageDetailsActivity. On success it appends the returned
 * items to the activity's list and points the details adapter at that list. On failure it rolls
 * the activity's page counter back by one. HeadPageChangeCallback creates it and advances the page
 * before each request.
 */
package app.home.listeners;

import com.jaltaren.tietie.adapter.HeadDetailsFragmentAdapter;
import com.jaltaren.tietie.bean.HeadListBean;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.ui.home.HeadImageDetailsActivity;

import java.util.ArrayList;

import app.net.header.ResponseListener;

public class HeadListCallback implements ResponseListener {
    private final HeadImageDetailsActivity activity;

    public HeadListCallback(HeadImageDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList<MediaDetailsInfo> items = new ArrayList<>();
        HeadListBean bean = (HeadListBean) result;
        if (bean != null) {
            // lastPage records the last page; HeadPageChangeCallback stops paging once it is
            // true.
            activity.lastPage = bean.isLastPage();
            items = bean.getTouxiangList();
        }
        // A null bean or an empty page adds nothing, but the adapter is still told its data
        // changed.
        if (items != null && items.size() > 0) {
            activity.list.addAll(items);
        }
        HeadDetailsFragmentAdapter adapter = activity.headDetailsAdapter;
        ArrayList<MediaDetailsInfo> mediaList = activity.list;
        if (mediaList != null) {
            adapter.items = mediaList;
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String code, String msg, String jobId) {
        // The page was counted before the request; uncounting it lets the next request ask again.
        activity.page--;
    }
}
