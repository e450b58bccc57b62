/*
 * Shows one category of head images as a three-column grid that loads page by page through
 * JsonUtil.loadHeadImages, and for non-VIP users marks in-page indexes where HeadListAdCallback
 * places feed ads. The first load runs only when initView has run and the fragment is visible,
 * whichever happens last, and only while items is empty. Pull to refresh resets page, adCounter
 * and the list before loading page 1; load more raises page, and a failed load lowers it again.
 * Scrolling toggles MainActivity's home banner and a back-to-top button. Tapping an image opens
 * HeadImageDetailsActivity with a list that leaves out ads and layoutType 1 rows.
 */
package com.jaltaren.tietie.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.HeadListAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.bean.HeadListBean;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.MyAppServerConfigInfo;
import com.jaltaren.tietie.databinding.FragmentHeadListBinding;
import com.jaltaren.tietie.ui.MainActivity;
import com.jaltaren.tietie.widget.EmptyAndLoadingView;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.svkj.basemvvm.base.BaseViewModel;
import com.svkj.basemvvm.base.MvvmFragment;

import java.util.ArrayList;

import ad.mediation.FeedAdRenderer;
import app.home.listeners.HeadListAdCallback;
import app.net.header.ResponseListener;
import app.util2.AccountPrefs;
import util.JsonUtil;

/**
 * 头像列表
 */
