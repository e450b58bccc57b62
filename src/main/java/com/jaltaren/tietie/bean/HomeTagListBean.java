/*
 * Unlike the other page beans it has no isLastPage flag. getZhuantiList returns the stored list,
 * which is null when unset.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of topics. Filled by Gson from the server's content.
 */
public class HomeTagListBean implements Serializable {

    private ArrayList<WallpaperTagInfo> zhuantiList;

    public ArrayList<WallpaperTagInfo> getZhuantiList() {
        return zhuantiList;
    }
}
