/*
 * Holds one page of MusicBean items and a flag marking the last page.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class MusicListBean implements Serializable {
    private ArrayList<MusicBean> musicList;

    /**
     * Returns false until setLastPage(true) is called; the list stays null until setMusicList
     * runs.
     */
    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    private boolean isLastPage;

    public ArrayList<MusicBean> getMusicList() {
        return musicList;
    }

    public void setMusicList(ArrayList<MusicBean> musicList) {
        this.musicList = musicList;
    }

}
