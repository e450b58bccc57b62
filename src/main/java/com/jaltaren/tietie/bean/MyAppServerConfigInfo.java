/*
 * Holds server-supplied configuration as raw strings and parses each one on read, falling back to
 * a fixed default when the string is null or empty. Setters store text unchanged. Getters call
 * Integer.parseInt or Long.parseLong, so non-numeric text throws NumberFormatException only when
 * it is read. The value field works as a master switch: every canShow* check,
 * getDetailsGuideStatus and getSignMemStatus consult getValue() before any per-feature flag. The
 * canShow* checks treat 0 as allowed.
 */
package com.jaltaren.tietie.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable, so every field must be serializable too; all of them are Strings.
 */
public class MyAppServerConfigInfo implements Serializable {
    /**
     * These four fields are returned exactly as stored, with no parsing and no default, so they
     * can be null.
     */
    private String codeVersion;
    private String id;
    private String phoneNumber;
    private String type;
    /**
     * 延迟时间
     */
    private String delayTime;

    /**
     * 屏蔽详情页广告倍率(6+1)次
     */
    private String detailsDistanceADCount;

    private String detailsGuideStatus;
    /**
     * 强制播放广告次数，默认4次
     */
    private String forceAdICount;
    /**
     * 强制登录（1强制登录 0不强制登录）
     */
    private String forceLogin;
    /**
     * 是否弹出开通以后回到首页
     */
    private String goHomeBeVip;
    private String goPay;
    private String openScreenAd;
    /**
     * 页面广告模式1最强模式 2常规模式，0训练模式
     */
    private String value;
    /**
     * Read through getSplashStatus, which falls back to 2 rather than the usual 0.
     */
    private String splashStatus;
    /**
     * Read through getShowGame, which falls back to 1.
     */
    private String showGame;
    private String touchJump;

    /**
     * 是否显示签到     1显示       0不显示
     */
    private String showSign;

    /**
     * 判断是否为签到会员  1：不是 0:是签到会员
     */
    private String signMemStatus;
    /**
     * 是否弹开通会员彩带
     */
    private String showBounced;

    /**
     * 首次开通会员是否实时支付
     */
    private String becomeVipType;
    /**
     * 开通会员为免登录：1免登录 0不免登录
     */
    private String loginByPhoneAtFirst;
    private String insertScreenAd;
    /**
     * 弹出vip引导界面（强制弹出开通vip）
     */
    private String autoPay;
    /**
     * 领券弹框显示
     */
    private String sendCoupon;
    /**
     * Read through getRingDistanceAdCount, which adds one to the stored number.
     */
    private String ringDistanceAdCount;

    /**
     * Read through getWallpaperDistanceAdCount as stored, with no added one.
     */
    private String wallpaperDistanceAdCount;

    private String headImageDistanceAdCount;

    /**
     * Unlike most fields, getIspStatus returns this text unparsed.
     */
    private String ispStatus;
    /**
     * 渠道审核状态
     */
    private String provinceStatus;

    /**
     * 新手引导类型：1详情引导，2新用户开通会员，3新用户免费使用
     */
    private String firstGuideType;

    /**
     * 信息流广告开关  0展示
     */
    private String infoStreamAd;

    /**
     * 视频广告开关  0展示
     */
    private String videoAd;

    /**
     * 整体插屏广告时长
     */
    private String wholeInterstitialTime;

    /**
     * The stored detailsGuideStatus string plays no part in the result, which is derived from the
     * other fields. It returns 0 only when firstGuideType parses to 1 and value parses to 0. For
     * example, firstGuideType "1" with an empty value gives 1 and 0, so the result is 0. An empty
     * firstGuideType gives 0, so the result is 1.
     */
    public int getDetailsGuideStatus() {
        //强制新手开启
        if (getFirstGuideType() == 1 && getValue() == 0) {
            return 0;
        }
        return 1;
    }

