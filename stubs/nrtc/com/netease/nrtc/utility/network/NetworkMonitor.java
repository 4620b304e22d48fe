// Stand-in for NetEase NRTC (RTC engine) NetworkMonitor: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility.network;

import android.content.Context;
import com.netease.nrtc.engine.impl.RtcEngineImpl;

public class NetworkMonitor {
    public static NetworkMonitor getInstance() {
        return instance;
    }

    private static final NetworkMonitor instance = new NetworkMonitor();

    public int removeListener(RtcEngineImpl a0) { return 0; }

    public void start(Context a0) {
    }

    public void stop() {
    }

    public interface NetworkStateListener {
    }
}
