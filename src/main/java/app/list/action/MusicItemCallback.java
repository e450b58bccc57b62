/*
 * Ad-load callback for one row of MusicListAdapter, with the same flow as the head and home row
 * callbacks. onLoad differs only by checking the row's index before it removes anything.
 */
package app.list.action;

import android.view.ViewGroup;

import app.ad.callback.AdLoadListener;
import app.ad.callback.TouchListener;
import app.util2.ActivityUtils;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.MusicListAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;

public class MusicItemCallback implements AdLoadListener {

	public final MusicListAdapter adapter;
	public final BaseViewHolder holder;

	public MusicItemCallback(MusicListAdapter adapter, BaseViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onLoad() {
		// Removes the row only when its position lies in 0 to data.size() - 1. With 5 items, a
		// position of -1 or 5 is skipped rather than passed to removeItem.
		if (holder.getLayoutPosition() >= 0 && holder.getLayoutPosition() < adapter.data.size()) {
			adapter.removeItem(holder.getLayoutPosition());
		}
	}

	@Override
	public void success() {
		if (adapter.config.getTouchJump() == 1) {
			ActivityUtils.addInterceptView(
					adapter.mContext,
					(ViewGroup) holder.getView(R.id.container),
					100,
					new TouchListener() {
						@Override
						public void onTouch(float x, float y) {

						}
					}
			);
		}
	}

	@Override
	public void error() {
	}

}
