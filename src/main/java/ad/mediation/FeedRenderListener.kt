/*
 * Reacts to render and interaction events for one feed ad shown inside a FeedAdRenderer. A
 * successful render registers the dislike dialog, moves the ad view into the renderer's container
 * and signals success, and a failed render signals error. Clicks and impressions are reported
 * through ActivityUtils.reportAdEvent with the ECPM info when a mediation manager is present; the
 * last argument is 1 for a click and 0 for a show. The nested dislike callback clears the
 * container once a reason is picked.
 */
package ad.mediation

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import app.util2.ActivityUtils

class FeedRenderListener(
    val feedAd: TTFeedAd,
    val adContainer: FeedAdRenderer
) :
    MediationExpressRenderListener {
    override fun onAdClick() {
        Log.i("mediationAd", "onAdClick")
        //点击上报
        if (feedAd.mediationManager != null) {
            val showEcpmInfo = feedAd.mediationManager.showEcpm
            ActivityUtils.reportAdEvent(
                null,
                showEcpmInfo,
                1,
                1
            )
        }
    }

    override fun onAdShow() {
        //展示上报
        if (feedAd.mediationManager != null) {
            val showEcpmInfo = feedAd.mediationManager.showEcpm
            ActivityUtils.reportAdEvent(
                null,
                showEcpmInfo,
                1,
                0
            )
        }
        Log.i("mediationAd", "onAdShow")
        val info = feedAd.mediaExtraInfo
        Log.i("mediationAd", "ad mediaExtraInfo $info")
    }

    override fun onRenderFail(view: View?, msg: String?, code: Int) {
        Log.i("mediationAd", "onRenderFail")//渲染失败回调
        adContainer.listener?.error()
    }

    override fun onRenderSuccess(view: View?, width: Float, height: Float, isSuccess: Boolean) {
        Log.i("mediationAd", "onRenderSuccess")//渲染成功回调
        //设置dislike弹窗
        feedAd.setDislikeCallback(adContainer.context, FeedDislikeListener(adContainer))
        //获取广告view
        val adView = feedAd.adView
        // If the ad view is null, the container is left untouched and no success is signalled, so
        // the listener hears neither success nor error.
        if (adView != null) {
            //调用addView之前，请把adView从其父容器中移除
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            adContainer.getContainer().addView(feedAd.adView)
            adContainer.listener?.success()
        }
    }

    class FeedDislikeListener(val adContainer: FeedAdRenderer) :
        TTAdDislike.DislikeInteractionCallback {
        override fun onSelected(position: Int, value: String?, enforce: Boolean) {
            Log.i("mediationAd", "express 点击 $value")
            //用户选择不喜欢原因后，移除广告展示
            adContainer.getContainer().removeAllViews()
            adContainer.listener?. onLoad()
        }

        override fun onCancel() {
            Log.i("mediationAd", "express dislike 点击了取消")
        }

        override fun onShow() {
            Log.i("mediationAd", "express dislike 点击show")
        }
    }
}
