/*
 * Binds saved wallpaper entries into item_collect_wallpaper rows: a rounded thumbnail, a play
 * marker, and a delete button whose clicks go to the adapter's child-click listener.
 */
package com.jaltaren.tietie.adapter;

import android.widget.ImageView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;
import com.jaltaren.tietie.bean.MediaDetailsInfo;

import java.util.List;

import app.media.image.ImageLoader;

public class CollectWallpaperListAdapter extends BaseQuickAdapter<MediaDetailsInfo, BaseViewHolder> {
    public int displayType = 0;

    public CollectWallpaperListAdapter(List<MediaDetailsInfo> data, int type) {
        super(R.layout.item_collect_wallpaper, data);
        this.displayType = type;
    }

    @Override
    public void convert(BaseViewHolder holder, MediaDetailsInfo item) {
        // With displayType 0 the thumbnail comes from getVisitUrl and the play icon is selected.
        // Any other type loads getImgUrl and leaves the icon unselected. The same type applies to
        // every row.
        ImageLoader.loadRoundedImage(this.mContext, 8, displayType == 0 ? item.getVisitUrl(): item.getImgUrl(),
                (ImageView) holder.getView(R.id.iv_thumb));
        holder.getView(R.id.iv_play).setSelected(displayType == 0);
        holder.addOnClickListener(R.id.iv_delete);
    }
}
