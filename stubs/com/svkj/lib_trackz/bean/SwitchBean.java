// Stand-in for the maker's tracking SDK: one remote config switch.
package com.svkj.lib_trackz.bean;

public class SwitchBean {
    public String fieldKey;
    public String fieldValue;
}
