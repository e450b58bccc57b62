/*
 * Shows a paged three-column grid of wallpapers for the type and categoryId in its arguments, and
 * loads only once it is both visible and has a view. loadData requests page number page through
 * JsonUtil, or reuses MyApplication.videoList for the first uncategorized dynamic page under
 * certain config states. Both the preloaded path and a successful response end in onListLoaded.
 * That method either adds the items directly or, when feed ads apply, picks positions in the new
 * batch and hands batch and positions to FeedAdRenderer with a HomeListAdCallback. Scroll tracking
 * shows a back-to-top button and asks MainActivity to hide or show its home banner.
 */
package com.jaltaren.tietie.ui.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.HomeListAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.bean.ImageListBean;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.MyAppServerConfigInfo;
import com.jaltaren.tietie.bean.VideoListBean;
import com.jaltaren.tietie.databinding.FragmentHomeListBinding;
import com.jaltaren.tietie.ui.MainActivity;
import com.jaltaren.tietie.widget.EmptyAndLoadingView;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.svkj.basemvvm.base.MvvmFragment;

import java.util.ArrayList;

import ad.mediation.FeedAdRenderer;
import app.net.header.ResponseListener;
import app.home.listeners.HomeListAdCallback;
import app.util2.AccountPrefs;
import util.JsonUtil;

public class HomeListFragment extends MvvmFragment<FragmentHomeListBinding, HomeListFragmentViewModel> {


    private static final int TYPE_DYNAMIC = 0; // 动态壁纸

    public int type = TYPE_DYNAMIC;
    public MyAppServerConfigInfo serverConfig;
    public HomeListAdapter adapter;
    public ArrayList<MediaDetailsInfo> mediaList = new ArrayList<>();
    /**
     * 1-based number of the page last requested; load more raises it before loading.
     */
    public int page = 1;
    /**
     * Set from the last successful network response; after a load, load more is re-enabled only
     * while this is false.
     */
    public boolean lastPage = false;
    public EmptyAndLoadingView emptyView;
    public int categoryId = 0;
    public boolean isVisibleToUser = false;
    /**
     * Together with isVisibleToUser, this makes the first load happen once initView has run and
     * the page is visible, in whichever order those come.
     */
    public boolean isViewCreated = false;

