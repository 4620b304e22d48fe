// Stand-in for NetEase NRTC (RTC engine) RecEngine: the recorder; no media reaches it here, so a recording never starts.
package com.netease.nrtc.rec.impl;

import com.netease.nrtc.rec.Recorder;

public class RecEngine extends Recorder {
    @Override
    public boolean init(RecordStateListener stateListener, RecordEventListener eventListener, String dir) {
        return true;
    }

    @Override
    public void setAudioBitrate(int bitrate) {
    }

    @Override
    public boolean startAvRecording(long uid) {
        return false;
    }

    @Override
    public boolean stopAvRecording(long uid) {
        return false;
    }

    @Override
    public boolean startAudioRecording() {
        return false;
    }

    @Override
    public boolean stopAudioRecording() {
        return false;
    }

    @Override
    public void stopRecording() {
    }

    @Override
    public void stop() {
    }
}
