/*
 * Holds a user id, a phone number and an authorization string.
 */
package com.jaltaren.tietie.bean;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    /**
     * These fields are public and also have getters and setters, so direct writes and setter calls
     * change the same state.
     */
    public String userId;
    public String phoneNum;
    public String authorization;

    public String getAuthorization() {

        return authorization;

    }
    public String getPhoneNum() {

        return phoneNum;

    }
    public String getUserId() {

        return userId;

    }
    public void setAuthorization(String authorization) {

        this.authorization = authorization;

    }
    public void setPhoneNum(String phoneNum) {

        this.phoneNum = phoneNum;

    }
    public void setUserId(String userId) {

        this.userId = userId;

    }
}
