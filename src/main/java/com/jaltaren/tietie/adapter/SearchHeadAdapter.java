/*
 * Binds each CategoryBean to a hot_search_layout row, loading its image with a corner radius of 8
 * and showing its name.
 */
package com.jaltaren.tietie.adapter;

import android.widget.ImageView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;
import com.jaltaren.tietie.bean.CategoryBean;

import java.util.List;

import app.media.image.ImageLoader;

public class SearchHeadAdapter extends BaseQuickAdapter {

    public SearchHeadAdapter(List<CategoryBean> data) {
        super(R.layout.hot_search_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        // The base adapter is used without type arguments, so items arrive as Object; the cast
        // assumes every item is a CategoryBean, as the constructor's list type implies.
        CategoryBean category = (CategoryBean) item;
        ImageView itemImage = (ImageView) helper.getView(R.id.iv_hottitle_img);
        ImageLoader.loadRoundedImage(mContext, 8, category.getImgUrl(), itemImage);
        helper.setText(R.id.hotsearch_name, category.getName());
    }
}
