/*
 * Describes one page of MediaDetailsInfo results with total, pageSize and page counts and an
 * isLastPage flag, all set through setters.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ImageListBean implements Serializable {

    private int total;
    private int pageSize;
    private int page;
    /**
     * The accessors are isLastPage and setLastPage, so under JavaBean naming the boolean property
     * is lastPage, not isLastPage.
     */
    private boolean isLastPage;
    /**
     * Null until setPhotoList runs; getPhotoList returns this same list object.
     */
    private ArrayList<MediaDetailsInfo> photoList;

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public ArrayList<MediaDetailsInfo> getPhotoList() {
        return photoList;
    }

    public int getTotal() {
        return total;
    }

    public boolean isLastPage() {
        return isLastPage;
    }

    public void setLastPage(boolean lastPage) {
        isLastPage = lastPage;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setPhotoList(ArrayList<MediaDetailsInfo> photoList) {
        this.photoList = photoList;
    }


    public void setTotal(int total) {
        this.total = total;
    }

}
