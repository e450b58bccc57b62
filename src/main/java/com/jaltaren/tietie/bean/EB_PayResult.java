/*
 * Carries one public int code; this class is not Serializable.
 */
package com.jaltaren.tietie.bean;

public class EB_PayResult {
    public int code = 0;

    public EB_PayResult(int code) {
        this.code = code;
    }
}
