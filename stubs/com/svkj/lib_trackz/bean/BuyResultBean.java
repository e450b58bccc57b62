// Stand-in for the maker's tracking SDK: a created order, for Alipay (orderString) or WeChat pay.
package com.svkj.lib_trackz.bean;

public class BuyResultBean {
    public String orderString;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timestamp;
    public String packageStr;
    public String sign;
}
