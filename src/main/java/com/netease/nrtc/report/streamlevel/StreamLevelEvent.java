/*
 * Reports whether a stream level is enabled, sent through the periodic CycleEventReporter.
 */
package com.netease.nrtc.report.streamlevel;

import com.netease.nrtc.engine.impl.EngineGlobals;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import org.json.JSONException;

import org.json.JSONObject;

public class StreamLevelEvent extends AbsEvent {
    public String localUid;
    public String channelId = String.valueOf(EngineGlobals.channelId);
    public boolean enabled;
    public int level;
    public long timestamp;

    /**
     * Shared by every instance and never cleared, so each report carries all levels seen so far.
     */
    public static JSONObject streamLevel = new JSONObject();

    public StreamLevelEvent(boolean enabled, int level) {
        this.enabled = enabled;
        this.level = level;
        // The uid and the channel id are copied from EngineGlobals at construction.
        this.localUid = String.valueOf(EngineGlobals.localUid);
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public void extraJson(JSONObject commonJson) throws JSONException {
        commonJson.put("uid", localUid);
        commonJson.put("cid", channelId);
        // After level 1 enabled then level 2 disabled, the second report sends {"1":1,"2":0}; a
        // repeated level overwrites its entry.
        streamLevel.put(level + "", enabled ? 1 : 0);
        commonJson.put("stream_level", streamLevel);
        commonJson.put("time", timestamp);
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }

}
