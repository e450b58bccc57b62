/*
 * Shows a paged list of ringtones for one music type, taken either from the music API or, when the
 * "isFromCollect" argument is set, from the user's collected list. onCreateView sets up the
 * adapter, pull-to-refresh, load-more, taps on rows that start or stop playback, and child clicks
 * for liking a ring or setting it as the ring. Loading starts only once the view exists (loaded)
 * and the fragment is visible (userVisible), whichever of the two comes second. Page 1 replaces
 * the list and later pages append. On the API path, feed ad slots may be worked out and handed to
 * RingFeedAdCallback. After new data arrives, the row whose audio URL matches the ring saved in
 * AccountPrefs is marked.
 */
package com.jaltaren.tietie.ui.ring;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.MusicListAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.bean.MusicBean;
import com.jaltaren.tietie.bean.MusicListBean;
import com.jaltaren.tietie.bean.MyAppServerConfigInfo;
import com.jaltaren.tietie.databinding.FragmentRingListBinding;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.JsonUtil;
import ad.mediation.FeedAdRenderer;
import app.ad.callback.AdResultListener;
import app.ad.callback.OperationRepository;
import app.net.api.WallpaperServiceClient;
import app.net.header.ResponseListener;
import app.listener.ring.RingFeedAdCallback;
import app.listener.ring.RingLikeCallback;
import app.list.action.MusicPlayRunnable;
import app.util2.AccountPrefs;

public class RingListFragment extends Fragment {
    public FragmentRingListBinding binding;
    public MusicListAdapter musicAdapter;
    /**
     * This default is replaced by the "type" argument when arguments are present. It is sent as
     * musicType on the API path and as the type on the collect path.
     */
    public int musicType = RingFragment.INITIAL_TYPE;
    /**
     * Page numbers start at 1. Refresh sets it back to 1, load-more adds 1, and a failed later
     * page takes 1 away.
     */
    public int page = 1;
    /**
     * Set from each successful response. While it is true, load-more does not move to a new page.
     */
    public boolean lastPage = false;
    /**
     * Given to the adapter at construction and again through setNewData on page 1, so the first
     * page is shown from this list.
     */
    public ArrayList<MusicBean> musicList = new ArrayList<>();
    public boolean fromCollect = false;
    /**
     * The ring saved in AccountPrefs, read on each view creation. It is used only to find and mark
     * the matching row by audio URL.
     */
    public MusicBean currentMusic = null;
    /**
     * Becomes true at the end of onCreateView. setUserVisibleHint checks it so that no load starts
     * before the binding and adapter exist.
     */
    public boolean loaded = false;
    public boolean userVisible = false;

