package app.list.action;

import com.jaltaren.tietie.adapter.SettingMusicListAdapter;

import util.JsonUtil;

/**
 * Plays the audio of one setting-music item, given by a position fixed at construction.
 */
public class SettingMusicPlayRunnable implements Runnable {

    public final SettingMusicListAdapter adapter;
    public final int position;

    public SettingMusicPlayRunnable(SettingMusicListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        // The adapter's data is read when run, so the position must still be in range then.
        JsonUtil.playAudio(
                adapter.data.get(position).getAudioUrl(),
                adapter.mContext
        );
    }

}
