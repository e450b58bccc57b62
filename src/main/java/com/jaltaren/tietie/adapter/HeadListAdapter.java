/*
 * Renders a mixed list of head images and feed ads. Item type 0 binds a rounded thumbnail with
 * radius 6 into item_list_head_details. Item type 1 renders the item's TTFeedAd into the container
 * in item_ad_feed, through a FeedAdRenderer and a HeadItemCallback that receives this adapter and
 * the holder. The server config is read from AccountPrefs at construction and read again during
 * binding for as long as it is still null.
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
import app.list.action.HeadItemCallback;
import app.util2.AccountPrefs;
import app.media.image.ImageLoader;

public class HeadListAdapter extends BaseMultiItemQuickAdapter<MediaDetailsInfo, BaseViewHolder> {
    public HashMap<Integer, TTFeedAd> adCache = new HashMap<>();
    public MyAppServerConfigInfo config;

    /**
     * The raw List must hold MediaDetailsInfo items, because convert receives them typed. Each
     * item's getItemType picks one of the two layouts registered here.
     */
    public HeadListAdapter(List data) {
        super(data);
        addItemType(1, R.layout.item_ad_feed);
        addItemType(0, R.layout.item_list_head_details);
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
                ImageLoader.loadRoundedImage(this.mContext, 6, item.getImgUrl(),
                        (ImageView) helper.getView(R.id.iv_thumb));
                break;
            case 1:
                // A row whose ad is null keeps its layout but shows no ad. The cast requires the
                // adapter's context to be an Activity, otherwise binding throws
                // ClassCastException. A new renderer is created for every ad bind.
                if(item.getTtFeedAd() != null) {
                    FeedAdRenderer renderer = new FeedAdRenderer((Activity)this.mContext, "YOUR_FEED_AD_CODE_ID");
                    FrameLayout container = (FrameLayout) helper.getView(R.id.fl_feed_ad);
                    renderer.show(item.getTtFeedAd(), container, new HeadItemCallback(this, helper));
                }
                break;
            default:
                break;
        }

    }
}
