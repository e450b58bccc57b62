/*
 * Shows the ad's dislike dialog on click, then attaches a DislikeListener bound to the owning
 * FeedAdRenderer.
 */
package ad.mediation;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class DislikeClickListener implements View.OnClickListener {
    public final TTAdDislike dislike;
    public final FeedAdRenderer owner;

    public DislikeClickListener(TTAdDislike ttAdDislike, FeedAdRenderer owner) {
        this.dislike = ttAdDislike;
        this.owner = owner;
    }

    @Override
    public final void onClick(View it) {
        dislike.showDislikeDialog();
        // A new callback object is set on every click, after the dialog has been shown.
        dislike.setDislikeInteractionCallback(new DislikeListener(owner));
    }
}
