// Stand-in for NetEase NRTC (RTC engine) INetDetectEngine: probes the media servers; there is no network probe here, so each probe answers 408.
package com.netease.nrtc.engine.rawapi;

import android.content.Context;

import java.util.Set;

public interface INetDetectEngine {
    static int startNetDetect(Context context, String sessionId, IRtcNetDetectHandler handler, Set<String> addresses,
                              Set<String> proxies, Set<Integer> types, int interval, int count) {
        for (int i = 0; i < addresses.size() * types.size(); i++) {
            handler.onDetectResult(408, null);
        }
        return 0;
    }
}
