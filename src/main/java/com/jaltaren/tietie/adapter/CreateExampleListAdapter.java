/*
 * Shows create-example entries as a title plus an image that is bundled with the app and found by
 * its resource name.
 */
package com.jaltaren.tietie.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;
import com.jaltaren.tietie.bean.CreateExampleBean;

import java.util.List;

public class CreateExampleListAdapter extends BaseQuickAdapter<CreateExampleBean, BaseViewHolder> {
    public CreateExampleListAdapter(List<CreateExampleBean> data) {
        super(R.layout.item_create_example, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CreateExampleBean item) {
        Context context = this.mContext;
        // The drawable name is built at bind time from the prefix "ic_create_example_" and
        // item.id, so id 3 resolves to ic_create_example_3. getIdentifier returns 0 when no
        // drawable with that name exists.
        int resId = context.getResources().getIdentifier("ic_create_example_"+item.id, "drawable", context.getPackageName());
        ImageView view = (ImageView) helper.getView(R.id.iv_thumb);
        view.setImageResource(resId);
        helper.setText(R.id.tv_title, item.name);
    }
}
