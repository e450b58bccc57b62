/*
 * Holds a user's profile, balances and membership data, mostly as server strings that getters
 * parse, with 0 or 0.0 as the default for null or empty text. Membership is decided in layers.
 * getMemberStatus combines the memberStatus flag with memberEnd compared to the current clock.
 * isVip, isPackageVip and isRenewalVip build on that result using firstInterest, signStatus and
 * specialMember. isVip may also ask the package manager, through the application context, whether
 * any app handles the alipays: scheme. Those checks call equals directly on firstInterest,
 * signStatus and specialMember, so those fields must be set whenever membership reads as active.
 */
package com.jaltaren.tietie.bean;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.jaltaren.tietie.MyApplication;

import java.io.Serializable;

public class UserInfo implements Serializable {
    public String phoneNo;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    /**
     * When true, isVip returns true before any other field is examined.
     */
    private boolean miguVip = false;

    public boolean isMiguVip() {
        return miguVip;
    }

    public void setMiguVip(boolean miguVip) {
        this.miguVip = miguVip;
    }

    /**
     * 剩余金币
     */
    private String currentGold;
    /**
     * 累计金币
     */
    private String todayGold;
    /**
     * 累计金额
     */
    private String payMoney;
    /**
     * 昵称
     */
    private String nikeName;
    /**
     * 提现数额
     */
    private String currentMoney;
    private String alipayDrawout;

    private String signMoney;

    private String signStatus;
    /**
     * 0:未支付 1:已支付
     */
    private String payStatus;
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Compared with System.currentTimeMillis() in getMemberStatus, so it is treated as epoch
     * milliseconds; 0 counts as expired.
     */
    private long memberEnd;
    private long memberStart;
    public String userUuid;

    public String ykhAdvAllocation;

    public String getYkhAdvAllocation() {
        return ykhAdvAllocation;
    }

    public void setYkhAdvAllocation(String ykhAdvAllocation) {
        this.ykhAdvAllocation = ykhAdvAllocation;
    }

    public String ksAdvAllocation;

    public String getKsAdvAllocation() {
        return ksAdvAllocation;
    }

    public void setKsAdvAllocation(String ksAdvAllocation) {
        this.ksAdvAllocation = ksAdvAllocation;
    }

    private String guestStatus;//用户状态
    private String memberStatus;//会员状态
    /**
     * In the membership checks, "0" takes the first-opening branch, while "1" or "2" takes the
     * renewal branch.
     */
    private String firstInterest;

    public String getFirstInterest() {
        return firstInterest;
    }

    public void setFirstInterest(String firstInterest) {
        this.firstInterest = firstInterest;
    }

    /**
     * isSpecialMember calls equals on this field, so it must not be null when that check runs.
     */
    private String specialMember;
    /**
     * 累计福袋
     */
    private String todayLuckRotary;
    /**
     * 剩余福袋
     */
    private String currentLuckRotary;
    /**
     * 是否领取
     */
    private String todayReceiveStatus;
    /**
     * 展示激励广告次数（每天）
     */
    private String todayCorrectAdCount;
    private String iconPath;
    private String uuid;
    public String advAllocation;
    private String ip;

    private String miguType;

    private String miguCityStatus;

    /**
     * Falls back to 1 rather than 0 when the value is absent.
     */
    public int getMiguCityStatus() {
        if (TextUtils.isEmpty(miguCityStatus)) {
            return 1;
        }
        return Integer.parseInt(miguCityStatus);
    }

    public void setMiguCityStatus(String miguCityStatus) {
        this.miguCityStatus = miguCityStatus;
    }

    public int getMiguType() {
        if (TextUtils.isEmpty(miguType)) {
            return 0;
        }
        return Integer.parseInt(miguType);
    }

    public void setMiguType(String miguType) {
        this.miguType = miguType;
    }

    public String getAdvAllocation() {
        return advAllocation;
    }

