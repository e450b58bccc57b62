/*
 * Holds the load-more footer's state number, which starts at 1, and shows or hides the footer's
 * loading, failure and end views through a view holder.
 */
package app.list.footer;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;

public final class FooterState {

	/** 加载更多状态 */
	public int state = 1;

	/** 加载中，加载失败，全部加载完毕 */
	public final void setLoadingVisible(BaseViewHolder helper, boolean state) {
		helper.setVisible(R.id.loading, state);
	}
	public final void setErrorVisible(BaseViewHolder helper, boolean state) {
		helper.setVisible(R.id.fail, state);
	}
	public final void setEndVisible(BaseViewHolder helper, boolean state) {
		helper.setVisible(R.id.end, state);
	}

}
