/*
 * Describes one media list item: image, video, visit and audio URLs with author, like and VIP
 * data, and optionally a TTFeedAd with an ad id. getItemType returns layoutType, so a multi-type
 * list chooses each item's view from the value passed to the int constructor or to setLayoutType.
 * Several getters derive their result: the URL getters fall back to imgUrl or movUrl when their
 * own field is empty, getResourceType and getType parse strings and give 0 for empty ones, and
 * getLikeCount defaults to "0".
 */
package com.jaltaren.tietie.bean;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import app.list.multitype.MultiItem;

import java.io.Serializable;

public class MediaDetailsInfo implements Serializable, MultiItem {

    /**
     * Stays 0 for the no-arg and String constructors; only the int constructor or setLayoutType
     * change it.
     */
    private int layoutType = 0;

    private String id;
    private String resourceType;
    private String type;
    private String movUrl;
    private String imgUrl;
    private String visitUrl;
    private long duration;
    private String likeCount;
    private boolean isLike;
    private String remark;
    private String smallUrl;
    private String authorName;
    private String ahthorAvatar;
    private String title;
    private String isVip;
    private String  audioUrl;

    public String getAudioUrl() {
        return audioUrl;
    }

    public void setAudioUrl(String audioUrl) {
        this.audioUrl = audioUrl;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    public MediaDetailsInfo(int layoutType) {
        this.layoutType = layoutType;
    }

    public String getIsVip() {
        return isVip;
    }

    public void setIsVip(String isVip) {
        this.isVip = isVip;
    }

    public String  getTitle() {
        return title;
    }

    public void setTitle( String  title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return layoutType;
    }
    private TTFeedAd ttFeedAd;

    public TTFeedAd getTtFeedAd() {
        return ttFeedAd;
    }

    public void setTtFeedAd(TTFeedAd ttFeedAd) {
        this.ttFeedAd = ttFeedAd;
    }
    public String getmAdId() {
        return mAdId;
    }

    public void setmAdId(String mAdId) {
        this.mAdId = mAdId;
    }

    private String mAdId;


    public String getAhthorAvatar() {
        return ahthorAvatar;
    }

    public String getAuthorName() {
        return authorName;
    }

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    /**
     * When imgUrl is null or empty, this returns movUrl, which may itself be null, so a video-only
     * item still yields a URL here.
     */
    public String getImgUrl() {
        if (!TextUtils.isEmpty(imgUrl)){
            return imgUrl;
        }else {
            return movUrl;
        }
    }

    public int getMediaType() {
        return mediaType;
    }

    /**
     * Checks movUrl, then imgUrl; if both are empty, it returns movUrl as stored, so the result is
     * null or "" only when neither URL is set.
     */
    public String getMovUrl() {
        if (!TextUtils.isEmpty(movUrl)){
            return movUrl;
        }else if (!TextUtils.isEmpty(imgUrl)){
            return imgUrl;
        }else {
            return movUrl;
        }
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    // an imgUrl ending in "mp4" forces resource type 0
    public int getResourceType() {
        // A null or empty resourceType also gives 0; otherwise the string is parsed, so
        // non-numeric text throws NumberFormatException. Example: resourceType "2" with imgUrl
        // "x.mp4" returns 0, and with imgUrl "x.jpg" returns 2.
        if (TextUtils.isEmpty(resourceType)||(!TextUtils.isEmpty(imgUrl)&&imgUrl.endsWith("mp4"))){
            return 0;
        }else {
            return Integer.parseInt(resourceType);
        }

    }

    public String getSmallUrl() {
        return smallUrl;
    }

    public int getType() {
        // A null or empty type gives 0, "3" gives 3, and non-numeric text throws
        // NumberFormatException from parseInt.
        if (TextUtils.isEmpty(type)){
            return 0;
        }else {
            return Integer.parseInt(type);
        }

    }

    /**
     * Falls back to imgUrl when visitUrl is empty, but unlike getMovUrl it never falls back to
     * movUrl.
     */
    public String getVisitUrl() {
        if (!TextUtils.isEmpty(visitUrl)){
            return visitUrl;
        }else if (!TextUtils.isEmpty(imgUrl)){
            return imgUrl;
        }else {
            return visitUrl;
        }
    }

    public boolean isLike() {
        return isLike;
    }

    public void setAhthorAvatar(String ahthorAvatar) {
        this.ahthorAvatar = ahthorAvatar;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLike(boolean like) {
        isLike = like;
    }

    /**
     * mediaType is a plain int, separate from resourceType and type, and getMediaType returns it
     * with no fallback.
     */
    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setMovUrl(String movUrl) {
        this.movUrl = movUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setSmallUrl(String smallUrl) {
        this.smallUrl = smallUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVisitUrl(String visitUrl) {
        this.visitUrl = visitUrl;
    }
    public String getLikeCount() {
        // Keeps the count non-empty: null or "" becomes "0", and any other text is returned
        // unchanged, without parsing.
        if (TextUtils.isEmpty(likeCount)){
            return "0";
        }else {
            return likeCount;
        }

    }
    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }
    /**
     * Starts false under every constructor; only setPostWatch changes it.
     */
    private boolean isPostWatch = false;
    public boolean isPostWatch() {
        return isPostWatch;
    }

    public void setPostWatch(boolean postWatch) {
        isPostWatch = postWatch;
    }

    public MediaDetailsInfo() {
    }

    /**
     * Sets only imgUrl, so getMovUrl and getVisitUrl both fall back to it until their own fields
     * are set.
     */
    public MediaDetailsInfo(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * 媒体类型
     */
    private int mediaType;

    private String name;
}
