// Stand-in for the maker's tracking SDK: the ad network of a reported ad.
package com.svkj.lib_trackz;

public enum AdPlatform {
    YLH, BQT, KUAISHOU, CSJ, SIGMOB, ADMOB, GROMORE
}
