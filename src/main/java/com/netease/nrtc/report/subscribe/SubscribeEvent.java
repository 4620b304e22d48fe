/*
 * Periodic report of a subscribe action on a remote user, adding how long has passed since
 * PullStateTracker recorded a start time for that user.
 */
package com.netease.nrtc.report.subscribe;

import com.netease.nrtc.engine.impl.EngineGlobals;
import com.netease.nrtc.report.PullStateTracker;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import org.json.JSONException;

import org.json.JSONObject;

public class SubscribeEvent extends AbsEvent {


    public String channelId;
    public String pullUid;
    public int type;
    public long timestamp;
    /**
     * -1 means no start time was known for the user.
     */
    public long duration = -1;

    /**
     * Taken from EngineGlobals at construction.
     */
    public String localUid = String.valueOf(EngineGlobals.localUid);

    public SubscribeEvent(long channelId, long pullUid, int type) {
        this.channelId = String.valueOf(channelId);
        this.pullUid = String.valueOf(pullUid);
        this.type = type;
        this.timestamp = System.currentTimeMillis();
        long startTime = PullStateTracker.getInstance().getStartTime(pullUid);
        // A start time of 0 or less counts as unknown; otherwise a start at 1000 and a clock of
        // 1500 give a duration of 500.
        if (startTime > 0) {
            this.duration = System.currentTimeMillis() - startTime;
        }

    }

    @Override
    public void extraJson(JSONObject commonJson) throws JSONException {
        commonJson.put("uid", localUid);
        commonJson.put("cid", channelId);
        commonJson.put("pull_uid", pullUid);
        commonJson.put("type", type);
        commonJson.put("time", timestamp);
        commonJson.put("duration", duration);
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }
}
