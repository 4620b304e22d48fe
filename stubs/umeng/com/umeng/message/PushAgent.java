// Plain stand-in for Umeng push's PushAgent (the served com.umeng.umsdk:push cannot run under Robolectric): no push service, calls are no-ops.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    /**
     * Callback never called, unlike Umeng push.
     */
    public void register(IUmengRegisterCallback callback) {
    }

    public void onAppStart() {
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
    }
}
