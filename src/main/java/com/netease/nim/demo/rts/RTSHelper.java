/*
 * init runs setRtsEventListener, setLogUtil and setUserInfoProvider in that fixed order as one
 * static setup entry point.
 */
package com.netease.nim.demo.rts;

public class RTSHelper {

    public static void init() {
        setRtsEventListener();
        setLogUtil();
        setUserInfoProvider();
    }

    public static void setRtsEventListener() {
    }

    public static void setLogUtil() {
    }

    public static void setUserInfoProvider() {
    }
}
