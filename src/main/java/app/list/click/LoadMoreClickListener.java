/*
 * Click handler for the load-more footer. Only when the footer state is 3 does it reset the state
 * to 1 and redraw the footer item.
 */
package app.list.click;

import android.view.View;

import app.list.footer.FooterState;

import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;

public class LoadMoreClickListener implements View.OnClickListener {

	public final BaseQuickAdapter adapter;

	public LoadMoreClickListener(BaseQuickAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		FooterState footerState = adapter.footerState;
		if (footerState.state == 3) {

			// 重置底部状态并刷新底部项
			footerState.state = 1;
			// Index data.size() is the slot right after the last data row; with 10 rows, the
			// footer is item 10.
			adapter.notifyItemChanged(adapter.data.size());

		}
	}
}