    /**
     * Null or empty maps to 0, which matches none of the guide types 1 to 3 tested in this class.
     * As a result, canShowNewUserBeVip and canShowNewUserFreeUsed are both false and
     * getDetailsGuideStatus returns 1.
     */
    public int getFirstGuideType() {
        if (TextUtils.isEmpty(firstGuideType)) {
            return 0;
        }
        return Integer.parseInt(firstGuideType);
    }

    /**
     * 详情页倍率
     */
    public int getDetailsDistanceADCount() {
        if (TextUtils.isEmpty(detailsDistanceADCount)) {
            return 7;
        }
        return Integer.parseInt(detailsDistanceADCount) + 1;
    }

    /**
     * 铃音倍率
     */
    public int getRingDistanceAdCount() {
        if (TextUtils.isEmpty(ringDistanceAdCount)) {
            return 5;
        }
        return Integer.parseInt(ringDistanceAdCount) + 1;
    }

    /**
     * Parsed as a long, so values beyond the int range are accepted; null or empty gives 0.
     */
    public long getDelayTime() {
        if (TextUtils.isEmpty(delayTime)) {
            return 0;
        }
        return Long.parseLong(delayTime);
    }

    /**
     * 广告模式 1最强模式 2常规模式，0训练模式
     */
    public int getValue() {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        return Integer.parseInt(value);
    }

    /**
     * 开屏广告开关
     */
    public int getOpenScreenAd() {
        if (TextUtils.isEmpty(openScreenAd)) {
            return 0;
        }
        return Integer.parseInt(openScreenAd);
    }

    /**
     * 视频广告开关
     */
    public int getVideoAd() {
        if (TextUtils.isEmpty(videoAd)) {
            return 0;
        }
        return Integer.parseInt(videoAd);
    }

    /**
     * 信息流广告开关
     */
    public int getInfoStreamAd() {
        if (TextUtils.isEmpty(infoStreamAd)) {
            return 0;
        }
        return Integer.parseInt(infoStreamAd);
    }

