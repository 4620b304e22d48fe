/*
 * Report event for a connection type change, sent through the periodic CycleEventReporter.
 */
package com.netease.nrtc.report.connection;

import com.netease.nrtc.engine.impl.EngineGlobals;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import org.json.JSONException;

import org.json.JSONObject;

public class ConnectionTypeEvent extends AbsEvent {
    /**
     * Field initializers copy localUid and channelId from EngineGlobals when the event is built,
     * so later changes to the globals do not alter it.
     */
    public String localUid = String.valueOf(EngineGlobals.localUid);
    public String channelId = String.valueOf(EngineGlobals.channelId);
    public int type;
    public long timestamp;

    public ConnectionTypeEvent(int type) {
        this.type = type;
        // time is wall-clock milliseconds at creation.
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public void extraJson(JSONObject commonJson) throws JSONException {
        commonJson.put("uid", localUid);
        commonJson.put("cid", channelId);
        commonJson.put("type", type);
        commonJson.put("time", timestamp);
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }
}
