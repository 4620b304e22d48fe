// Plain stand-in for Umeng push's register callback (the served com.umeng.umsdk:push cannot run under Robolectric).
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
