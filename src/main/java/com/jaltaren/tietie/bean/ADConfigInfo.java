/*
 * Holds one configuration record as plain string fields with matching getters and setters, and is
 * Serializable so it can be passed as a whole. Five getters, for appId, encourageId, infoStreamId,
 * insertId and screenId, never return null or an empty string: when the stored value is null or
 * empty, they return a fixed literal named after the field. The other getters return the field as
 * stored, so callers must handle null. The switch fields stay strings, and nothing here parses
 * them.
 */
package com.jaltaren.tietie.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class ADConfigInfo implements Serializable {

    private String applicationId;
    private String id;
    private String channel;
    private String projectName;
    private String appId;
    private String bookSwitch;
    private String insertId;
    private String videoSwitch;
    private String encourageId;
    private String screenId;
    private String infoStreamId;
    private String appSwitch;
    private String androidVersionCode;


    /**
     * Stored and returned as a string, so compare it numerically only after parsing it yourself.
     */
    public String getAndroidVersionCode() {
        return androidVersionCode;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so after setAppId(null) or setAppId("") this
     * returns "YOUR_APP_ID", while after setAppId("abc") it returns "abc".
     */
    public String getAppId() {
        return TextUtils.isEmpty(appId) ? "YOUR_APP_ID" : appId;
    }

    public String getAppSwitch() {
        return appSwitch;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getBookSwitch() {
        return bookSwitch;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * Same fallback as getAppId: a null or empty encourageId gives "YOUR_ENCOURAGE_ID".
     */
    public String getEncourageId() {
        return TextUtils.isEmpty(encourageId) ? "YOUR_ENCOURAGE_ID" : encourageId;
    }

    public String getId() {
        return id;
    }

    public String getInfoStreamId() {
        return TextUtils.isEmpty(infoStreamId) ? "YOUR_INFO_STREAM_ID" : infoStreamId;
    }

    public String getInsertId() {
        return TextUtils.isEmpty(insertId) ? "YOUR_INSERT_ID" : insertId;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getScreenId() {
        return TextUtils.isEmpty(screenId) ? "YOUR_SCREEN_ID" : screenId;
    }

    public String getVideoSwitch() {
        return videoSwitch;
    }

    public void setAndroidVersionCode(String androidVersionCode) {
        this.androidVersionCode = androidVersionCode;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSwitch(String appSwitch) {
        this.appSwitch = appSwitch;
    }

    public void setApplicationId(String applicationId) {
        this.applicationId = applicationId;
    }

    public void setBookSwitch(String bookSwitch) {
        this.bookSwitch = bookSwitch;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEncourageId(String encourageId) {
        this.encourageId = encourageId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInfoStreamId(String infoStreamId) {
        this.infoStreamId = infoStreamId;
    }

    public void setInsertId(String insertId) {
        this.insertId = insertId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

    public void setVideoSwitch(String videoSwitch) {
        this.videoSwitch = videoSwitch;
    }
}
