/*
 * Probes the configured detect addresses and reports the results, together with the room's
 * addresses, as an immediately sent event. start either posts an event at once, when there is
 * nothing to probe, or begins a probe. In that case a NetDetectResultCollector posts the event
 * once enough successful results arrive. The event is built only in those two places, through the
 * private constructor, and EventBus carries it to the reporter chosen by reportClass.
 */
package com.netease.nrtc.report.netdetect;

import android.content.Context;

import com.netease.nrtc.EventBus;
import com.netease.nrtc.engine.rawapi.INetDetectEngine;
import com.netease.nrtc.engine.rawapi.IRtcNetDetectHandler;
import com.netease.nrtc.engine.rawapi.RtcConfig;
import com.netease.nrtc.engine.rawapi.RtcNetDetectResult;
import com.netease.nrtc.internal.NEMediaEngineConfig;
import com.netease.nrtc.utility.MediaTypeUtils;
import com.netease.yunxin.base.utils.CollectionUtils;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.ImmediatelyEventReporter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class NetDetectEvent extends AbsEvent {

    public final RtcConfig config;
    public NEMediaEngineConfig mediaConfig;
    public List<RtcNetDetectResult> results;

    public static void start(Context context, RtcConfig config,String sessionId, NEMediaEngineConfig mediaConfig) {
        // A null config posts nothing.
        if (config == null) {
            return;
        }
        // With no detect addresses an event is still posted, with null results, so extraJson omits
        // detectres.
        if (MediaTypeUtils.isEmpty(config.detect)) {
            EventBus.post(new NetDetectEvent(config, mediaConfig, null));
            return;
        }
        // Every address is probed with both types 0 and 1, and the collector uses the same set to
        // size its expected count.
        Set<Integer> detectTypes = CollectionUtils.newHashSet(0, 1);
        INetDetectEngine.startNetDetect(context,sessionId, new NetDetectResultCollector(config, mediaConfig, detectTypes),
                new HashSet<>(config.detect), Collections.<String>emptySet(),detectTypes,
                0,
                1);
    }

    @Override
    public void extraJson(JSONObject commonJson) throws JSONException {
        commonJson.put("uid", config.userId);
        commonJson.put("cid", config.channel);
        commonJson.put("detectaddrs", config.detect);
        // Turn and proxy addresses come from mediaConfig strings split at commas, not from config.
        commonJson.put("turnaddrs", CollectionUtils.splitToSet(mediaConfig.getTurnIp(), ","));
        commonJson.put("proxyaddrs", CollectionUtils.splitToSet(mediaConfig.getProxyIp(), ","));
        // Null entries in results are skipped.
        if (!MediaTypeUtils.isEmpty(results)) {
            JSONArray jsonArray = new JSONArray();
            for (RtcNetDetectResult res : results) {
                if (res != null) {
                    jsonArray.put(res.toJsonObj());
                }
            }
            commonJson.put("detectres", jsonArray);
        }
    }

    @Override
    public Class reportClass() {
        return ImmediatelyEventReporter.class;
    }

    private NetDetectEvent(RtcConfig config,NEMediaEngineConfig mediaConfig,List<RtcNetDetectResult> results){
        this.config = config;
        this.mediaConfig = mediaConfig;
        this.results = results;
    }

    public static class NetDetectResultCollector implements IRtcNetDetectHandler {
        public List<RtcNetDetectResult> results = new ArrayList<>();
        public RtcConfig config;
        public NEMediaEngineConfig mediaConfig;

        public int expectedCount;

        public NetDetectResultCollector(RtcConfig config,NEMediaEngineConfig mediaConfig, Set<Integer> detectTypes) {
            this.config = config;
            this.mediaConfig = mediaConfig;
            // Two detect addresses and two types give an expected count of 4.
            this.expectedCount = config.detect.size() * detectTypes.size();
        }

        @Override
        public void onDetectResult(int code, RtcNetDetectResult result) {
            // Only code 200 results are kept and counted. The event is posted with the collector's
            // own list when the kept count equals the expected count.
            if (code == 200) {
                results.add(result);
            }
            if (expectedCount == results.size()) {
                EventBus.post(new NetDetectEvent(config, mediaConfig, results));
            }
        }
    }


}
