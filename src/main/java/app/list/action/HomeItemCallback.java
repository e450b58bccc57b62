/*
 * Ad-load callback for one row of HomeListAdapter, holding the adapter and the row's view holder.
 * onLoad removes that row at its current layout position, success may lay a touch-intercepting
 * view over the row's container, and error takes no action.
 */
package app.list.action;

import android.view.ViewGroup;

import app.ad.callback.AdLoadListener;
import app.ad.callback.TouchListener;
import app.util2.ActivityUtils;

import com.jaltaren.tietie.R;
import com.jaltaren.tietie.adapter.HomeListAdapter;
import com.jaltaren.tietie.base.recyclerviewbase.BaseViewHolder;

public class HomeItemCallback implements AdLoadListener {
    public final HomeListAdapter adapter;
    public final BaseViewHolder holder;

    public HomeItemCallback(HomeListAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onLoad() {
        // The layout position is taken at call time, so rows inserted or removed above since
        // binding are accounted for.
        adapter.removeItem(holder.getLayoutPosition());
    }
    @Override
    public void success() {
        // Any touch-jump value other than 1 leaves the row as it is. The listener given to the
        // intercept view has an empty body.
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
