/*
 * Handles a page of tag items for TagDetailsActivity and decides where feed ads go. When ads can't
 * be shown, the page goes straight to the adapter. Otherwise ad slot indices are computed, feed
 * ads are requested for them, and TagFeedAdCallback inserts them and publishes the page. The
 * activity's offset carries the count of items since the last ad across pages.
 */
package app.home.listeners;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.TagDetailsListBean;
import com.jaltaren.tietie.databinding.ActivityTagDetailsBinding;
import com.jaltaren.tietie.ui.home.TagDetailsActivity;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import java.util.ArrayList;

import ad.mediation.FeedAdRenderer;
import app.net.header.ResponseListener;
import app.util2.AccountPrefs;

public class TagDetailsCallback implements ResponseListener {
    private final TagDetailsActivity activity;

    public TagDetailsCallback(TagDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        ArrayList<MediaDetailsInfo> items = new ArrayList<>();
        TagDetailsListBean bean = (TagDetailsListBean) result;
        if (bean != null) {
            // isLoading takes the bean's last-page flag and is later used to turn load-more off.
            activity.isLoading = bean.isLastPage();
            items = bean.getZhuantiList();
        }
        // A first page clears the adapter's data so a refresh starts from nothing.
        if (activity.page == 1) {
            activity.adapter.data.clear();
        }
        if (activity.serverConfig == null) {
            activity.serverConfig = AccountPrefs.getAppConfigInfo(activity);
        }
        if (items != null && items.size() > 0) {
            activity.adapter.loadMoreComplete();
            // Ads are skipped when config disables feed ads, the ad SDK isn't initialized, the
            // user is VIP, or the spacing is 1 or less.
            if (!AccountPrefs.getAppConfigInfo(activity).canShowFeedAd() || !TTAdSdk.isInitSuccess() || MyApplication.getUserInfo().isVip() || activity.serverConfig.getWallpaperDistanceAdCount() <= 1) {
                if (activity.page == 1) {
                    activity.results.addAll(items);
                    activity.adapter.setNewData(activity.results);
                } else {
                    activity.adapter.addData(items);
                }
                activity.adapter.setEnableLoadMore(!activity.isLoading);
                ((ActivityTagDetailsBinding) activity.binding).srlHome.setRefreshing(false);
                activity.emptyView.showEmpty(activity.page == 1 && (items == null || items.size() == 0));
            } else {
                ArrayList<Integer> arrayList = new ArrayList<>();
                // Each item advances offset. A slot is taken at index 2 of page 1, or when offset
                // reaches spacing+1, and offset then restarts. Example: spacing 4, starting from
                // offset 0 on page 2, gives slots 4 and 9 among ten items.
                for (int i = 0; i < items.size(); i++) {
                    activity.offset++;
                    if ((activity.page == 1 && i == 2) || activity.offset == activity.serverConfig.getWallpaperDistanceAdCount() + 1) {
                        arrayList.add(i);
                        activity.offset = 0;
                    }
                }
                if (arrayList.size() > 0) {
                    // After slots are found, offset becomes the number of items after the last
                    // slot on this page. If that exceeds spacing+1 it becomes spacing+1 minus
                    // offset. Example: ten items, last slot 7, give 2.
                    activity.offset = items.size() - 1 - arrayList.get(arrayList.size() - 1);
                    if(activity.offset > activity.serverConfig.getWallpaperDistanceAdCount() + 1) {
                        activity.offset = activity.serverConfig.getWallpaperDistanceAdCount() + 1 - activity.offset;
                    }
                    if (activity.loader == null) {
                        activity.loader = new FeedAdRenderer(activity);
                    }
                    // One ad is requested per slot. The slot list and items go to
                    // TagFeedAdCallback, which publishes the page when ads load or fail.
                    activity.loader.loadFeedAds(arrayList.size(), "102715740", new TagFeedAdCallback(activity, arrayList, items));
                } else {
                    // No slot fell on this page, so it is published without ads, as on the ad-free
                    // path above.
                    if (activity.page == 1) {
                        activity.results.addAll(items);
                        activity.adapter.setNewData(activity.results);
                    } else {
                        activity.adapter.addData(items);
                    }
                    activity.adapter.setEnableLoadMore(!activity.isLoading);
                    ((ActivityTagDetailsBinding) activity.binding).srlHome.setRefreshing(false);
                    activity.emptyView.showEmpty(activity.page == 1 && (items == null || items.size() == 0));
                }
            }
        } else {
            // A missing or empty page turns load-more off; the empty view shows only on page 1.
            activity.adapter.loadMoreComplete();
            activity.adapter.setEnableLoadMore(false);
            activity.emptyView.showEmpty(activity.page == 1 && (items == null || items.size() == 0));
        }
    }

    @Override
    public void onFailure(String code, String msg, String jobId) {
        ((ActivityTagDetailsBinding) activity.binding).srlHome.setRefreshing(false);
        // Failure only stops the refresh and load-more spinners; page and results are left as they
        // were.
        activity.adapter.loadMoreComplete();
    }
}
