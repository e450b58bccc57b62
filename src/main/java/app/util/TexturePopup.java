/*
 * Half-transparent popup of type 2 that shows either a muted, looping video on a TextureView or a
 * still cover image for a path. setup inflates the layout and finds both views, then the
 * constructor chooses the mode. In video mode, the texture becoming available starts a
 * PlayerThread that plays into it, and destroying the texture releases the Surface and the player.
 */
package app.util;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;

import com.jaltaren.tietie.R;

import java.io.File;
import com.bumptech.glide.Glide;

public class TexturePopup extends BasePopup implements TextureView.SurfaceTextureListener {

    public TextureView textureView;
    public View frame;
    public ImageView coverImage;
    public String path = null;
    public MediaPlayer player;
    public Surface surface;

    public TexturePopup(Context context, String path, int type) {
        super(context);
        this.path = path;
        // The constructor's type parameter hides the type field, so this reads the argument. Given
        // both views, 0 picks video, and any other value loads path as an image with Glide.
        if (coverImage != null && textureView != null) {
            if (type == 0) {
                coverImage.setVisibility(View.GONE);
                textureView.setSurfaceTextureListener(this);
            } else {
                coverImage.setVisibility(View.VISIBLE);
                Glide.with(this.context).load(this.path).into(this.coverImage);
            }
        }
    }

    @Override
    public void setup() {
        super.setup();
        type = 2;
        frame = inflate(R.layout.popup_texture);
        frame.setAlpha(0.5f);
        textureView = (TextureView) findView(R.id.videoView);
        coverImage = (ImageView) findView(R.id.coverImage);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Kept in a field so PlayerThread can give it to the player and onSurfaceTextureDestroyed
        // can release it.
        this.surface = new Surface(surface);
        PlayerThread player = new PlayerThread();
        player.start();
    }

    public class PlayerThread extends Thread {
        @Override
        public void run() {
            try {
                File file = new File(path);

                player = new MediaPlayer();

                // The path is used as a local file. Any failure in this block is printed and
                // passed to onError, which ignores it here.
                player.setDataSource(file.getAbsolutePath());

                player.setSurface(surface);

                //setLooping（）可以设置是否循环播放。
                player.setLooping(true);

                player.setAudioStreamType(AudioManager.STREAM_MUSIC);
                // Setting both channels to 0 mutes the audio.
                player.setVolume(0, 0);

                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        player.start();
                    }
                });
                // prepare() blocks until the media is ready, so it runs on this worker thread
                // rather than the caller's.
                player.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                onError(e);
            }
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, final int width, final int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        System.out.println("onSurfaceTextureDestroyed onSurfaceTextureDestroyed");
        this.surface.release();
        this.surface = null;
        // The player thread may not have made the player yet.
        if (player != null) {
            player.stop();
            player.release();
        }
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onError(Exception e) {

    }

}
