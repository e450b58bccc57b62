/*
 * Carries one public String code taken from the constructor, which may be null.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;

public class EB_WxLoginCode implements Serializable {

    public String code;

    public EB_WxLoginCode(String code) {
        this.code = code;
    }
}
