/*
 * Runnable that plays, through JsonUtil.playAudio, the audio URL of the MusicListAdapter item at a
 * fixed position.
 */
package app.list.action;

import com.jaltaren.tietie.adapter.MusicListAdapter;

import util.JsonUtil;

public class MusicPlayRunnable implements Runnable {

    public final MusicListAdapter adapter;
    public final int position;

    public MusicPlayRunnable(MusicListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void run() {
        // The item is looked up when run, not when built, so a list changed in between may hold
        // another item, or none, at that index.
        JsonUtil.playAudio(
                adapter.data.get(position).getAudioUrl(),
                adapter.mContext
        );
    }

}
