/*
 * Binds wallpaper tags into item_hot_tag rows, each showing the tag's image with corner radius 8
 * and the tag's name.
 */
package com.jaltaren.tietie.adapter;

import android.widget.ImageView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;
import com.jaltaren.tietie.bean.WallpaperTagInfo;

import java.util.List;

import app.media.image.ImageLoader;

public class FindTagAdapter extends BaseQuickAdapter<WallpaperTagInfo, BaseViewHolder> {
    public FindTagAdapter(List<WallpaperTagInfo> data) {
        super(R.layout.item_hot_tag, data);
    }

    @Override
    public void convert(BaseViewHolder holder, WallpaperTagInfo item) {
        // The image URL and the name are both taken as given from the WallpaperTagInfo. The
        // context comes from mContext, which the base adapter holds.
        ImageLoader.loadRoundedImage(this.mContext, 8, item.getImgUrl(),
                (ImageView) holder.getView(R.id.iv_thumb));
        holder.setText(R.id.tv_name, item.getName());
    }
}