    public HomeListFragment() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_list;
    }

    @Override
    public void initData() {

    }

    public FeedAdRenderer feedAdLoader;

    @Override
    public void initView(View view) {
        feedAdLoader = new FeedAdRenderer(getActivity());

        serverConfig = AccountPrefs.getAppConfigInfo(getActivity());
        if (getArguments() != null) {
            type = getArguments().getInt("type");//0:动态；1：静态
            categoryId = getArguments().getInt("categoryId");
        }
        // The fields outlive the view, so a recreated view starts from an empty list rather than
        // the old items.
        mediaList.clear();
        adapter = new HomeListAdapter(mediaList);
        GridLayoutManager manager = new GridLayoutManager(getContext(), 3);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Resetting when scrolling stops makes the 20 px banner thresholds below count per
                // gesture, not across gestures.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrollUpDistance = 0;
                    scrollDownDistance = 0;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                System.out.println("滚动Y：" + dy);

                // totalScrollY sums every dy, so it tracks the offset from the top: after 3200 px
                // down and 300 px back up it is 2900, and the button hides again.
                totalScrollY += dy;
                if (totalScrollY > 3000) {
                    binding.backToTopButton.setVisibility(View.VISIBLE);
                } else {
                    binding.backToTopButton.setVisibility(View.GONE);
                }
                // A dy of 0 falls into the up branch and adds nothing. Upward movement accumulates
                // as a negative number, hence the -20 test.
                if (dy > 0) { // down
                    scrollDownDistance += dy;
                    if (scrollDownDistance > 20) {
                        ((MainActivity) getActivity()).hideHomeBanner();
                    }
                } else { // up
                    scrollUpDistance += dy;
                    if (scrollUpDistance < -20) {// show
                        ((MainActivity) getActivity()).showHomeBanner();
                    }
                }
            }

        });

        binding.backToTopButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.recyclerView.smoothScrollToPosition(0);
            }
        });
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh restarts from page 1. It clears the shown items, re-enables load
                // more and restarts the ad count, so a fresh first page gets ads at the same
                // positions as the first load.
                mediaList.clear();
                adapter.notifyDataSetChanged();
                adapter.setEnableLoadMore(true);
                itemsSinceAd = 0;//reset
                page = 1;
                loadData();

            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request because loadData reads it; onFailure lowers it
                // again.
                if (adapter.loadMoreEnabled) {
                    page++;
                    loadData();
                }
            }
        }, binding.recyclerView);
        adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only items of layout type 0 open the details screen; clicks on other layout
                // types are ignored.
                if (mediaList.get(position).getLayoutType() == 0) {
                    MediaDetailsActivity.start(getActivity(), type, page, categoryId, mediaList, position);
                }
            }
        };
        emptyView = new EmptyAndLoadingView(getActivity());
        adapter.setEmptyView(emptyView);

        //lazy loading by viewpager(setUserVisibleHint)
        if (isVisibleToUser) {
            if (mediaList == null || mediaList.size() == 0) {
                loadData();
            }
        }
        // This is set last, so setUserVisibleHint never calls loadData before the adapter and
        // listeners above exist.
        isViewCreated = true;

    }

    @Override
    public HomeListFragmentViewModel getViewModel() {
        return obtainViewModel(HomeListFragmentViewModel.class);
    }

    //数据加载完成后显示
    public final void onListLoaded(ArrayList<MediaDetailsInfo> list) {
        // A first page replaces the whole list, so the ads cached for the old items are dropped.
        if (page == 1) {//for first screen,clear ad list.
            adapter.adCache.clear();
        }
        if (serverConfig == null) {
            serverConfig = AccountPrefs.getAppConfigInfo(getActivity());
        }
        if (list != null && list.size() > 0) {
            adapter.loadMoreComplete();
            int size = 0;
            if (adapter.data != null) {
                size = adapter.data.size();
            }
            // Ads are placed only if the stored config allows feed ads, the ad SDK has
            // initialised, the user is not VIP and the spacing from the server config is at least
            // 2.
            if (AccountPrefs.getAppConfigInfo(getActivity()).canShowFeedAd()
                    && TTAdSdk.isInitSuccess()
                    && !MyApplication.getUserInfo().isVip()
                    && serverConfig.getWallpaperDistanceAdCount() > 1) {
                ArrayList<Integer> positions = new ArrayList();
                // itemsSinceAd carries over between pages, so the spacing continues across
                // batches. Example with spacing 5 and a fresh 20-item first page: j=2 is taken by
                // the first-page rule and resets the count, then the count reaches 6 at j=8 and at
                // j=14. That gives positions [2, 8, 14], and itemsSinceAd ends at 5, so the next
                // page's j=0 is a position too. Positions index the new batch, not mediaList.
                for (int j = 0; j < list.size(); j++) {
                    ++itemsSinceAd;
                    //当刷新首页且位于前三个壁纸时，必定显示一条广告
                    if((page==1&&j==2)||itemsSinceAd==serverConfig.getWallpaperDistanceAdCount()+1){
                        positions.add(j);
                        itemsSinceAd=0;//clear
                    }
                }

                if (positions.size() > 0) {
                    if (feedAdLoader == null) {
                        feedAdLoader = new FeedAdRenderer(getActivity());
                    }
                    // Requests one ad per position. Unlike the branches below, nothing here adds
                    // list to the adapter or stops the refresh spinner; list and positions go to
                    // HomeListAdCallback.
                    feedAdLoader.loadFeedAds(positions.size(),"YOUR_FEED_AD_CODE_ID", new HomeListAdCallback(this, positions, list));
                } else {
                    // A first page fills mediaList and resets the adapter with it; later pages
                    // append only the new batch.
                    if (page == 1) {
                        mediaList.addAll(list);
                        adapter.setNewData(mediaList);
                    } else {
                        adapter.addData(list);
                    }
                    adapter.setEnableLoadMore(!lastPage);
                    binding.swipeRefresh.setRefreshing(false);
                }

            } else {
                if (page == 1) {
                    mediaList.addAll(list);
                    adapter.setNewData(mediaList);
                } else {
                    adapter.addData(list);
                }
                adapter.setEnableLoadMore(!lastPage);
                binding.swipeRefresh.setRefreshing(false);
            }
        } else {
            // An empty or null batch means there is nothing more to show, so load more stays off
            // until a refresh turns it back on.
            adapter.loadMoreComplete();
            adapter.setEnableLoadMore(false);
            binding.swipeRefresh.setRefreshing(false);
        }
    }

    public final void loadData() {
        // Applies to the first page of dynamic, uncategorized content when both config statuses
        // are 0 and the home guide has not been shown. In that case the list preloaded in
        // MyApplication.videoList is used instead of a request, provided it has items. lastPage is
        // left as it was on this path.
        if (type == 0 && categoryId == 0 && page == 1
                && AccountPrefs.getAppConfigInfo(getActivity()).getDetailsGuideStatus() == 0
                && AccountPrefs.getAppConfigInfo(getActivity()).getValue() == 0
                && !AccountPrefs.isHomeGuideShown(getActivity())) {

            if (MyApplication.videoList != null && MyApplication.videoList.size() > 0) {
                System.out.println("JDOE==========homeListFragment first");
                onListLoaded(MyApplication.videoList);
                return;
            }
        }
        if (categoryId == 0) {
            System.out.println("JDOE==========homeListFragment not first:MyApplication.videoList!=null "+(MyApplication.videoList == null ? 0 : MyApplication.videoList.size()));
        }
        //请求数据
        JsonUtil.loadMediaList(type, page, categoryId,new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                // Starts empty, so a null bean still reaches onListLoaded, which then treats the
                // batch as the end of the list.
                ArrayList<MediaDetailsInfo> list = new ArrayList<>();
                // The response class depends on type: type 0 expects a VideoListBean and any other
                // type an ImageListBean, so a different class fails the cast.
                if (type == 0) {//动态
                    VideoListBean bean = (VideoListBean) data;
                    if (bean != null) {
                        lastPage = bean.isLastPage();
                        list = bean.getVideoList();
                    }
                } else {//静态
                    ImageListBean bean = (ImageListBean) data;
                    if (bean != null) {
                        lastPage = bean.isLastPage();
                        list = bean.getPhotoList();
                    }
                }
                onListLoaded(list);
            }

            @Override
            public void onFailure(String code, String msg, String errorStr) {
                // Stops both spinners and leaves the list as it was; the failed page is asked for
                // again by the next load more.
                binding.swipeRefresh.setRefreshing(false);
                // The guard keeps page at 1 or above when the first page fails.
                if (page > 1) page--;
                adapter.loadMoreComplete();
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored for initView, which starts the load itself if this call comes before the view
        // exists.
        this.isVisibleToUser = isVisibleToUser;
        System.out.println("JDOE======动态："+(type == TYPE_DYNAMIC));
        if (isVisibleToUser) {
            // A page that already holds items is not reloaded when it becomes visible again.
            if (mediaList == null || mediaList.size() == 0) {
                if (isViewCreated) {//only after initView has run
                    loadData();
                }
            }
        }
    }

    @Override
    public int getBindingVariable() {
        return 11;
    }

    public long scrollUpDistance = 0;
    public long scrollDownDistance = 0;
    public long totalScrollY = 0;
    /**
     * Counts items since the last ad position across pages; only a refresh resets it.
     */
    public int itemsSinceAd=0;
}
