/*
 * Describes one purchasable membership package as received from the server. Both prices are stored
 * as strings and read back by passing the parsed number and 100 to JsonUtil.divide; null or empty
 * gives 0 without that call. memRight is parsed to a double with no division. toString lists id,
 * memDesc, the two raw price strings, type and memRight, but leaves out copyDescription and
 * firstSignPay.
 */
package com.jaltaren.tietie.bean;

import android.text.TextUtils;

import util.JsonUtil;

public class VipPackageInfo {

    private String copyDescription;
    private String firstSignPay;
    private int id;
    private String memDesc;
    private String memRight;
    private String originalPrice;
    //现在的价格
    private String todayPrice;
    //1包周 2.包月 3终身
    private int type;

    @Override
    public String toString() {
        // Prints the stored price strings, not the divided values the getters return.
        return "VipPackageInfo{" +
                "id=" + id +
                ", memDesc='" + memDesc + '\'' +
                ", todayPrice='" + todayPrice + '\'' +
                ", originalPrice='" + originalPrice + '\'' +
                ", type=" + type +
                ", memRight='" + memRight + '\'' +
                '}';
    }

    public void setCopyDescription(String copyDescription) {
        this.copyDescription = copyDescription;
    }

    public void setFirstSignPay(String firstSignPay) {
        this.firstSignPay = firstSignPay;
    }

    public String getCopyDescription() {
        return copyDescription;
    }

    public String getFirstSignPay() {
        return firstSignPay;
    }

    public int getId() {
        return id;
    }

    public String getMemDesc() {
        return memDesc;
    }

    /**
     * Parsed without dividing by 100, unlike the two price getters.
     */
    public double getMemRight() {
        if (!TextUtils.isEmpty(memRight)) {
            return Double.parseDouble(memRight);
        }
        return 0;
    }

    /**
     * Non-numeric text throws NumberFormatException from parseDouble before JsonUtil.divide is
     * reached.
     */
    public double getOriginalPrice() {
        if (!TextUtils.isEmpty(originalPrice)) {
            return JsonUtil.divide(Double.parseDouble(originalPrice), (double) 100);
        }
        return 0;
    }

    /**
     * Follows the same rule as the original price: empty gives 0, otherwise the parsed number and
     * 100 go to JsonUtil.divide.
     */
    public double getTodayPrice() {
        if (!TextUtils.isEmpty(todayPrice)) {
            return JsonUtil.divide(Double.parseDouble(todayPrice), (double) 100);
        }
        return 0;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemDesc(String memDesc) {
        this.memDesc = memDesc;
    }

    public void setMemRight(String memRight) {
        this.memRight = memRight;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setTodayPrice(String todayPrice) {
        this.todayPrice = todayPrice;
    }

    public void setType(int type) {
        this.type = type;
    }
}
