// Stand-in for the maker's tracking SDK: the app's ad ids from the remote config.
package com.svkj.lib_trackz.bean;

public class AdBean {
    public String appId;
    public String splashId;
    public String interstitialId;
    public String nativeId;
    public String rewardId;
}
