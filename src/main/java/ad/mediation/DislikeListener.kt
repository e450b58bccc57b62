/*
 * Handles the ad dislike dialog: picking a reason empties the renderer's container and calls its
 * listener's onLoad, while cancel and show only log.
 */
package ad.mediation

import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdDislike

class DislikeListener(val adContainer: FeedAdRenderer) : TTAdDislike.DislikeInteractionCallback {
    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
        Log.i("mediationAd", "点击 $value")
        //用户选择不喜欢原因后，移除广告展示
        adContainer.getContainer().removeAllViews()
        adContainer.listener?. onLoad()
    }

    override fun onCancel() {
        Log.i("mediationAd", "dislike 点击了取消")
    }

    override fun onShow() {
        Log.i("mediationAd", "dislike 点击show")
    }
}
