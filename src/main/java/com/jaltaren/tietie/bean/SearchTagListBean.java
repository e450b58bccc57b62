/*
 * Carries two lists of WallpaperTagInfo with plain accessors. The lists are stored and returned by
 * reference, so changes a caller makes appear here, and either list is null until it is set.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchTagListBean implements Serializable {
    private ArrayList<WallpaperTagInfo> hotZhuantiList;
    private ArrayList<WallpaperTagInfo> jingxuanZhuantiList;

    public ArrayList<WallpaperTagInfo> getHotZhuantiList() {
        return hotZhuantiList;
    }

    public ArrayList<WallpaperTagInfo> getJingxuanZhuantiList() {
        return jingxuanZhuantiList;
    }

    public void setHotZhuantiList(ArrayList<WallpaperTagInfo> hotZhuantiList) {
        this.hotZhuantiList = hotZhuantiList;
    }

    public void setJingxuanZhuantiList(ArrayList<WallpaperTagInfo> jingxuanZhuantiList) {
        this.jingxuanZhuantiList = jingxuanZhuantiList;
    }
}
