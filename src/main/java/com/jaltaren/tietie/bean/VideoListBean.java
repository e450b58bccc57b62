/*
 * With no setters or constructor arguments, its fields are filled only by deserialization or
 * reflection. getVideoList returns the stored list itself, which is null while unfilled.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of videos. Filled by Gson from the server's content; until then the list
 * is null and isLastPage false.
 */
public class VideoListBean implements Serializable {

    private boolean isLastPage;
    private ArrayList<MediaDetailsInfo> videoList;

    public boolean isLastPage() {
        return isLastPage;
    }

    public ArrayList<MediaDetailsInfo> getVideoList() {
        return videoList;
    }
}
