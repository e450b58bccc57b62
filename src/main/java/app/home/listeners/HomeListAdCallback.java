/*
 * Inserts loaded feed ads into one page of HomeListFragment items and publishes the page, the same
 * way for a successful load and for an ad error. Page 1 is added to the fragment's mediaList and
 * set as the adapter's data; later pages are appended to the adapter. The empty view shows only
 * when page 1 has no items.
 */
package app.home.listeners;

import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.FragmentHomeListBinding;
import com.jaltaren.tietie.ui.home.HomeListFragment;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

import app.ad.callback.FeedAdListener;

public class HomeListAdCallback implements FeedAdListener {
    private final HomeListFragment fragment;
    private final ArrayList positions;
    private final ArrayList list;

    public HomeListAdCallback(HomeListFragment fragment, ArrayList positions, ArrayList list) {
        this.fragment = fragment;
        this.positions = positions;
        this.list = list;
    }

    @Override
    public void onFeedLoaded(List<TTFeedAd> feedAds) {
        for (int i = 0; i < this.positions.size(); i++) {
            if (i < feedAds.size()) {
                MediaDetailsInfo tempInfo = new MediaDetailsInfo(1);
                tempInfo.setTtFeedAd(feedAds.get(i));
                // Each position must lie within 0..list.size() at the moment of its insert, or
                // ArrayList.add throws IndexOutOfBoundsException. Example: 10 items with positions
                // 2 and 10 work, since the first insert brings the size to 11.
                this.list.add(((Number) this.positions.get(i)).intValue(), tempInfo);
            }
        }
        if (fragment.page == 1) {
            fragment.mediaList.addAll(list);
            fragment.adapter.setNewData(fragment.mediaList);
        } else {
            fragment.adapter.addData(list);
        }
        fragment.adapter.setEnableLoadMore(!fragment.lastPage);
        ((FragmentHomeListBinding) fragment.binding).swipeRefresh.setRefreshing(false);
        fragment.emptyView.showEmpty(fragment.page == 1 && (list == null || list.size() == 0));
    }

    @Override
    public void error() {
        System.out.println("LIMING====第" + fragment.page + "页数据报错");
        if (fragment.page == 1) {
            fragment.mediaList.addAll(this.list);
            fragment.adapter.setNewData(fragment.mediaList);
        } else {
            fragment.adapter.addData(this.list);
        }
        fragment.adapter.setEnableLoadMore(!fragment.lastPage);
        ((FragmentHomeListBinding) fragment.binding).swipeRefresh.setRefreshing(false);
        fragment.emptyView.showEmpty(fragment.page == 1 && (this.list == null || this.list.size() == 0));
    }
}
