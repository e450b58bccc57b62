// Stand-in for the maker's tracking SDK: one VIP package on sale (prices in cents).
package com.svkj.lib_trackz.bean;

public class MemberBean {
    public String memberType;
    public int memberDays;
    public String memberName;
    public double originalPrice;
    public double todayPrice;
    public String bottomCopy;
}
