/*
 * Media prepared listener whose callback does nothing.
 */
package app.util;

import android.media.MediaPlayer;

public class PreparedListener implements MediaPlayer.OnPreparedListener {

    @Override
    public void onPrepared(MediaPlayer mp) {

    }
    
}
