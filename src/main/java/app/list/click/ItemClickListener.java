/*
 * Click listener that passes a click on a row view to the owning BaseQuickAdapter's
 * onItemClickListener, together with the row's layout position.
 */
package app.list.click;

import android.view.View;

import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;

public class ItemClickListener implements View.OnClickListener {

	public final BaseQuickAdapter adapter;
	public final BaseViewHolder holder;

	public ItemClickListener(BaseQuickAdapter adapter, BaseViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View v) {
		// Nothing happens if no item click listener is set on the adapter.
		if (adapter.onItemClickListener != null && holder != null) {
			int position = holder.getLayoutPosition();
			// A negative position ends the click here, so the listener is not called with, say,
			// -1.
			if (position < 0) {
				return;
			}
			adapter.onItemClickListener.onItemClick(adapter, v, holder.getLayoutPosition());
		}
	}

}
