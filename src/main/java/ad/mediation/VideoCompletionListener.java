/*
 * When a feed ad's video finishes playing, reports completion to the owner's custom video
 * reporter.
 */
package ad.mediation;

import android.media.MediaPlayer;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public final class VideoCompletionListener implements MediaPlayer.OnCompletionListener {
    public final FeedAdRenderer owner;

    public VideoCompletionListener(FeedAdRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        // The reporter is read when completion happens, so one assigned after construction is
        // still used. A null reporter skips the report.
        TTFeedAd.CustomizeVideo customVideo = owner.customVideo;
        if (customVideo != null) {
            customVideo.reportVideoFinish();
        }
    }
}
