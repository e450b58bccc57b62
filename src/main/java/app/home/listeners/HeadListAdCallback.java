/*
 * Inserts loaded feed ads into one page of HeadListFragment items, then hands that page to the
 * fragment's adapter. The positions list gives, by index, where each ad goes in list. onFeedLoaded
 * and error end the same way, so the page is shown and the refresh spinner stopped even when ads
 * fail.
 */
package app.home.listeners;

import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.FragmentHeadListBinding;
import com.jaltaren.tietie.ui.home.HeadListFragment;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

import app.ad.callback.FeedAdListener;

public class HeadListAdCallback implements FeedAdListener {
    private final HeadListFragment fragment;
    private final ArrayList positions;
    private final ArrayList list;

    public HeadListAdCallback(HeadListFragment fragment, ArrayList positions, ArrayList list) {
        this.fragment = fragment;
        this.positions = positions;
        this.list = list;
    }

    @Override
    public void onFeedLoaded(List<TTFeedAd> feedAds) {
        // Only as many ads as both lists allow are used. Inserts happen in order into the growing
        // list, so each one shifts later items. A position at or past the current size appends
        // instead of throwing.
        for (int i = 0; i < positions.size(); i++) {
            if (i < feedAds.size()) {
                MediaDetailsInfo tempInfo = new MediaDetailsInfo(1);
                tempInfo.setTtFeedAd(feedAds.get(i));
                if (((Number) positions.get(i)).intValue() >= this.list.size()) {
                    list.add(tempInfo);
                } else {
                    list.add(((Number) this.positions.get(i)).intValue(), tempInfo);
                }
            }
        }

        if (fragment.page == 1) {
            fragment.items.addAll(list);
            fragment.adapter.setNewData(fragment.items);
        } else {
            fragment.adapter.addData(list);
        }
        fragment.adapter.setEnableLoadMore(!fragment.lastPage);
        ((FragmentHeadListBinding) fragment.binding).swipeRefresh.setRefreshing(false);
    }

    @Override
    public void error() {
        System.out.println("LIMING====第" + fragment.page + "页数据报错");
        if (fragment.page == 1) {
            fragment.items.addAll(list);
            fragment.adapter.setNewData(fragment.items);
        } else {
            fragment.adapter.addData(list);
        }
        fragment.adapter.setEnableLoadMore(!fragment.lastPage);
        ((FragmentHeadListBinding) fragment.binding).swipeRefresh.setRefreshing(false);
    }
}
