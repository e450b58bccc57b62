/*
 * Lists plain tag strings, writing each string unchanged into the tv_name view of an
 * item_details_tag row.
 */
package com.jaltaren.tietie.adapter;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;

import java.util.List;

public class MediaDetailsTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public MediaDetailsTagAdapter(List<String> data) {
        super(R.layout.item_details_tag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_name, item);
    }
}