    public void setAdvAllocation(String advAllocation) {
        this.advAllocation = advAllocation;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }


    /**
     * Parsed as a double; null or empty gives 0.0, and non-numeric text throws
     * NumberFormatException.
     */
    public double getCurrentGold() {
        if (TextUtils.isEmpty(currentGold)) {
            return 0.0;
        } else {
            return Double.parseDouble(currentGold);
        }
    }

    public double getTodayGold() {
        if (TextUtils.isEmpty(todayGold)) {
            return 0.0;
        } else {
            return Double.parseDouble(todayGold);
        }
    }

    public String getPayMoney() {
        return payMoney;
    }

    /**
     * Without a nickname, the phone number is masked from index 3 to index 6: "12345678901"
     * becomes "123****8901", and an 8-character "12345678" becomes "123****8". A phone number that
     * is missing or shorter than 8 characters makes the method return nikeName itself, which may
     * be null or empty.
     */
    public String getNikeName() {
        if (!TextUtils.isEmpty(nikeName)) {
            return nikeName;
        }

        // 没有昵称时用打码后的手机号代替
        if (!TextUtils.isEmpty(phoneNo) && phoneNo.length() >= 8) {
            return phoneNo.substring(0, 3) + "****" + phoneNo.substring(7);
        }

        return nikeName;
    }


    public double getCurrentMoney() {
        if (TextUtils.isEmpty(currentMoney)) {
            return 0.0;
        } else {
            return Double.parseDouble(currentMoney);
        }
    }

    /**
     * Integer parse with 0 for null or empty.
     */
    public int getAlipayDrawout() {
        if (TextUtils.isEmpty(alipayDrawout)) {
            return 0;
        }
        return Integer.parseInt(alipayDrawout);
    }

    public double getSignMoney() {
        if (TextUtils.isEmpty(signMoney)) {
            return 0.0;
        }
        return Double.parseDouble(signMoney);
    }

    public String getPayStatus() {
        return payStatus;
    }


    public long getMemberEnd() {
        return memberEnd;
    }

    public long getMemberStart() {
        return memberStart;
    }

    /**
     * Returns "1" only when the stored flag is exactly "1" and memberEnd is still in the future.
     * An expired or zero memberEnd gives "0" even when the server sent "1".
     */
    public String getMemberStatus() {
        if ("1".equals(memberStatus) && memberEnd > System.currentTimeMillis()) {
            return "1";
        }
        return "0";
    }


    public int getTodayLuckRotary() {
        if (TextUtils.isEmpty(todayLuckRotary)) {
            return 0;
        } else {
            return Integer.parseInt(todayLuckRotary);
        }
    }

    public int getCurrentLuckRotary() {
        if (TextUtils.isEmpty(currentLuckRotary)) {
            return 0;
        } else {
            return Integer.parseInt(currentLuckRotary);
        }
    }

    public int getTodayReceiveStatus() {
        if (TextUtils.isEmpty(todayReceiveStatus)) {
            return 0;
        } else {
            return Integer.parseInt(todayReceiveStatus);
        }
    }

    public int getTodayCorrectAdCount() {
        if (TextUtils.isEmpty(todayCorrectAdCount)) {
            return 0;
        } else {
            return Integer.parseInt(todayCorrectAdCount);
        }
    }

    public String getIconPath() {
        return iconPath;
    }


    public String getUuid() {
        return uuid;
    }

    /**
     * A miguVip user always counts. Otherwise the membership must be active. A first opening
     * counts only with signStatus "0". A renewal counts when signStatus is "1", when no activity
     * handles the alipays: URI, or otherwise only when the user is not a special member. Any other
     * firstInterest value gives false.
     */
    public boolean isVip() {
        if (isMiguVip()) {
            return true;
        }
        if ("1".equals(getMemberStatus())) {
            //首次开通会员
            if (firstInterest.equals("0") && signStatus.equals("0")) {
                return true;
            }
            //续费会员
            if (firstInterest.equals("1") || firstInterest.equals("2")) {
                if (signStatus.equals("1")) {
                    return true;
                }
                // 未安装支付宝时直接视为会员
                Context context = MyApplication.getContext();
                // The intent is only probed to see whether something can handle it; it is never
                // started.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp"));
                // resolveActivity returns null when no installed activity matches the intent.
                if (intent.resolveActivity(context.getPackageManager()) == null) {
                    return true;
                }
                return !isSpecialMember();
            }
        }
        return false;
    }


