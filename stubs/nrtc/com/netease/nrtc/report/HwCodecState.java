// Stand-in for NetEase NRTC (RTC engine) HwCodecState: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.report;

import android.util.LongSparseArray;
import android.util.SparseArray;

public class HwCodecState {
    public static HwCodecState getInstance() {
        return instance;
    }

    private static final HwCodecState instance = new HwCodecState();

    public void release() {
    }

    public boolean isHwEnabled() { return false; }

    public boolean isFeedbackOpen() { return false; }

    public LongSparseArray<Integer> getDecoderFeedback() {
        return new LongSparseArray<>();
    }

    public SparseArray<Integer> getEncoderFeedback() {
        return new SparseArray<>();
    }
}