    /**
     * Unlike the ring and detail counts, no one is added: empty gives 4, and a stored "4" also
     * gives 4.
     */
    public int getWallpaperDistanceAdCount() {
        if (TextUtils.isEmpty(wallpaperDistanceAdCount)) {
            return 4;
        }
        return Integer.parseInt(wallpaperDistanceAdCount);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the number as stored, with no added one; empty gives 0.
     */
    public int getHeadImageDistanceAdCount() {
        if (TextUtils.isEmpty(headImageDistanceAdCount)) {
            return 0;
        }
        return Integer.parseInt(headImageDistanceAdCount);
    }

    /**
     * Setters only store the text. Whether it is numeric is checked only when the matching getter
     * parses it.
     */
    public void setHeadImageDistanceAdCount(String headImageDistanceAdCount) {
        this.headImageDistanceAdCount = headImageDistanceAdCount;
    }


    public void setWallpaperDistanceAdCount(String wallpaperDistanceAdCount) {
        this.wallpaperDistanceAdCount = wallpaperDistanceAdCount;
    }


    public String getCodeVersion() {
        return codeVersion;
    }

    public void setCodeVersion(String codeVersion) {
        this.codeVersion = codeVersion;
    }

    public void setFirstGuideType(String firstGuideType) {
        this.firstGuideType = firstGuideType;
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
    }

    public void setDetailsDistanceADCount(String detailsDistanceADCount) {
        this.detailsDistanceADCount = detailsDistanceADCount;
    }

    public void setDetailsGuideStatus(String detailsGuideStatus) {
        this.detailsGuideStatus = detailsGuideStatus;
    }

    public void setForceAdICount(String forceAdICount) {
        this.forceAdICount = forceAdICount;
    }

    public void setForceLogin(String forceLogin) {
        this.forceLogin = forceLogin;
    }

    public void setGoHomeBeVip(String goHomeBeVip) {
        this.goHomeBeVip = goHomeBeVip;
    }

    public void setOpenScreenAd(String openScreenAd) {
        this.openScreenAd = openScreenAd;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSplashStatus(String splashStatus) {
        this.splashStatus = splashStatus;
    }

    public void setShowGame(String showGame) {
        this.showGame = showGame;
    }

    public void setTouchJump(String touchJump) {
        this.touchJump = touchJump;
    }

    public void setShowSign(String showSign) {
        this.showSign = showSign;
    }

    public void setSignMemStatus(String signMemStatus) {
        this.signMemStatus = signMemStatus;
    }

    public void setShowBounced(String showBounced) {
        this.showBounced = showBounced;
    }

    public void setBecomeVipType(String becomeVipType) {
        this.becomeVipType = becomeVipType;
    }

    public void setLoginByPhoneAtFirst(String loginByPhoneAtFirst) {
        this.loginByPhoneAtFirst = loginByPhoneAtFirst;
    }

    public void setInsertScreenAd(String insertScreenAd) {
        this.insertScreenAd = insertScreenAd;
    }

    public void setAutoPay(String autoPay) {
        this.autoPay = autoPay;
    }

    public void setSendCoupon(String sendCoupon) {
        this.sendCoupon = sendCoupon;
    }

    public void setRingDistanceAdCount(String ringDistanceAdCount) {
        this.ringDistanceAdCount = ringDistanceAdCount;
    }

    public void setIspStatus(String ispStatus) {
        this.ispStatus = ispStatus;
    }

    public void setProvinceStatus(String provinceStatus) {
        this.provinceStatus = provinceStatus;
    }

    public void setInfoStreamAd(String infoStreamAd) {
        this.infoStreamAd = infoStreamAd;
    }

    public void setVideoAd(String videoAd) {
        this.videoAd = videoAd;
    }

    public void setGoPay(String goPay) {
        this.goPay = goPay;
    }

    /**
     * An empty splashStatus yields 2, not the 0 that most flags here default to.
     */
    public int getSplashStatus() {
        if (TextUtils.isEmpty(splashStatus)) {
            return 2;
        }
        return Integer.parseInt(splashStatus);
    }

    /**
     * Falls back to 1 when the value is absent.
     */
    public int getShowGame() {
        if (TextUtils.isEmpty(showGame)) {
            return 1;
        }
        return Integer.parseInt(showGame);
    }

    public int getTouchJump() {
        if (TextUtils.isEmpty(touchJump)) {
            return 0;
        }
        return Integer.parseInt(touchJump);
    }

    /**
     * 是否显示签到  1显示  0不显示
     */
    public int getShowSign() {
        if (TextUtils.isEmpty(showSign)) {
            return 0;
        }
        return Integer.parseInt(showSign);
    }

    /**
     * 是否弹出开通vip彩带
     */
    public int getShowBounced() {
        if (TextUtils.isEmpty(showBounced)) {
            return 0;
        }
        return Integer.parseInt(showBounced);
    }

    /**
     * 是否弹出vip实时支付
     */
    public int getBecomeVipType() {
        if (TextUtils.isEmpty(becomeVipType)) {
            return 0;
        }
        return Integer.parseInt(becomeVipType);
    }

    /**
     * 开通会员为免登录：1免登录 0不免登录
     */
    public int getLoginByPhoneAtFirst() {
        if (TextUtils.isEmpty(loginByPhoneAtFirst)) {
            return 0;
        }
        return Integer.parseInt(loginByPhoneAtFirst);
    }

    /**
     * 是否显示插屏广告
     */
    public int getInsertScreenAd() {
        if (TextUtils.isEmpty(insertScreenAd)) {
            return 0;
        }
        return Integer.parseInt(insertScreenAd);
    }

    /**
     * 是否弹出开通vip   1弹 0 不弹
     */
    public int getAutoPay() {
        // Falls back to 1, which the method comment marks as showing the prompt, so a missing
        // value turns the prompt on.
        if (TextUtils.isEmpty(autoPay)) {
            return 1;
        }
        return Integer.parseInt(autoPay);
    }

    /**
     * 是否弹出领取优惠券
     */
    public int getSendCoupon() {
        if (TextUtils.isEmpty(sendCoupon)) {
            return 0;
        }
        return Integer.parseInt(sendCoupon);
    }

    /**
     * 开通成功后跳转到首页
     */
    public int getGoHomeBeVip() {
        if (TextUtils.isEmpty(goHomeBeVip)) {
            return 0;
        }
        return Integer.parseInt(goHomeBeVip);
    }

    /**
     * 强制登录   1强制登录 0不强制登录
     */
    public int getForceLogin() {
        if (TextUtils.isEmpty(forceLogin)) {
            return 0;
        }
        return Integer.parseInt(forceLogin);
    }

    /**
     * 强制播放广告次数
     */
    public int getForceAdICount() {
        // The default of 4 matches the field comment; a stored value is returned without
        // adjustment.
        if (TextUtils.isEmpty(forceAdICount)) {
            return 4;
        }
        return Integer.parseInt(forceAdICount);
    }

    /**
     * 是否弹出支付宝充值彩带
     */
    public int getShowAliBounced() {
        if (TextUtils.isEmpty(showAliBounced)) {
            return 0;
        }
        return Integer.parseInt(showAliBounced);
    }

    public void setShowAliBounced(String showAliBounced) {
        this.showAliBounced = showAliBounced;
    }

    /**
     * Declared after its accessors; the position of a field has no effect in Java.
     */
    private String showAliBounced;

    /**
     * Returns the raw string, which may be null.
     */
    public String getIspStatus() {
        return ispStatus;
    }

    /**
     * 渠道审核状态
     */
    public int getProvinceStatus() {
        if (TextUtils.isEmpty(provinceStatus)) {
            return 0;
        }
        return Integer.parseInt(provinceStatus);
    }

    public int getGoPay() {
        if (TextUtils.isEmpty(goPay)) {
            return 0;
        }
        return Integer.parseInt(goPay);
    }


    /**
     * Both the master value and insertScreenAd must be 0. For example, value "2" blocks the ad
     * even when insertScreenAd is "0".
     */
    public boolean canShowInnerAD() {
        return getValue() == 0 && getInsertScreenAd() == 0;
    }

    /**
     * Requires value 0 and openScreenAd 0; both default to 0 when empty.
     */
    public boolean canShowScreenAD() {
        return getValue() == 0 && getOpenScreenAd() == 0;
    }

    /**
     * Requires value 0 and videoAd 0.
     */
    public boolean canShowVideoAD() {
        return getValue() == 0 && getVideoAd() == 0;
    }

    /**
     * Requires value 0 and infoStreamAd 0.
     */
    public boolean canShowFeedAd() {
        return getValue() == 0 && getInfoStreamAd() == 0;
    }

    /**
     * Unlike the ad checks, this flag must be 1, so an empty goHomeBeVip gives false.
     */
    public boolean canShowGoHomeBeVip() {
        return getValue() == 0 && getGoHomeBeVip() == 1;
    }

    /**
     * Guide type 2 with value 0. Because getFirstGuideType returns a single number, at most one of
     * this check and canShowNewUserFreeUsed can be true.
     */
    public boolean canShowNewUserBeVip() {
        return getValue() == 0 && getFirstGuideType() == 2;
    }

    public boolean canShowNewUserFreeUsed() {
        return getValue() == 0 && getFirstGuideType() == 3;
    }

    /**
     * 判断是否为签到会员  1：不是 0:是签到会员
     */
    public Integer getSignMemStatus() {
        if (getValue() == 1) {
            return 0;
        }
        if (TextUtils.isEmpty(signMemStatus)) {
            return 0;
        }
        return Integer.parseInt(signMemStatus);
    }

    /**
     * Long parse, with 0 for null or empty.
     */
    public long getWholeInterstitialTime() {
        if (TextUtils.isEmpty(wholeInterstitialTime)) {
            return 0;
        }
        return Long.parseLong(wholeInterstitialTime);
    }

    public void setWholeInterstitialTime(String wholeInterstitialTime) {
        this.wholeInterstitialTime = wholeInterstitialTime;
    }

}
