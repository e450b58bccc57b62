// Stand-in for the maker's tracking SDK: the kind of a reported ad.
package com.svkj.lib_trackz;

public enum AdType {
    SPLASH, NATIVE, REWARD, INTERSTITIAL
}
