/*
 * Reports MediaPlayer errors to the owner's custom video reporter, including the playback position
 * and the error codes.
 */
package ad.mediation;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.bytedance.sdk.openadsdk.TTFeedAd;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final FeedAdRenderer owner;

    public VideoErrorListener(FeedAdRenderer owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        TTFeedAd.CustomizeVideo cv = owner.customVideo;
        if (cv != null) {
            VideoView videoView = owner.videoView;
            // The owner's videoView must be set whenever customVideo is set, or this call fails on
            // null.
            cv.reportVideoError(videoView.getCurrentPosition(), what, extra);
        }
        // Returning false means the error is not treated as handled. MediaPlayer then calls its
        // completion listener, if one is set.
        return false;
    }
}
