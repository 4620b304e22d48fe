// Stand-in for the yunxin NOS SDK's NosFacade: the NOS upload component (its token server is NetEase's; none is
// configured here).
package com.netease.yunxin.nos.sdk;

public class NosFacade {
    private static final NosFacade component = new NosFacade();
    private String tokenURL;
    private String appKey;

    public static NosFacade getNosComponent() {
        return component;
    }

    public String getTokenURL() {
        return tokenURL;
    }

    public String getAppKey() {
        return appKey;
    }
}
