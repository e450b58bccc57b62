/*
 * The SearchActivity, RecyclerView and tag name are captured at construction, so one instance
 * serves one request for one strip. Each success call builds a fresh LinearLayoutManager and
 * SearchTagAdapter, replacing whatever the view had before. The adapter and the click listener
 * share one list reference, which keeps tapped positions aligned with the items shown.
 */
package app.home.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltaren.tietie.adapter.SearchTagAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.TagDetailsListBean;
import com.jaltaren.tietie.ui.home.MediaDetailsActivity;
import com.jaltaren.tietie.ui.home.SearchActivity;

import java.util.ArrayList;

import app.net.header.ResponseListener;

/**
 * Fills the horizontal tag strip on the search screen with the tag's items and opens media details
 * when one is tapped.
 */
public class FeaturedTagItemsCallback implements ResponseListener {
    private final SearchActivity activity;
    private final RecyclerView recyclerView;
    private final String tagName;

    /**
     * Nothing is requested here. The callback acts only when the response arrives.
     */
    public FeaturedTagItemsCallback(SearchActivity activity, RecyclerView recyclerView, String tagName) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.tagName = tagName;
    }

    @Override
    public void onSuccess(Object result) {
        // Starts as an empty list so the adapter still gets a list when the result is null.
        ArrayList<MediaDetailsInfo> items = new ArrayList<>();
        // A result of any other type throws ClassCastException. A null result falls through with
        // the empty list.
        TagDetailsListBean bean = (TagDetailsListBean) result;
        if (bean != null) {
            // getZhuantiList's value replaces the empty list outright. If it returns null, both
            // the adapter and the click listener receive null.
            items = bean.getZhuantiList();
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        SearchTagAdapter adapter = new SearchTagAdapter(items);
        recyclerView.setAdapter(adapter);
        // effectively final copy for the click listener
        ArrayList<MediaDetailsInfo> tagItems = items;
        // Passes the same list the adapter shows, so the tapped position indexes it directly.
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MediaDetailsActivity.startWithTag(activity, tagName, 1, tagItems, position);
            }
        };
    }

    /**
     * A failed request leaves the strip without a layout manager or adapter.
     */
    @Override
    public void onFailure(String code, String msg, String jobId) {

    }
}
