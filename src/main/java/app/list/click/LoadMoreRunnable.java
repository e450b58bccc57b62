/*
 * Runnable that asks the adapter's loadMoreListener for more items. That listener must be set
 * before this runs.
 */
package app.list.click;

import com.jaltaren.tietie.base.recyclerviewbase.BaseQuickAdapter;

public class LoadMoreRunnable implements Runnable {

	public final BaseQuickAdapter adapter;

	public LoadMoreRunnable(BaseQuickAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void run() {
		adapter.loadMoreListener.onLoadMore();
	}

}
