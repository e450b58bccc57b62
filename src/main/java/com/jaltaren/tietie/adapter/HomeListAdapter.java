/*
 * Renders the home feed, mixing media cards and feed ads. Item type 0 fills item_home with a
 * rounded thumbnail, a play icon, the like state and the like count. Item type 1 shows the item's
 * TTFeedAd in item_draw_ad's container through a FeedAdRenderer, with a HomeItemCallback that gets
 * this adapter and the holder. As in the other list adapters, the server config loads at
 * construction and is read again at bind time while it is null.
 */
package com.jaltaren.tietie.adapter;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.base.recyclerviewbase.BaseMultiItemQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;
import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.bean.MyAppServerConfigInfo;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.HashMap;
import java.util.List;

import ad.mediation.FeedAdRenderer;
import app.list.action.HomeItemCallback;
import app.util2.AccountPrefs;
import app.media.image.ImageLoader;

public class HomeListAdapter extends BaseMultiItemQuickAdapter<MediaDetailsInfo, BaseViewHolder> {
    public HashMap<Integer, TTFeedAd> adCache = new HashMap<>();
    public MyAppServerConfigInfo config;

    public HomeListAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_draw_ad);
        addItemType(0, R.layout.item_home);
        config = AccountPrefs.getAppConfigInfo(MyApplication.getContext());
    }


    @Override
    public void convert(BaseViewHolder helper, MediaDetailsInfo item) {
        if (config == null) {
            config = AccountPrefs.getAppConfigInfo(MyApplication.getContext());
        }
        final int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                // Resource type 0 marks a playable item: its thumbnail comes from getVisitUrl, and
                // the play icon is both selected and visible. Every other resource type loads
                // getImgUrl and hides the icon.
                ImageLoader.loadRoundedImage(this.mContext, 8, item.getResourceType() == 0 ? item.getVisitUrl(): item.getImgUrl(),
                        (ImageView) helper.getView(R.id.iv_thumb));
                helper.getView(R.id.iv_play).setSelected(item.getResourceType() == 0);
                helper.setVisible(R.id.iv_play, item.getResourceType() == 0);
                helper.getView(R.id.iv_like).setSelected(item.isLike());
                // The empty-string prefix turns the int count into text. For example, a likeCount
                // of 12 shows "12" on the like view, which is selected only when isLike is true.
                helper.setText(R.id.iv_like, ""+item.getLikeCount());
                break;
            case 1:
                if(item.getTtFeedAd() != null) {
                    // Unlike the music list, this adapter builds a new renderer for each ad bind
                    // rather than keeping one. The cast to Activity requires mContext to be an
                    // Activity.
                    FeedAdRenderer renderer = new FeedAdRenderer((Activity)this.mContext);
                    FrameLayout container = (FrameLayout) helper.getView(R.id.fl_feed_ad);
                    renderer.show(item.getTtFeedAd(), container, new HomeItemCallback(this, helper));
                }
                break;
            default:
                break;
        }

    }
}
