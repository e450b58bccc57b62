/*
 * Shows saved MediaDetailsInfo items as rounded image cells. Media type 0 is treated as video: it
 * uses the visit URL as the image source and shows a video mark, while other types use the image
 * URL. One shared selectedFlag sets the selected state of every cell's video mark, and each delete
 * view gets a listener holding the adapter, item and holder.
 */
package com.jaltaren.tietie.adapter;

import android.widget.ImageView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;
import com.jaltaren.tietie.bean.MediaDetailsInfo;

import java.util.List;

import app.list.action.SettingWallpaperDeleteListener;
import app.media.image.ImageLoader;

public class SettingWallpaperListAdapter extends BaseQuickAdapter {

    /**
     * One flag covers all rows rather than each item, and rows show a change only when they are
     * rebound.
     */
    public boolean selectedFlag = true;

    public SettingWallpaperListAdapter(List<MediaDetailsInfo> data) {
        super(R.layout.setting_item_tag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        MediaDetailsInfo detailsInfo = (MediaDetailsInfo) item;
        int mediaType = detailsInfo.getMediaType();
        String url = mediaType==0?detailsInfo.getVisitUrl():detailsInfo.getImgUrl();
        ImageView itemImage = (ImageView) helper.getView(R.id.itemImage);
        ImageLoader.loadRoundedImage(mContext, 8,url, itemImage);

        helper.setVisible(R.id.iv_videomark, mediaType==0);   //  0 视频
        /**
         * 选中状态
         */
        helper.getView(R.id.iv_videomark).setSelected(selectedFlag);

        helper.getView(R.id.item_delete).setOnClickListener(new SettingWallpaperDeleteListener(this, detailsInfo, helper));
    }
}
