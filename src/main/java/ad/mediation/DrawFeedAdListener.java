/*
 * Places loaded draw feed ads into the media details pager. It casts the callback to
 * MediaDetailsActivity.DrawAdCallback and then updates that activity's list, ad map and current
 * position directly. When the load succeeds or fails, the pager is either refreshed or built for
 * the first time.
 */
package ad.mediation;

import android.util.Log;

import com.jaltaren.tietie.bean.MediaDetailsInfo;
import com.jaltaren.tietie.databinding.ActivityMediaDetailsBinding;
import com.jaltaren.tietie.ui.home.MediaDetailsActivity;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.List;

import app.ad.callback.DrawAdLoadCallback;

/**
 * Draw信息流广告，加载回调监听
 */
public class DrawFeedAdListener implements TTAdNative.DrawFeedAdListener {
    public final AdNativeHolder holder;
    /**
     * The methods below cast this to MediaDetailsActivity.DrawAdCallback. Any other
     * DrawAdLoadCallback would throw a ClassCastException.
     */
    public final DrawAdLoadCallback callback;

    public DrawFeedAdListener(AdNativeHolder holder, DrawAdLoadCallback callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
        // An empty result returns before the pager is refreshed or built, unlike onError.
        if (ads.isEmpty()) {
            Log.d("DrawAD", " ad is null!");
            return;
        }

        Log.d("DrawAD", "onNativeExpressAdLoad");

        if (callback != null) {
            MediaDetailsActivity.DrawAdCallback adCallback = (MediaDetailsActivity.DrawAdCallback) callback;
            // Position i pairs with ad i. Extra positions beyond the ad count are skipped, and so
            // are null ads or ads without a view.
            for (int i = 0; i < adCallback.positions.size(); i++) {
                if (i < ads.size() && ads.get(i) != null && (ads.get(i)).getAdView() != null) {
                    adCallback.activity.drawAdViews.put(adCallback.positions.get(i), ads.get(i));
                    // A placeholder item is inserted, which shifts later items. Positions are
                    // applied in list order, so each one indexes the list as it stands after the
                    // earlier inserts.
                    adCallback.activity.mediaList.add(adCallback.positions.get(i), new MediaDetailsInfo(1));
                    // This keeps the same item current. For example, with current item 5, an
                    // insert at 3 or at 5 moves it to 6, and an insert at 7 leaves it at 5.
                    if (adCallback.activity.currentPosition >= 0 && adCallback.activity.currentPosition >= adCallback.positions.get(i))
                        adCallback.activity.currentPosition += 1;
                    System.out.println("drawAD 填充位置====" + adCallback.positions.get(i));
                }
            }
            // An existing adapter only gets the new items and the restored current page. Otherwise
            // the pager is built from the updated list.
            if (adCallback.activity.isAdapterCreated) {
                adCallback.activity.pagerAdapter.setItems(adCallback.activity.mediaList);
                ((ActivityMediaDetailsBinding) adCallback.activity.binding).viewPager.setCurrentItem(adCallback.activity.currentPosition, false);
            } else {
                adCallback.activity.initViewPager();
            }
        }
    }

    @Override
    public void onError(int i, String s) {
        Log.d("DrawAD", "load draw ad error:i=" + i + ",msg=" + s);
        // On a load error, the pager is still refreshed or built, so the media show without ads.
        if (callback != null) {
            MediaDetailsActivity.DrawAdCallback adCallback = (MediaDetailsActivity.DrawAdCallback) callback;
            if (adCallback.activity.isAdapterCreated) {
                adCallback.activity.pagerAdapter.setItems(adCallback.activity.mediaList);
            } else {
                adCallback.activity.initViewPager();
            }
        }
    }
}