    /**
     * Created on the first ad request that has at least one slot, then reused for later pages.
     */
    public FeedAdRenderer feedAdLoader;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is inflated with the activity's inflater and without the container, and its
        // root is returned at the end.
        binding = FragmentRingListBinding.inflate(LayoutInflater.from(getActivity()));
        //获取AppConfig对象
        if (appConfig == null) {
            appConfig = AccountPrefs.getAppConfigInfo(getActivity());
        }
        if (getArguments() != null) {
            musicType = (int) getArguments().get("type");
            fromCollect = getArguments().getBoolean("isFromCollect", false);
        }
        currentMusic = AccountPrefs.getSettingRing(getActivity());
        binding.ringRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        musicAdapter = new MusicListAdapter(musicList);
        binding.ringRecyclerView.setAdapter(musicAdapter);
        binding.ringRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the rows and notifies the adapter before the reload, so old rows
                // do not stay on screen while page 1 loads.
                page = 1;
                musicList.clear();
                musicAdapter.notifyDataSetChanged();
                loadMusic();
            }
        });
        musicAdapter.onItemClickListener = new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows of item type 0 react to a tap; taps on rows of any other type are
                // ignored.
                if (musicList.get(position).getItemType() == 0) {
                    MusicListAdapter listAdapter = musicAdapter;
                    System.out.println("LIHUA======oldIndex:" + listAdapter.playPosition);
                    System.out.println("LIHUA======newIndex:" + position);
                    int oldIndex = listAdapter.playPosition;
                    // playPosition -1 means no row is playing; tapping the playing row sets it
                    // back to -1.
                    if (oldIndex == position) {
                        //再次点击正在播放的条目则停止播放
                        listAdapter.playPosition = -1;
                        listAdapter.notifyItemChanged(position);
                        JsonUtil.stopMusic();
                    } else {
                        // When another row was playing, both rows are rebound so the old one loses
                        // its playing state. For example, if row 3 is playing and row 5 is tapped,
                        // playPosition becomes 5 and rows 3 and 5 are refreshed.
                        if (oldIndex != -1) {
                            listAdapter.playPosition = position;
                            listAdapter.notifyItemChanged(oldIndex);
                            listAdapter.notifyItemChanged(listAdapter.playPosition);
                        } else {
                            listAdapter.playPosition = position;
                            listAdapter.notifyItemChanged(position);
                        }
                        // Playback starts on a new thread, which is given the adapter and the
                        // tapped position.
                        new Thread(new MusicPlayRunnable(listAdapter, position)).start();
                    }
                }
            }
        };
        musicAdapter.onItemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public boolean onItemChildClick(BaseQuickAdapter qAdapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_like:  //收藏
                        // The like flag is sent as the opposite of the item's current isLike, with
                        // type 2. RingLikeCallback gets this fragment and the row position.
                        JsonUtil.toggleLike(musicAdapter.data.get(position).getId(), !musicAdapter.data.get(position).isLike(), 2, new RingLikeCallback(RingListFragment.this, position));
                        break;
                    case R.id.tv_ring: //设置
                        ((OperationRepository)getActivity()).saveMusic(  musicAdapter.data.get(position), new AdResultListener() {
                            @Override
                            public void onSuccess() {
                                musicAdapter.setRingPosition(position);
                            }
                            @Override
                            public void onError() {
                            }
                        });
                        break;
                }
                // Returns false to the adapter whichever child view was clicked.
                return false;
            }
        };
        musicAdapter.setOnLoadMoreListener(new BaseQuickAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // On the last page the listener does nothing, so page is not raised past the end.
                if (!lastPage) {
                    page++;
                    loadMusic();
                }
            }
        }, binding.ringRecyclerView);
        loaded = true;
        // This covers the case where visibility arrived before the view existed. The empty-list
        // check stops a recreated view from fetching again data that is already held.
        if (userVisible) {
            //如果当前是显示状态
            if (musicList == null || musicList.size() == 0) {
                loadMusic();
            }
        }
        return binding.getRoot();
    }

    /**
     * Fetches the current page for musicType and merges it into the adapter: page 1 replaces the
     * rows and later pages append. The caller sets page first; failures move page back so a retry
     * asks for the same page.
     */
    public final void loadMusic() {
        if (appConfig == null) {
            appConfig = AccountPrefs.getAppConfigInfo(getActivity());
        }
        if (!fromCollect) {
            // The request body carries musicType, page and a fixed pageSize of 10.
            HashMap<String, Object> params = new HashMap<>();
            params.put("musicType", musicType);
            params.put("page", page);
            params.put("pageSize", 10);
            JsonUtil.enqueue(WallpaperServiceClient.getApi().getMusic(JsonUtil.toRequestBody(params)), new ResponseListener() {
                @Override
                public void onFailure(String code, String err,String traceId) {
                    // A failed later page is stepped back, so the next scroll asks for it again.
                    if (page > 1) {
                        page--;
                    }
                    binding.ringRefreshLayout.setRefreshing(false);
                    musicAdapter.loadMoreComplete();
                }
                @Override
                public void onSuccess(Object result) {
                    // If the body is null, lastPage keeps its old value and rl becomes null, which
                    // falls into the empty branch below.
                    MusicListBean musicListBean = (MusicListBean) result;
                    if (musicListBean != null) {
                        lastPage = musicListBean.isLastPage();
                    }

                    ArrayList<MusicBean> rl = musicListBean != null ? musicListBean.getMusicList() : null;
                    if (page==1){
                        // Cached ad entries are dropped when page 1 loads, so the rebuilt list
                        // starts without them.
                        musicAdapter.adCache.clear();
                    }
                    if (appConfig==null){
                        appConfig = AccountPrefs.getAppConfigInfo(getActivity());
                    }
                    System.out.println("LIHUA====音乐间隔+"+appConfig.getRingDistanceAdCount());
                    // An empty or missing page turns load-more off entirely, whatever lastPage
                    // says.
                    if (rl == null || rl.size() == 0) {
                        musicAdapter.loadMoreComplete();
                        //没有更多数据了
                        musicAdapter.setEnableLoadMore(false);
                        binding.ringRefreshLayout.setRefreshing(false);
                    } else {
                        musicAdapter.loadMoreComplete();
                        // This counts the rows already in the adapter, using 1 when there are
                        // none. Each new item's index is added to this count to get its place in
                        // the running total.
                        int itemTotalSize = 1;
                        List<MusicBean> list = musicAdapter.data;
                        if (list != null && list.size() != 0) {
                            itemTotalSize = musicAdapter.data.size();
                        }
                        // Ads are inserted only if the config allows feed ads, the ad SDK has
                        // started, the user is not VIP, and the ad interval is above 1. The config
                        // here is read again from AccountPrefs.
                        if (AccountPrefs.getAppConfigInfo(getActivity()).canShowFeedAd() && TTAdSdk.isInitSuccess() && !MyApplication.getUserInfo().isVip() && appConfig.getRingDistanceAdCount()>1) {
                            ArrayList<Integer> positions = new ArrayList<>();
                            //按配置的间隔插入广告
                            System.out.println("LIHUA====请求到数据的数量："+rl.size());
                            for (int i = 0; i < rl.size(); i++) {
                                int currentItemSize = itemTotalSize + i;
                                // For example, with an interval of 5 and an empty adapter, the
                                // totals run 1 to 10, so slots fall at i=4 and i=9. With 10 rows
                                // already present, the totals run 10 to 19, so the slots are i=0
                                // and i=5. A total of 1 is skipped.
                                if (currentItemSize != 1&&currentItemSize%appConfig.getRingDistanceAdCount()==0){
                                    System.out.println("LIHUA====添加广告位置："+i);
                                    positions.add(i);
                                }
                            }
                            if (positions.size()>0){
                                if (feedAdLoader==null) {
                                    feedAdLoader = new FeedAdRenderer(getActivity());
                                }
                                //请求广告给出本次广告列表
                                feedAdLoader.loadFeedAds(positions.size(), "YOUR_FEED_AD_CODE_ID", new RingFeedAdCallback (RingListFragment.this,positions,rl));
                            }else {
                                // No slot fell in this page, so it is merged the same way as when
                                // ads are off.
                                if (page == 1) {
                                    musicList.clear();
                                    musicList.addAll(rl);
                                    musicAdapter.setNewData(musicList);
                                } else {
                                    musicAdapter.addData(rl);
                                }
                                // The first row whose audio URL equals the saved ring's is marked.
                                // A saved ring with an empty URL matches no row.
                                if (currentMusic != null && musicAdapter.data != null) {
                                    for (int i = 0; i < musicAdapter.data.size(); i++) {
                                        if (!TextUtils.isEmpty(currentMusic.getAudioUrl()) && currentMusic.getAudioUrl().equals(musicAdapter.data.get(i).getAudioUrl())) {
                                            musicAdapter.setRingPosition(i);
                                            break;
                                        }
                                    }
                                }
                                musicAdapter.setEnableLoadMore(!lastPage);
                                binding.ringRefreshLayout.setRefreshing(false);
                            }

                        } else {
                            if (page == 1) {
                                musicList.clear();
                                musicList.addAll(rl);
                                musicAdapter.setNewData(musicList);
                            } else {
                                musicAdapter.addData(rl);
                            }
                            if (currentMusic != null && musicAdapter.data != null) {
                                for (int i = 0; i < musicAdapter.data.size(); i++) {
                                    if (!TextUtils.isEmpty(currentMusic.getAudioUrl()) && currentMusic.getAudioUrl().equals(musicAdapter.data.get(i).getAudioUrl())) {
                                        musicAdapter.setRingPosition(i);
                                        break;
                                    }
                                }
                            }
                            musicAdapter.setEnableLoadMore(!lastPage);
                            binding.ringRefreshLayout.setRefreshing(false);
                        }
                    }
                }
            }, MusicListBean.class);
        } else {
            // On the collect path the list comes from requestCollectList with the same type and
            // page, and no ad slots are worked out.
            JsonUtil.requestCollectList(musicType, page, new ResponseListener() {
                @Override
                public void onFailure(String code, String err,String traceId) {
                    if (page > 1) {
                        page--;
                    }
                    binding.ringRefreshLayout.setRefreshing(false);
                    // A failure also ends the load-more state, so the list can request the same
                    // page again.
                    musicAdapter.loadMoreComplete();
                }
                @Override
                public void onSuccess(Object result) {
                    // The list starts empty but can become null if the body has no music list; the
                    // check below covers both cases.
                    ArrayList<MusicBean> list = new ArrayList<>();
                    MusicListBean musicListBean = (MusicListBean) result;
                    if (musicListBean != null) {
                        lastPage = musicListBean.isLastPage();
                        list = musicListBean.getMusicList();
                    }
                    if (list != null && list.size() > 0) {
                        musicAdapter.loadMoreComplete();
                        if (page == 1) {
                            musicList.clear();
                            musicList.addAll(list);
                            musicAdapter.setNewData(musicList);
                        } else {
                            musicAdapter.addData(list);
                        }
                    } else {
                        // An empty first page clears the adapter, while an empty later page keeps
                        // the rows already shown.
                        if (page == 1) {
                            musicAdapter.setNewData(null);
                        }
                        musicAdapter.loadMoreComplete();
                        musicAdapter.setEnableLoadMore(false);
                    }
                    // This runs after both branches, so the final load-more state always follows
                    // lastPage.
                    musicAdapter.setEnableLoadMore(!lastPage);
                    binding.ringRefreshLayout.setRefreshing(false);
                    if (currentMusic != null && musicAdapter.data != null) {
                        for (int i = 0; i < musicAdapter.data.size(); i++) {
                            if (!TextUtils.isEmpty(currentMusic.getAudioUrl()) && currentMusic.getAudioUrl().equals(musicAdapter.data.get(i).getAudioUrl())) {
                                musicAdapter.setRingPosition(i);
                                // It returns at the first match, which is safe here because
                                // nothing in the callback follows the loop.
                                return;
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Filled from AccountPrefs wherever it is found null.
     */
    public MyAppServerConfigInfo appConfig;
    /**
     * Records visibility and, on becoming visible with an empty list, loads only if onCreateView
     * has already run. Otherwise onCreateView makes the first load once it sees userVisible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        if (isVisibleToUser) {
            //如果当前是显示状态
            if (musicList == null || musicList.size() == 0) {
                if (loaded) {
                    loadMusic();
                }
            }
        }
    }
}
