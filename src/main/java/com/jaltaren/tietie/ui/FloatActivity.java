/*
 * Builds its single content view in code from the intent extras: either a VideoView or a
 * center-cropped ImageView that Glide loads from the path.
 */
package com.jaltaren.tietie.ui;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;

/**
 * Shown over the lock screen (LockScreenWindowService): the chosen wallpaper from the "path" extra,
 * a video ("mediaType" 0) played muted in a loop, or else an image. A tap closes it; without a path
 * it closes at once.
 */
public class FloatActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden so the media fills the window.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
        String path = getIntent().getStringExtra("path");
        if (TextUtils.isEmpty(path)) {
            finish();
            return;
        }
        View content;
        // A missing mediaType extra reads as 0, so the video branch is the default.
        if (getIntent().getIntExtra("mediaType", 0) == 0) {
            VideoView videoView = new VideoView(this);
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Looping and volume are set on the prepared MediaPlayer because VideoView has
                    // no methods for them.
                    mp.setLooping(true);
                    mp.setVolume(0f, 0f);
                }
            });
            videoView.setVideoPath(path);
            // Calling start before preparation ends is allowed; VideoView begins playback once the
            // media is ready.
            videoView.start();
            content = videoView;
        } else {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(path).into(imageView);
            content = imageView;
        }
        // The listener goes on the content view itself, which is the whole window.
        content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        setContentView(content);
    }
}
