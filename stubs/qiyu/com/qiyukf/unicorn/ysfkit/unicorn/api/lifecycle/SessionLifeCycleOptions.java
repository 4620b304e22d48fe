// Stand-in for the Qiyu SDK's SessionLifeCycleOptions (the listener travels with the ConsultSource, not serialized).
package com.qiyukf.unicorn.ysfkit.unicorn.api.lifecycle;

import java.io.Serializable;

public class SessionLifeCycleOptions implements Serializable {
    private transient SessionLifeCycleListener listener;

    public void setSessionLifeCycleListener(SessionLifeCycleListener listener) {
        this.listener = listener;
    }

    public SessionLifeCycleListener getSessionLifeCycleListener() {
        return listener;
    }
}
