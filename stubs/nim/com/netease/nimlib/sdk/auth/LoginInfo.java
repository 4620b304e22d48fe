// Stand-in for the NetEase NIM SDK's LoginInfo.
package com.netease.nimlib.sdk.auth;

import java.io.Serializable;

/**
 * No getters for appKey or customClientType here, unlike the NIM SDK's LoginInfo.
 */
public class LoginInfo implements Serializable {
    private final String account;
    private final String token;
    private final String appKey;
    private final int customClientType;

    public LoginInfo(String account, String token, String appKey, int customClientType) {
        this.account = account;
        this.token = token;
        this.appKey = appKey;
        this.customClientType = customClientType;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }
}
