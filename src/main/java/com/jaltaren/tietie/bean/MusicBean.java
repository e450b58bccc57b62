/*
 * Describes one music list item (title, audio URL, image, description, type, singer and listen
 * count) plus an optional TTFeedAd. getItemType returns layoutType, so a multi-type list picks
 * each item's view from the value passed to MusicBean(int) or setLayoutType; the no-arg
 * constructor leaves it at 0. Unlike MediaDetailsInfo, every getter here returns its field as
 * stored, with no fallback.
 */
package com.jaltaren.tietie.bean;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import app.list.multitype.MultiItem;

import java.io.Serializable;

public class MusicBean implements Serializable, MultiItem {

    private String id;
    private String muTitle;
    private String audioUrl;
    private String muImg;
    private String muDesc;
    /**
     * An int that stays 0 until setMuType is called.
     */
    private int muType;
    private String signer;
    /**
     * Kept as a string and returned unchanged, so null or "" reaches callers as is, with no "0"
     * default.
     */
    private String listenCount;
    private boolean isLike;

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    private int layoutType = 0;

    public MusicBean(int layoutType) {
        this.layoutType = layoutType;
    }

    public MusicBean() {
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    public String getId() {
        return id;
    }

    public String getListenCount() {
        return listenCount;
    }

    public String getMuDesc() {
        return muDesc;
    }

    public String getMuImg() {
        return muImg;
    }

    public String getMuTitle() {
        return muTitle;
    }

    public int getMuType() {
        return muType;
    }

    public String getSigner() {
        return signer;
    }

    public boolean isLike() {
        return isLike;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    public void setListenCount(String listenCount) {
        this.listenCount = listenCount;
    }

    public void setMuDesc(String muDesc) {
        this.muDesc = muDesc;
    }

    public void setMuImg(String muImg) {
        this.muImg = muImg;
    }

    public void setMuTitle(String muTitle) {
        this.muTitle = muTitle;
    }

    public void setMuType(int muType) {
        this.muType = muType;
    }

    public void setSigner(String signer) {
        this.signer = signer;
    }

    @Override
    public int getItemType() {
        return layoutType;
    }

    /**
     * Null unless setTtFeedAd is called; nothing here ties it to layoutType.
     */
    private TTFeedAd ttFeedAd;

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }

    public void setTtFeedAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }
}