public class HeadListFragment extends MvvmFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_head_list;
    }

    @Override
    public int getBindingVariable() {
        return 8;
    }

    @Override
    public void initData() {

    }
        /**
         * Set as the adapter's empty view; each load result decides whether the empty state shows.
         */
        public EmptyAndLoadingView emptyView ;

        @Override
    public void initView(View view) {
            adLoader=new FeedAdRenderer(getActivity());
            // Read once here; loadHeadList reads it again if it is still null when a page arrives.
            serverConfig = AccountPrefs.getAppConfigInfo(getActivity());
            if (getArguments() != null) {

                categoryId = getArguments().getInt("categoryId");
            }
            items.clear();
            adapter = new HeadListAdapter(items);
            GridLayoutManager manager = new GridLayoutManager(getContext(), columnCount);
            ((FragmentHeadListBinding) binding).recyclerView.setLayoutManager( manager);
            ((FragmentHeadListBinding) binding).recyclerView.setAdapter(adapter);
            // With three columns, a layoutType 1 row spans 3 and fills the width, while any other
            // cell takes a third. Positions past the end of items get 1.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    //根据你的实际需求返回对应的跨度。宽度占比是：当前跨度 / spanCount
                    if (items != null && items.size() > 0) {
                        if (position < items.size()) {
                            if (items.get(position).getLayoutType() == 1) {
                                return 3;
                            }
                        }
                    }
                    return 1;
                }
            });

            ((FragmentHeadListBinding) binding).recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:// 静止状态
                            // Both distances restart when scrolling stops, so the 20 px banner
                            // thresholds are measured per gesture.
                            scrollUpDistance = 0;
                            scrollDownDistance = 0;
                            break;
                    }
                }


                @Override
                public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                    super.onScrolled(view, dx, dy);
                    System.out.println("滚动Y：" + dy);

                    // Running sum of dy. Past 3000 px it shows backToTopButton, which scrolls back
                    // to the top when clicked.
                    totalScrollY += dy;

                    if (totalScrollY > 3000) {
                        ((FragmentHeadListBinding) binding).backToTopButton.setVisibility(View.VISIBLE);
                    } else {
                        ((FragmentHeadListBinding) binding).backToTopButton.setVisibility(View.GONE);
                    }

                    // Positive dy moves the content up. More than 20 px of it in one gesture hides
                    // the home banner, and more than 20 px the other way shows it; a zero dy lands
                    // in the else branch and adds nothing.
                    if (dy > 0) {
                        scrollDownDistance += dy;
                        if (scrollDownDistance > 20) {
                            if (getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).hideHomeBanner();
                            }
                        }
                    } else {
                        scrollUpDistance += dy;
                        if (scrollUpDistance < -20) {
                            if (getActivity() instanceof MainActivity) {
                                ((MainActivity) getActivity()).showHomeBanner();
                            }
                        }
                    }
                }
            });
            ((FragmentHeadListBinding) binding).backToTopButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((FragmentHeadListBinding) binding).recyclerView.smoothScrollToPosition(0);
                }
            });
            ((FragmentHeadListBinding) binding).swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Clears and notifies first, so the grid is empty while page 1 loads;
                    // feedIndex and the ad cache are reset inside loadHeadList when page is 1.
                    items.clear();
                    adapter.notifyDataSetChanged();
                    adapter.setEnableLoadMore( true);
                    adCounter = 0;
                    page = 1;
                    loadHeadList();
                }
            });

            adapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Skipped while adapter.loadMoreEnabled is false, so page is raised only when
                    // a request follows.
                    if (adapter.loadMoreEnabled) {
                        page++;
                        loadHeadList();
                    }
                }
            }, ((FragmentHeadListBinding) binding).recyclerView);


            adapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Only layoutType 0 cells open the details page. The details list keeps items
                    // that are neither layoutType 1 nor hold a TT feed ad, and validIndex maps the
                    // tap into it. For example, with items [A, B, ad, C], a tap on 3 gives
                    // targetId C, dataList [A, B, C] and validIndex 2. A tap on position 0 leaves
                    // targetId null and validIndex 0, and with repeated ids the last match wins.
                    if (items.get(position).getLayoutType() == 0 ){
                        Context context = getActivity();
                        int currentPage = page;
                        int innerCategoryId = categoryId;
                        ArrayList<MediaDetailsInfo> items = HeadListFragment.this.items;

                        ArrayList<MediaDetailsInfo> dataList = new ArrayList<>();
                        String targetId = null;
                        if (position > 0 && position < items.size()) {
                            targetId = items.get(position).getId();
                        }
                        int validIndex = 0;
                        // 遍历数据列表
                        for (int i = 0; i < items.size(); i++) {
                            MediaDetailsInfo item = items.get(i);
                            if (item.getLayoutType() != 1 && item.getTtFeedAd() == null) {
                                dataList.add(item);
                                if (!TextUtils.isEmpty(targetId) && targetId.equals(item.getId())) {
                                    validIndex = dataList.size() - 1;
                                }
                            }
                        }
                        context.startActivity(new Intent(context, HeadImageDetailsActivity.class)
                                        .putExtra("list", dataList)
                                        .putExtra("position", validIndex)
                                        .putExtra("page", currentPage)
                                        .putExtra("categoryId", innerCategoryId));

                    }
                }
            };
            emptyView  = new EmptyAndLoadingView(getActivity());
            adapter.setEmptyView(emptyView);
           // Loads here only if setUserVisibleHint already marked the fragment visible; otherwise
           // viewCreated, set just after, lets a later visibility call do the load.
           if(visibleToUser) {
            if (items == null || items.size() == 0) {
            loadHeadList();
        }
        }
           viewCreated =true;
    }

        @Override
        public void setUserVisibleHint(boolean isVisibleToUser) {
            // May run before initView, in which case viewCreated is false and the load waits for
            // initView. A list that already has items is not reloaded when it becomes visible
            // again.
            super.setUserVisibleHint(isVisibleToUser);
            visibleToUser = isVisibleToUser;
            System.out.println("ALEX======动态："+(columnCount==0));
            if (isVisibleToUser){
                if(items ==null ||items.size()==0){
                   if(viewCreated){
                   loadHeadList();
               }
                }
            }
        }

        public boolean visibleToUser = false;
        public boolean viewCreated = false;
    public FeedAdRenderer adLoader;

    @Override
    public BaseViewModel getViewModel() {
        return obtainViewModel(HeadListViewModel.class);
    }

    /**
     * Fetches the page held in the page field, so callers set page first. A null bean leaves
     * lastPage unchanged and is handled as an empty page.
     */
    public final void loadHeadList() {
        JsonUtil.loadHeadImages(page, categoryId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                ArrayList<MediaDetailsInfo> mediaDetailsInfos = new ArrayList<>();

                HeadListBean listInfo = (HeadListBean) data;
                if (listInfo != null) {
                    lastPage = listInfo.isLastPage();
                    mediaDetailsInfos = listInfo.getTouxiangList();
                }
                // Cached ads are dropped on page 1 even when the activity is already gone.
                if (page == 1) {
                    adapter.adCache.clear();
                }
                // Results that arrive after the activity is gone or destroyed are ignored, apart
                // from the ad cache clear above.
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    if (serverConfig == null) {
                        serverConfig = AccountPrefs.getAppConfigInfo(getActivity());
                    }

                    if (mediaDetailsInfos != null && mediaDetailsInfos.size() > 0) {
                        adapter.loadMoreComplete();

                        if (page == 1) {
                            feedIndex = 0;
                        }
                        // Ads are planned only when the config allows feed ads, the ad SDK has
                        // started, the user is not VIP and the distance count is above 1.
                        if (serverConfig.canShowFeedAd() && TTAdSdk.isInitSuccess() && !MyApplication.getUserInfo().isVip() && serverConfig.getHeadImageDistanceAdCount() > 1) {
                            ArrayList<Integer> positionList = new ArrayList<>();
                            // feedIndex runs across pages since the last page 1, and adCounter
                            // grows whenever it is a multiple of 3, so once per row of three. An
                            // index is marked at i 6 on page 1, and whenever adCounter reaches the
                            // distance count, which resets it. For example, with distance 4 and 12
                            // items on page 1, adCounter is 1, 2, 3 at i 0, 3, 6; so only 6 is
                            // marked, and adCounter ends at 1 after i 9.
                            for (int i = 0; i < mediaDetailsInfos.size(); i++) {
                                if (feedIndex % 3 == 0) {
                                    adCounter++;
                                }
                                if ((page == 1 && i == 6) || adCounter == serverConfig.getHeadImageDistanceAdCount()) {
                                    System.out.println("count==========" + ("page:") + page);
                                    System.out.println("count==========index:" + i);
                                    positionList.add(i);
                                    adCounter = 0;
                                }
                                feedIndex++;
                            }
                            // 广告加载
                            if (positionList.size() > 0) {//判断是否有广告
                                if (adLoader == null) {
                                    adLoader = new FeedAdRenderer(getActivity());
                                }
                                // In this branch the page's items go to HeadListAdCallback with
                                // the marked indexes, and one ad per index is requested. Nothing
                                // is added to the adapter here, and neither load more nor the
                                // refresh spinner is updated.
                                ArrayList<MediaDetailsInfo> finalMediaDetailsInfos = mediaDetailsInfos;
                                adLoader.loadFeedAds(positionList.size(),"YOUR_FEED_AD_SLOT_ID", new HeadListAdCallback(HeadListFragment.this, positionList, finalMediaDetailsInfos));
                            } else {
                                // With no index marked, the page is shown without ads, as in the
                                // non-ad branch below.
                                if (page == 1) {
                                    items.addAll(mediaDetailsInfos);
                                    adapter.setNewData(items);
                                } else {
                                    adapter.addData(mediaDetailsInfos);
                                }
                                adapter.setEnableLoadMore(!lastPage);
                                ((FragmentHeadListBinding) binding).swipeRefresh.setRefreshing(false);
                            }
                            emptyView.showEmpty(page == 1 && mediaDetailsInfos.size() == 0);
                        } else {
                            if (page == 1) {
                                items.addAll(mediaDetailsInfos);
                                adapter.setNewData(items);
                            } else {
                                adapter.addData(mediaDetailsInfos);
                            }
                            adapter.setEnableLoadMore(!lastPage);
                            ((FragmentHeadListBinding) binding).swipeRefresh.setRefreshing(false);
                            emptyView.showEmpty(page == 1 && mediaDetailsInfos.size() == 0);
                        }
                    } else {
                        // A null or empty page stops load more; the empty state shows only when
                        // that page is 1.
                        adapter.loadMoreComplete();
                        adapter.setEnableLoadMore(false);
                        emptyView.showEmpty(page == 1 && (mediaDetailsInfos == null || mediaDetailsInfos.size() == 0));
                        ((FragmentHeadListBinding) binding).swipeRefresh.setRefreshing(false);
                    }

                }
            }

            // Stops the spinner and the load more state on any failure; items and the adapter stay
            // as they were.
            @Override
            public void onFailure(String msg, String errorCode, String errData) {
                ((FragmentHeadListBinding) binding).swipeRefresh.setRefreshing(false);
                // The failed page is asked for again by the next load more.
                if (page > 1) page--;

                adapter.loadMoreComplete();
            }
        });
    }

    public HeadListAdapter adapter;
    /**
     * Span count of the grid; the lookup's span of 3 for layoutType 1 rows matches it.
     */
    public int columnCount = 3;
    public MyAppServerConfigInfo serverConfig;
    public ArrayList<MediaDetailsInfo> items = new ArrayList<>();
    public int page = 1;
    public boolean lastPage = false;
    public int categoryId = 0;

    public long scrollUpDistance = 0;
    public long scrollDownDistance = 0;
    /**
     * Running sum of dy across all gestures, unlike the two distances above.
     */
    public long totalScrollY = 0;


    /**
     * Rows of three counted since the last marked ad index; refresh resets it, but a page 1 load
     * alone does not.
     */
    public int adCounter = 0;
    /**
     * Items counted across pages since page 1 was last loaded; it only serves to find row starts.
     */
    public int feedIndex = 0;

}
