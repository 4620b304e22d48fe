/*
 * Periodic stats report for one user in a channel: an optional sent-side entry plus any number of
 * received-side entries added before the event is serialized.
 */
package com.netease.nrtc.report.stats;

import com.netease.nrtc.stats.RTCStats;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class RtcStatsEvent extends AbsEvent {

    public RTCStats txStats;
    public List<RTCStats> statsList = new ArrayList<>();
    public long userId;
    public long channelId;

    public RtcStatsEvent(long channelId,long userId,RTCStats txStats) {
        this.channelId = channelId;
        this.userId = userId;
        this.txStats = txStats;
    }

    /**
     * Entries are kept in insertion order; nulls are accepted here and dropped during
     * serialization.
     */
    public void addStats(RTCStats rtcStats) {
        statsList.add(rtcStats);
    }

    @Override
    public void extraJson(JSONObject commonJson) throws JSONException {
        // tx is written only when present, while rx is always written, as an empty array when
        // nothing was added; null entries are skipped.
        if (txStats != null) {
            commonJson.put("tx",txStats.toJson());
        }
        JSONArray jsonArray = new JSONArray();
        for (RTCStats stats : statsList) {
            if (stats != null) {
                jsonArray.put(stats.toJson());
            }
        }
        commonJson.put("rx", jsonArray);
        commonJson.put("uid", userId);
        commonJson.put("cid", channelId);
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }

}
