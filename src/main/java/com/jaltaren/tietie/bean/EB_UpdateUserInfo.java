/*
 * Carries one public isUpdate flag set by the constructor; not Serializable.
 */
package com.jaltaren.tietie.bean;

public class EB_UpdateUserInfo {

    public boolean isUpdate = false;

    public EB_UpdateUserInfo(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }
}
