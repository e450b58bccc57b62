/*
 * Lists the user's collected or downloaded wallpapers of one media type in a three-column grid.
 * Fragment arguments choose the type and whether this is the download list. Downloads are read
 * whole from local history on each load. Collections are fetched from the server page by page:
 * swipe-to-refresh resets to page one and load-more advances it. The fields page, lastPage and
 * mediaList are shared between the listeners and loadMedia. Tapping an item opens the detail
 * screen with the list and position, and the delete icon asks for confirmation before a toggle
 * task runs.
 */
package com.jaltaren.tietie.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.CollectWallpaperListAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.bean.ImageListBean;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.VideoListBean;
import com.jaltaren.tietie.databinding.FragmentCollectWallpaperBinding;
import com.jaltaren.tietie.ui.home.MediaDetailsActivity;
import com.jaltaren.tietie.widget.EmptyAndLoadingView;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;

import util.JsonUtil;

import java.util.ArrayList;

import app.dialog.TipDialog;
import app.listener.mine.CollectWallpaperToggleTask;
import app.net.header.ResponseListener;
import app.util2.AccountPrefs;

/**
 * 描述：我的页面--收藏/下载壁纸列表
 */
public class CollectWallpaperFragment extends MvvmFragment {
    //视频/图片分类 type
    public int mediaType = 0;
    //视频/图片列表
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    //当前页
    public int page = 1;
    //是否是最后一页
    public boolean lastPage = false;
    //是否是下载列表
    public boolean isDownload = false;

    public CollectWallpaperListAdapter adapter;

    /**
     * Set as the adapter's empty view; loadMedia switches it to its empty state only when the
     * first page comes back with nothing.
     */
    public EmptyAndLoadingView emptyView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_wallpaper;
    }

    @Override
    public void initView(View view) {
        // Without arguments the defaults stay in place: type 0 and the collection list rather than
        // the download list.
        if (getArguments() != null) {
            mediaType = getArguments().getInt("type");
            isDownload = getArguments().getBoolean("isDownload", false);
        }

        // Drops any items left from an earlier initView before the adapter is built.
        mediaList.clear();
        adapter = new CollectWallpaperListAdapter(mediaList, mediaType);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        ((FragmentCollectWallpaperBinding) binding).recyclerView.setLayoutManager(layoutManager);
        ((FragmentCollectWallpaperBinding) binding).recyclerView.setAdapter(adapter);

        ((FragmentCollectWallpaperBinding) binding).swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Only the server list clears the adapter and re-enables load-more here; the
                // download list is replaced wholesale by setNewData inside loadMedia.
                if (!isDownload) {
                    adapter.data.clear();
                    adapter.notifyDataSetChanged();
                    adapter.setEnableLoadMore(true);
                }
                // The page is reset before reloading, so loadMedia treats the result as the first
                // page for its empty-view check.
                page = 1;
                loadMedia();
            }
        });

        // Load-more is registered only for the server list, because the download history arrives
        // in one read. As a result, page stays 1 in download mode.
        if (!isDownload) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // This skips the request once paging has been switched off. The page is bumped
                    // before the request, and onFailure steps it back if the request fails.
                    if (adapter.loadMoreEnabled) {
                        page++;
                        loadMedia();
                    }
                }
            }, ((FragmentCollectWallpaperBinding) binding).recyclerView);
        }
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the whole current list and the tapped position to the detail screen.
                MediaDetailsActivity.start(getActivity(), mediaType, -1, 0, mediaList, position);
            }
        };

        adapter.onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                // Only the delete icon reacts, but every child click reports itself handled by
                // returning true.
                if (view.getId() == R.id.iv_delete) {
                    // The removal runs only after the user confirms; the task gets this fragment
                    // and the row position.
                    new TipDialog(getActivity()).show("提示", "是否确认删除？", new CollectWallpaperToggleTask(CollectWallpaperFragment.this , position));
                }
                return true;
            }
        };

        //空视图
        emptyView = new EmptyAndLoadingView(getActivity());
        adapter.setEmptyView(emptyView);
    }

    @Override
    public void initData() {
        // The first load uses the initial page value of 1.
        loadMedia();
    }

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(CollectWallpaperViewModel.class);
    }

    /**
     * 获取收藏/下载的视频/图片
     */
    public final void loadMedia() {
        // The download branch reads the history for this media type from AccountPrefs, replaces
        // both mediaList and the adapter data, and stops the refresh spinner directly, with no
        // paging.
        if (isDownload) {
            mediaList = AccountPrefs.getHistoryList(getActivity(), mediaType);
            adapter.setNewData(mediaList);

            if(mediaList != null && mediaList.size() > 0){
                // Logs the first downloaded entry as JSON.
                System.out.println("下载的壁纸对象 第一个：" + JsonUtil.toJson(mediaList.get(0)));
            }
            // Because page is always 1 in this mode, the empty view shows exactly when the history
            // is null or empty.
            emptyView.showEmpty(page == 1 && (mediaList == null || mediaList.size() == 0));
            ((FragmentCollectWallpaperBinding) binding).swipeRefresh.setRefreshing(false);
        } else {
            JsonUtil.requestCollectList(mediaType, page, new ResponseListener(){
                @Override
                public void onSuccess(Object response) {
                    ArrayList<MediaDetailsInfo> tempList = new ArrayList<>();
                    // Type 0 responses are read as VideoListBean and every other type as
                    // ImageListBean. A null response leaves tempList empty and lastPage unchanged.
                    if (mediaType == 0) {
                        VideoListBean videoListBean = (VideoListBean)response;
                        if (videoListBean != null) {
                            lastPage = videoListBean.isLastPage();
                            tempList = videoListBean.getVideoList();
                        }
                    } else {
                        ImageListBean imageListBean = (ImageListBean)response;
                        if (imageListBean != null) {
                            lastPage = imageListBean.isLastPage();
                            tempList = imageListBean.getPhotoList();
                        }
                    }
                    // A non-empty page is appended to what the adapter already holds.
                    if (tempList != null && tempList.size() > 0) {
                        adapter.loadMoreComplete();
                        adapter.addData(tempList);
                    } else {
                        // On an empty first page, the adapter's current data is passed back to
                        // setNewData, and load-more is switched off.
                        if (page == 1) {
                            adapter.setNewData(adapter.data);
                        }
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(false);
                    }
                    // This line has the final say over paging. For example, if page 3 comes back
                    // empty but isLastPage is false, load-more is enabled again despite the call
                    // just above.
                    adapter.setEnableLoadMore(!lastPage);
                    ((FragmentCollectWallpaperBinding) binding).swipeRefresh.setRefreshing(false);

                    // Only an empty first page shows the empty view; an empty later page, such as
                    // page 2, leaves the existing items on screen.
                    emptyView.showEmpty(page == 1 && (tempList == null || tempList.size() == 0));
                }

                // Failure stops the refresh spinner and steps a later page back, so the next
                // scroll asks for it again.
                @Override
                public void onFailure(String code, String errMsg, String source) {
                    if (page > 1) {
                        page--;
                    }
                    ((FragmentCollectWallpaperBinding) binding).swipeRefresh.setRefreshing(false);
                    // Ends the pending load-more state on failure as well as on success.
                    adapter.loadMoreComplete();
                }
            });
        }
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }
}
