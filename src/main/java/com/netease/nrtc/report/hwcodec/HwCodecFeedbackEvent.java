/*
 * Report event counting hardware codec feedback per remote decoder user and per encoder type for
 * one channel, sent through the periodic CycleEventReporter. The constructor copies both sparse
 * arrays entry by entry, so later changes to the caller's arrays do not alter a queued event.
 * extraJson then writes each copy as a list of objects, leaving out any list that is empty.
 */
package com.netease.nrtc.report.hwcodec;

import android.util.LongSparseArray;
import android.util.SparseArray;

import com.netease.nrtc.engine.impl.EngineGlobals;
import com.netease.yunxin.report.sdk.event.AbsEvent;
import com.netease.yunxin.report.sdk.report.CycleEventReporter;

import org.json.JSONException;

import org.json.JSONArray;
import org.json.JSONObject;

public class HwCodecFeedbackEvent extends AbsEvent {

    public String channelId;
    public LongSparseArray<Integer> decoderFeedback;
    public SparseArray<Integer> encoderFeedback;
    public long timestamp;

    public HwCodecFeedbackEvent(long channelId,
                                LongSparseArray<Integer> decoderFeedback,
                                SparseArray<Integer> encoderFeedback) {
        this.channelId = String.valueOf(channelId);
        this.decoderFeedback = new LongSparseArray<>();
        // A null or empty input leaves an empty copy, which extraJson later omits.
        if (decoderFeedback != null && decoderFeedback.size() > 0) {
            for (int i = 0; i < decoderFeedback.size(); i++) {
                long userId = decoderFeedback.keyAt(i);
                int fbCount = decoderFeedback.valueAt(i);
                this.decoderFeedback.put(userId, fbCount);
            }
        }

        this.encoderFeedback = new SparseArray<>();
        if (encoderFeedback != null && encoderFeedback.size() > 0) {
            for (int i = 0; i < encoderFeedback.size(); i++) {
                int encoderType = encoderFeedback.keyAt(i);
                int fbCount = encoderFeedback.valueAt(i);
                this.encoderFeedback.put(encoderType, fbCount);
            }
        }
        // time records creation, not serialization, in wall-clock milliseconds.
        this.timestamp = System.currentTimeMillis();
    }

    @Override
    public void extraJson(JSONObject commonJson) throws JSONException {
        // Unlike channelId, the local uid is read from EngineGlobals when the JSON is built, not
        // when the event is created.
        commonJson.put("uid", EngineGlobals.localUid);
        commonJson.put("cid", channelId);
        commonJson.put("time", timestamp);
        if (decoderFeedback != null && decoderFeedback.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < decoderFeedback.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                // For user 7 with 3 feedbacks this adds {"uid":7,"fb_count":3} to hw_dec_fb.
                jsonObject.put("uid", decoderFeedback.keyAt(i));
                jsonObject.put("fb_count", decoderFeedback.valueAt(i));
                jsonArray.put(jsonObject);
            }
            commonJson.put("hw_dec_fb", jsonArray);
        }

        if (encoderFeedback != null && encoderFeedback.size() > 0) {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < encoderFeedback.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                // Same shape as the decoder list, keyed by encoder type under hw_enc_fb.
                jsonObject.put("type", encoderFeedback.keyAt(i));
                jsonObject.put("fb_count", encoderFeedback.valueAt(i));
                jsonArray.put(jsonObject);
            }
            commonJson.put("hw_enc_fb", jsonArray);
        }
    }

    @Override
    public Class reportClass() {
        return CycleEventReporter.class;
    }
}
