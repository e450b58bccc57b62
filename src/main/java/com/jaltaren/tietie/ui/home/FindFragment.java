/*
 * Shows topic tags from the server in a three-column grid with pull-to-refresh. initData posts a
 * fixed first-page request, and its callback replaces tagList and resets the adapter. Tapping a
 * tag opens TagDetailsActivity with that tag's name. Both outcomes of the request stop the refresh
 * spinner, but only success touches the list.
 */
package com.jaltaren.tietie.ui.home;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.FindTagAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.bean.HomeTagListBean;
import com.jaltaren.tietie.bean.WallpaperTagInfo;
import com.jaltaren.tietie.databinding.FragmentFindBinding;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;

import util.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;

import app.net.api.WallpaperServiceClient;
import app.net.header.ResponseListener;

public class FindFragment extends MvvmFragment {

    // Adapter
    public FindTagAdapter tagAdapter;
    /**
     * Shared between the adapter and the click handler, so a click position indexes this list.
     */
    public ArrayList<WallpaperTagInfo> tagList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(FindViewModel.class);
    }

    @Override
    public void initView(View view) {

        // 初始化
        tagAdapter = new FindTagAdapter(tagList);
        ((FragmentFindBinding) binding).recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        ((FragmentFindBinding) binding).recyclerView.setAdapter(tagAdapter);

        // 下拉刷新
        ((FragmentFindBinding) binding).swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reruns the same request, which replaces the whole list rather than
                // adding to it.
                initData();
            }
        });

        // 点击查看数据
        tagAdapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tag's name is passed on, not the tag object.
                TagDetailsActivity.start(getActivity(), tagList.get(position).getName());
            }
        };

    }


    // 网络获取数据
    @Override
    public void initData() {
        // On failure the old list stays on screen; only the spinner is stopped.
        ResponseListener rl = new ResponseListener() {
            @Override
            public void onFailure(String requestTag, String code, String msg) {
                ((FragmentFindBinding) binding).swipeRefresh.setRefreshing(false);
            }
            @Override
            public void onSuccess(Object o) {
                // The list is cleared first, so a null bean or a null topic list leaves the grid
                // empty.
                tagList.clear();
                HomeTagListBean bean = (HomeTagListBean) o;
                if (bean != null && bean.getZhuantiList() != null) {
                    tagList.addAll(bean.getZhuantiList());
                }
                // The adapter is handed the same tagList instance it already holds.
                tagAdapter.setNewData(tagList);
                ((FragmentFindBinding) binding).swipeRefresh.setRefreshing(false);
            }
        };

        // Always requests page 1 with page size 20, so at most the first 20 tags are shown.
        HashMap<String, Object> m = new HashMap<>();
        m.put("page", 1);
        m.put("pageSize", 20);
        m.put("userId", MyApplication.getCurrentUserId());

        // The response body is parsed as HomeTagListBean before onSuccess receives it.
        JsonUtil.enqueue(WallpaperServiceClient.getApi().getZhuantiList(JsonUtil.toRequestBody(m)), rl, HomeTagListBean.class);

    }

    @Override
    public int getBindingVariable() {
        return 4;
    }

}
