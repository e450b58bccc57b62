/*
 * Builds the search screen's head category strip from a JSONArray response. Each element is parsed
 * into a CategoryBean and shown in a horizontal RecyclerView through SearchHeadAdapter. A tap
 * opens HeadDetailsListActivity with the tapped position as "tabIndex". A failed request changes
 * nothing.
 */
package app.home.listeners;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltaren.tietie.adapter.SearchHeadAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.bean.CategoryBean;
import com.jaltaren.tietie.ui.home.HeadDetailsListActivity;
import com.jaltaren.tietie.ui.home.SearchActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.net.header.ResponseListener;
import util.JsonUtil;

public class SearchHeadCallback implements ResponseListener {
    public final SearchActivity activity;
    public final RecyclerView recyclerView;

    public SearchHeadCallback(SearchActivity activity, RecyclerView recyclerView) {
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onSuccess(Object data) {
        // A null array still runs the setup below and produces an empty horizontal strip.
        JSONArray array = (JSONArray) data;
        ArrayList<CategoryBean> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                try {
                    JSONObject jsonObject = array.getJSONObject(i);
                    if (jsonObject != null) {
                        // Each element is turned back into JSON text and parsed by
                        // JsonUtil.fromJson into a CategoryBean.
                        list.add(JsonUtil.fromJson(jsonObject.toString(), CategoryBean.class));
                    }
                } catch (JSONException e) {
                    // An element that is not an object makes getJSONObject throw, and rethrowing
                    // it unchecked abandons the whole response before any adapter is set.
                    throw new RuntimeException(e);
                }
            }
        }
        // A new layout manager and adapter are created on every success, replacing whatever the
        // RecyclerView held.
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        BaseQuickAdapter adapter = new SearchHeadAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The value sent is the list position, not a category id: tapping the third item
                // sends tabIndex 2.
                activity.startActivity(new Intent(activity, HeadDetailsListActivity.class).putExtra("tabIndex", i));
            }
        };
    }

    @Override
    public void onFailure(String request, String response, String msg) {
    }
}
