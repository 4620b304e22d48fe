/*
 * Serializable pair of login and registration flags, readable either through the public fields or
 * through the accessors.
 */
package com.mm.usercenter.api.commondata;

import java.io.Serializable;

/**
 * @Description: 公用实体类
 */
public class LoginState implements Serializable {
    public boolean isLogin;
    public boolean isRegister;

    public LoginState(boolean isLogin, boolean isRegister) {
        this.isLogin = isLogin;
        this.isRegister = isRegister;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public boolean isRegister() {
        return isRegister;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public void setRegister(boolean register) {
        isRegister = register;
    }

    /**
     * Both flags stay false with this constructor.
     */
    public LoginState() {
    }


    /**
     * isRegister stays false with this constructor.
     */
    public LoginState(boolean isLogin) {
        this.isLogin = isLogin;

    }
}
