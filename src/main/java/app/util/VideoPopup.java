/*
 * Popup of type 1 that shows popup_video with a VideoView and media controls. Its close view shows
 * a "remove" toast and dismisses it, and errors are ignored.
 */
package app.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.jaltaren.tietie.R;

public class VideoPopup extends BasePopup {

    public VideoView videoView;

    public VideoPopup(Context context) {
        super(context);
    }

    @Override
    public void setup() {
        super.setup();
        type = 1;
        inflate(R.layout.popup_video);
        View closePopup = findView(R.id.close);
        closePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(context, "remove", Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
        videoView = (VideoView) findView(R.id.videoView);
        // MediaController gives the video view on-screen play, pause and seek controls.
        videoView.setMediaController(new MediaController(context));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // VideoView.resume reopens the current video once playback has finished.
                videoView.resume();
            }
        });
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

            }
        });
    }

    @Override
    public void onError(Exception e) {

    }
}
