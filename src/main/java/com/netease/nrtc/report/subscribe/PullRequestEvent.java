/*
 * Periodic report of a pull request for one remote user in a channel, identified by
 * caller-supplied string ids and a numeric type.
 */
package com.netease.nrtc.report.subscribe;

import com.netease.nrtc.engine.impl.EngineGlobals;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import org.json.JSONException;

import org.json.JSONObject;

public class PullRequestEvent extends AbsEvent {


    public String channelId;
    public String pullUid;
    public int type;
    public long timestamp;

    /**
     * Copied from EngineGlobals when the event is built, so a later change of local uid does not
     * affect it.
     */
    public String localUid = String.valueOf(EngineGlobals.localUid);

    public PullRequestEvent(String channelId, String pullUid, int type) {
        this.channelId = channelId;
        this.pullUid = pullUid;
        this.type = type;
        // time is wall-clock milliseconds at construction.
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public void extraJson(JSONObject commonJson) throws JSONException {
        commonJson.put("uid", localUid);
        commonJson.put("cid", channelId);
        commonJson.put("pull_uid", pullUid);
        commonJson.put("type", type);
        commonJson.put("time", timestamp);
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }
}