    /**
     * 签约会员新用户开通
     */
    public boolean isPackageVip() {
        if (isVisitor()) {
            return false;
        }
        return "1".equals(getMemberStatus()) && firstInterest.equals("0") && signStatus.equals("0");
    }

    /**
     * 签约会员续费
     */
    public boolean isRenewalVip() {
        if ("1".equals(getMemberStatus()) && (firstInterest.equals("1") || firstInterest.equals("2"))) {
            return true;
        }
        return false;
    }

    /**
     * An empty guestStatus parses to 0, so a user with no status is treated as a visitor.
     */
    public boolean isVisitor() {
        //0,未注册，1已注册
        return getGuestStatus() == 0;
    }

    /**
     * 指定会员  1:是指定会员
     */
    public boolean isSpecialMember() {
        return specialMember.equals("1");
    }

    public String getSpecialMember() {
        return specialMember;
    }

    public void setSpecialMember(String specialMember) {
        this.specialMember = specialMember;
    }

    /**
     * Parsed to an int here, whereas isVip and isPackageVip compare the raw string with "0" and
     * "1".
     */
    public int getSignStatus() {
        if (!TextUtils.isEmpty(signStatus)) {
            return Integer.parseInt(signStatus);
        }
        return 0;
    }

    public void setGuestStatus(String guestStatus) {
        this.guestStatus = guestStatus;
    }

    /**
     * Integer parse, with 0 for null or empty; isVisitor depends on this default.
     */
    public int getGuestStatus() {
        if (TextUtils.isEmpty(guestStatus)) {
            return 0;
        }
        return Integer.parseInt(guestStatus);
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setCurrentGold(String currentGold) {
        this.currentGold = currentGold;
    }

    public void setTodayGold(String todayGold) {
        this.todayGold = todayGold;
    }

    public void setMemberStatus(String memberStatus) {
        this.memberStatus = memberStatus;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setCurrentMoney(String currentMoney) {
        this.currentMoney = currentMoney;
    }

    public void setAlipayDrawout(String alipayDrawout) {
        this.alipayDrawout = alipayDrawout;
    }

    public void setSignMoney(String signMoney) {
        this.signMoney = signMoney;
    }

    public void setSignStatus(String signStatus) {
        this.signStatus = signStatus;
    }

    public void setMemberEnd(long memberEnd) {
        this.memberEnd = memberEnd;
    }

    public void setMemberStart(long memberStart) {
        this.memberStart = memberStart;
    }

    public void setTodayLuckRotary(String todayLuckRotary) {
        this.todayLuckRotary = todayLuckRotary;
    }

    public void setCurrentLuckRotary(String currentLuckRotary) {
        this.currentLuckRotary = currentLuckRotary;
    }

    public void setTodayReceiveStatus(String todayReceiveStatus) {
        this.todayReceiveStatus = todayReceiveStatus;
    }

    public void setTodayCorrectAdCount(String todayCorrectAdCount) {
        this.todayCorrectAdCount = todayCorrectAdCount;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }


    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    //累计签到次数
    private String billDayCount;

    /**
     * Integer parse with 0 for null or empty.
     */
    public int getBillDayCount() {
        if (!TextUtils.isEmpty(billDayCount)) {
            return Integer.parseInt(billDayCount);
        }
        return 0;
    }

    public void setBillDayCount(String billDayCount) {
        this.billDayCount = billDayCount;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public String getUserUuid() {
        return userUuid;
    }
}
