/*
 * Contract through which native audio code obtains frames, hands back captured frames per device,
 * and forwards raw audio bytes with their format details.
 */
package com.netease.nrtc.engine.impl;

import com.netease.nrtc.voice.frame.WrappedNativeAudioFrame;

public interface NativeAudioCallback {

    WrappedNativeAudioFrame obtainFrame(long timestamp, int duration);

    int deliverCapturedFrame(long deviceId, WrappedNativeAudioFrame audioFrame);

    void onRawAudioData(byte[] data, int bitsPerSample, int sampleRate, int trackNum, int mask, int captureNum);

}
