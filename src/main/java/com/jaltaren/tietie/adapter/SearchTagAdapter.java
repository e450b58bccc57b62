/*
 * Shows each MediaDetailsInfo in a search_item_tag cell as its image alone, loaded with a corner
 * radius of 6; no text is bound.
 */
package com.jaltaren.tietie.adapter;

import android.widget.ImageView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;
import com.jaltaren.tietie.bean.MediaDetailsInfo;

import java.util.List;

import app.media.image.ImageLoader;

public class SearchTagAdapter extends BaseQuickAdapter {

    public SearchTagAdapter(List<MediaDetailsInfo> data) {
        super(R.layout.search_item_tag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every list item is a MediaDetailsInfo, as the constructor's list type
        // implies.
        MediaDetailsInfo info = (MediaDetailsInfo) item;
        ImageView itemImage = (ImageView) helper.getView(R.id.itemImage);
        ImageLoader.loadRoundedImage(mContext, 6,info.getImgUrl(), itemImage);
    }
}
