// Stand-in for the maker's tracking SDK: the signed-in user, with the JSON fields of the app's UserInfo.
package com.svkj.lib_trackz.bean;

public class UserBean {
    public String userId;
    public String phoneNo;
    public String nikeName;
    public String iconPath;
    public String guestStatus;
    public String memberStatus;
    public long memberStart;
    public long memberEnd;
    public String signStatus;
    public String payStatus;
    public String firstInterest;
    public String specialMember;
    public String miguType;
    public String miguCityStatus;
}
