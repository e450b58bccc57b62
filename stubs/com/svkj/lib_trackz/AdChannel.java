// Stand-in for the maker's tracking SDK: the app store channel given at init.
package com.svkj.lib_trackz;

public enum AdChannel {
    HUAWEI, XIAOMI
}
