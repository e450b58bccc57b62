/*
 * Renders a ranked list of songs with feed ads among them. Song rows show the title, the singer
 * with the listen count, and a 1-based index. They also show like and ringtone buttons whose
 * clicks go to the adapter's child-click listener, and they are highlighted when their position
 * equals playPosition. Ad rows render their TTFeedAd through one shared FeedAdRenderer, which is
 * created on the first ad bind, and they also show an index. setRingPosition moves the ringtone
 * marker and refreshes both the old and the new row. playPosition is a plain field, so the caller
 * must notify rows itself after changing it.
 */
package com.jaltaren.tietie.adapter;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jaltaren.tietie.MyApplication;
import com.jaltaren.tietie.R;
import com.jaltaren.tietie.base.recyclerviewbase.BaseMultiItemQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;
import com.jaltaren.tietie.bean.MusicBean;
import com.jaltaren.tietie.bean.MyAppServerConfigInfo;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.HashMap;
import java.util.List;

import ad.mediation.FeedAdRenderer;
import app.list.action.MusicItemCallback;
import app.util2.AccountPrefs;
import app.media.image.ImageLoader;

public class MusicListAdapter extends BaseMultiItemQuickAdapter<MusicBean, BaseViewHolder> {
    public HashMap<Integer, TTFeedAd> adCache = new HashMap<>();
    public MyAppServerConfigInfo config;
    public FeedAdRenderer adHelper;
    /**
     * -1 means no row is marked. Both fields are compared against layout positions, and those
     * positions count ad rows too.
     */
    public int ringPosition = -1;
    public int playPosition = -1;

    public MusicListAdapter(List data) {
        super(data);
        addItemType(0, R.layout.item_music);
        addItemType(1, R.layout.item_music_ad);
        config = AccountPrefs.getAppConfigInfo(MyApplication.getContext());
    }


    @Override
    public void convert(BaseViewHolder holder, MusicBean item) {
        if (config == null) {
            config = AccountPrefs.getAppConfigInfo(MyApplication.getContext());
        }
        final int itemType = item.getItemType();
        switch (itemType) {
            case 0:
                holder.setText(R.id.tv_title, item.getMuTitle());
                holder.setText(R.id.tv_listen, item.getSigner() + " | " + item.getListenCount());
                // The number follows the layout position, so ad rows use up numbers as well. For
                // example, a song at position 4 shows "5" even if an ad sits before it.
                holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition()+1));
                holder.addOnClickListener(R.id.iv_like);
                holder.addOnClickListener(R.id.tv_ring);
                holder.setVisible(R.id.iv_playing, holder.getLayoutPosition() == playPosition);
                holder.getView(R.id.tv_title).setSelected(holder.getLayoutPosition() == playPosition);
                holder.getView(R.id.tv_index).setSelected(holder.getLayoutPosition() == playPosition);
                holder.getView(R.id.iv_music).setSelected(holder.getLayoutPosition() == playPosition);
                holder.getView(R.id.iv_like).setSelected(item.isLike());
                // The like view's selected state and its label, collected or not, both come from
                // isLike. The ringtone view does the same using ringPosition.
                holder.setText(R.id.iv_like, item.isLike() ? "已收藏" : "收藏");
                holder.getView(R.id.tv_ring).setSelected(ringPosition == holder.getLayoutPosition());
                holder.setText(R.id.tv_ring, ringPosition == holder.getLayoutPosition() ? "已设置" : "设为铃声");
                ImageLoader.loadRoundedImage(this.mContext, 8, item.getMuImg(),
                        (ImageView) holder.getView(R.id.iv_thumb));
                break;
            case 1:
                if(item.getTtFeedAd() != null) {
                    // The renderer is created lazily from the first ad row and then reused for
                    // every later ad. This requires mContext to be an Activity.
                    if(adHelper == null) {
                        adHelper = new FeedAdRenderer((Activity) this.mContext);
                    }
                    FrameLayout container = (FrameLayout) holder.getView(R.id.fl_feed_ad);
                    adHelper.show(item.getTtFeedAd(), container, new MusicItemCallback(this, holder));
                }
                holder.setText(R.id.tv_index, "" + (holder.getLayoutPosition()+1));
                break;
            default:
                break;
        }

    }

    /**
     * Does nothing if the position has not changed. Moving from 2 to 5 refreshes row 2, which
     * drops its set-as-ringtone state, and then row 5. Moving from -1 refreshes only the new row.
     */
    public void setRingPosition(int position) {
        if(ringPosition != position) {
            if(ringPosition != -1) {
                notifyItemChanged(ringPosition);
            }
            ringPosition = position;
            notifyItemChanged(position);
        }
    }
}
