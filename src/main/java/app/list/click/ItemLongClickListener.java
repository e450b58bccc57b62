/*
 * Long-click listener that returns true for every long press, telling the view the press was
 * handled, and takes no other action.
 */
package app.list.click;

import android.view.View;

import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;

public class ItemLongClickListener implements View.OnLongClickListener {

	public final BaseQuickAdapter adapter;
	public final BaseViewHolder holder;

	public ItemLongClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}

}
