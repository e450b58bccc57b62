/*
 * Inserts loaded feed ads into the page of items that TagDetailsCallback prepared and publishes it
 * to TagDetailsActivity's adapter. positions holds the ascending slot indices TagDetailsCallback
 * computed. Both onFeedLoaded and error publish the page, so load-more, the refresh spinner and
 * the empty view update whether or not ads arrive.
 */
package app.home.listeners;

import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.ActivityTagDetailsBinding;
import com.jaltaren.tietie.ui.home.TagDetailsActivity;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.ArrayList;
import java.util.List;

import app.ad.callback.FeedAdListener;

public class TagFeedAdCallback implements FeedAdListener {
    private final TagDetailsActivity activity;
    private final ArrayList positions;
    private final ArrayList list;

    public TagFeedAdCallback(TagDetailsActivity activity, ArrayList positions, ArrayList list) {
        this.activity = activity;
        this.positions = positions;
        this.list = list;
    }

    @Override
    public void onFeedLoaded(List<TTFeedAd> feedAds) {
        // Indices are applied to the growing list, so after the first insert each later ad lands
        // one original item earlier. Slots without an ad stay empty. Example: slots 2 and 7 in ten
        // items put ads at final indices 2 and 7, before original items 2 and 6.
        for (int i = 0; i < this.positions.size(); i++) {
            if (i < feedAds.size()) {
                MediaDetailsInfo tempInfo = new MediaDetailsInfo(1);
                tempInfo.setTtFeedAd(feedAds.get(i));
                this.list.add(((Number) this.positions.get(i)).intValue(), tempInfo);
            }
        }
        if (activity.page == 1) {
            activity.results.addAll(list);
            activity.adapter.setNewData(activity.results);
        } else {
            activity.adapter.addData(list);
        }
        activity.adapter.setEnableLoadMore(!activity.isLoading);
        ((ActivityTagDetailsBinding) activity.binding).srlHome.setRefreshing(false);
        activity.emptyView.showEmpty(activity.page == 1 && (list == null || list.size() == 0));
    }

    @Override
    public void error() {
        System.out.println("LIMING====第" + activity.page + "页数据报错");
        if (activity.page == 1) {
            activity.results.addAll(list);
            activity.adapter.setNewData(activity.results);
        } else {
            activity.adapter.addData(list);
        }
        activity.adapter.setEnableLoadMore(!activity.isLoading);
        ((ActivityTagDetailsBinding) activity.binding).srlHome.setRefreshing(false);
        activity.emptyView.showEmpty(activity.page == 1 && (list == null || list.size() == 0));
    }
}
