/*
 * Read-only holder with no setters. getZhuantiList returns the stored list itself rather than a
 * copy, so a caller that appends to it also changes this object's list.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a topic's wallpapers. Filled by Gson from the server's content; until then the list
 * is null and isLastPage false.
 */
public class TagDetailsListBean implements Serializable {

    private boolean isLastPage;
    private ArrayList<MediaDetailsInfo> zhuantiList;

    public boolean isLastPage() {
        return isLastPage;
    }

    public ArrayList<MediaDetailsInfo> getZhuantiList() {
        return zhuantiList;
    }
}
