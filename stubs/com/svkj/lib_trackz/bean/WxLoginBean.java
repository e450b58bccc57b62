// Stand-in for the maker's tracking SDK: the answer of a WeChat sign-in (the stand-in gives one only to the logout's empty code).
package com.svkj.lib_trackz.bean;

public class WxLoginBean {
}
