/*
 * Serializable holder for a login result: a numeric user id, two token strings and password-reset
 * data. These are exposed both as public fields and through plain accessors with no checks.
 */
package com.mm.usercenter.login.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    public long uid;

    public String imToken;
    public String token;
    /**
     * Primitive int, so a value that was never set reads as 0.
     */
    public int passwordResetFlag;
    /**
     * Typed Object, so any assigned value is kept unconverted, and callers must check its runtime
     * type before use.
     */
    public Object passwordResetTime;

    public String getImToken() {
        return imToken;
    }

    public int getPasswordResetFlag() {
        return passwordResetFlag;
    }

    public Object getPasswordResetTime() {
        return passwordResetTime;
    }

    public String getToken() {
        return token;
    }

    public long getUid() {
        return uid;
    }

    public void setImToken(String imToken) {
        this.imToken = imToken;
    }

    public void setPasswordResetFlag(int passwordResetFlag) {
        this.passwordResetFlag = passwordResetFlag;
    }

    public void setPasswordResetTime(Object passwordResetTime) {
        this.passwordResetTime = passwordResetTime;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
