/*
 * Shows a list of plain strings as a numbered ranking, each row labelled with its position and its
 * text.
 */
package com.jaltaren.tietie.adapter;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;

public class SearchHotAdapter extends BaseQuickAdapter {

    protected SearchHotAdapter() {
        super(0, null);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        String name = (String) item;
        // Layout position 0 is shown as "1", so numbering starts from one.
        helper.setText(R.id.tv_hottitle, ""+(helper.getLayoutPosition()+1));
        helper.setText(R.id.tv_hotcontent,name);
    }
}
