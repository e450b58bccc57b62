/*
 * Getters only, no setters. getTouxiangList hands out the stored list itself rather than a copy,
 * so a caller that adds to it changes this page's list.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of head images. Filled by Gson from the server's content; until then the list
 * is null and isLastPage false.
 */
public class HeadListBean implements Serializable {

    private boolean isLastPage;
    private ArrayList<MediaDetailsInfo> touxiangList;

    public boolean isLastPage() {
        return isLastPage;
    }

    public ArrayList<MediaDetailsInfo> getTouxiangList() {
        return touxiangList;
    }
}
