// Plain stand-in for Umeng push's UTrack (the served com.umeng.umsdk:push cannot run under Robolectric): the alias callback type.
package com.umeng.message;

public class UTrack {
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
