/*
 * Lists the resources for one tag, page by page, in a three-column grid. start puts the tag into
 * the "tag" extra, and initView reads it back for the title and the requests. initData loads page
 * number page through TagDetailsCallback into the shared results list. Pull-to-refresh clears the
 * list, turns load-more back on and restarts at page 1. Load-more raises page before calling
 * initData again.
 */
package com.jaltaren.tietie.ui.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.HomeListAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.MyAppServerConfigInfo;
import com.jaltaren.tietie.databinding.ActivityTagDetailsBinding;
import com.jaltaren.tietie.widget.EmptyAndLoadingView;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmActivity;

import util.JsonUtil;

import java.util.ArrayList;

import ad.mediation.FeedAdRenderer;
import app.home.listeners.TagDetailsCallback;
import app.util2.AccountPrefs;

public class TagDetailsActivity extends MvvmActivity {
    public static final int defaultValue = 0;
    public HomeListAdapter adapter;
    public ArrayList<MediaDetailsInfo> results = new ArrayList<>();
    /**
     * Page numbers start at 1, and refresh resets to this value.
     */
    public int page = 1;
    public boolean isLoading = false;
    public int offset = 0;
    public String tag ;
    public EmptyAndLoadingView emptyView;
    /**
     * Created in initView with this activity.
     */
    public FeedAdRenderer loader;
    /**
     * Read from AccountPrefs each time the view is set up.
     */
    public MyAppServerConfigInfo serverConfig;

    public static void start(Context context, String tag) {
        context.startActivity(new Intent(context, TagDetailsActivity.class)
                .putExtra("tag", tag));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tag_details;
    }

    @Override
    public int getBindingVariable() {
        return 25;
    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(TagDetailsViewModel.class);
    }

    @Override
    public void initView() {
        loader = new FeedAdRenderer(this);
        serverConfig = AccountPrefs.getAppConfigInfo(this);
        if(getIntent().getExtras()!=null){
            // Without extras, tag stays null and the title is left unset.
            tag = getIntent().getExtras().getString("tag");
            ((ActivityTagDetailsBinding) binding).tvTitle.setText(""+tag);
        }
        adapter = new HomeListAdapter(results);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        ((ActivityTagDetailsBinding) binding).rvList.setLayoutManager(layoutManager);
        ((ActivityTagDetailsBinding) binding).rvList.setAdapter(adapter);
        ((ActivityTagDetailsBinding) binding).srlHome.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the list in place because the adapter holds the same instance; page is
                // reset before initData, which reads it.
                results.clear();
                adapter.setEnableLoadMore(true);
                offset = 0;
                page = 1;
                initData();
            }
        });

        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only advances when the adapter's loadMoreEnabled is set. page is raised first because
                // initData reads it.
                if (adapter.loadMoreEnabled) {
                    page++;
                    initData();
                }
            }
        }, ((ActivityTagDetailsBinding) binding).rvList);
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items with layout type 0 open the details screen; taps on other rows are
                // ignored.
                if (results.get(position).getLayoutType() != 0) {
                    return;
                }
                // Passes the tag, the current page and the whole list, so the details screen can
                // continue from where this list stands.
                MediaDetailsActivity.startWithTag(TagDetailsActivity.this,tag,page,results,position);
            }
        };
        emptyView = new EmptyAndLoadingView(this);
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {
        // Each call asks for the single page named by page; TagDetailsCallback receives this
        // activity to apply the result.
        JsonUtil.loadTagPage(page,tag,new TagDetailsCallback(this));
    }
}
