// Stand-in for the maker's tracking SDK: the answer of a WeChat sign-in (the stand-in never gives one).
package com.svkj.lib_trackz.bean;

public class WxLoginBean {
}
