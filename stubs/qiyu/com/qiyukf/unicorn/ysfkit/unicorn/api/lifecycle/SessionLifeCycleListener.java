// Stand-in for the Qiyu SDK's SessionLifeCycleListener: told when the session ends.
package com.qiyukf.unicorn.ysfkit.unicorn.api.lifecycle;

public interface SessionLifeCycleListener {
    void onSessionEnd();
}
