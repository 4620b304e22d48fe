// Stand-in for NetEase NRTC (RTC engine) VoiceEngine: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.voice;

import com.netease.nrtc.voice.frame.WrappedNativeAudioFrame;

import android.content.Context;
import com.netease.nrtc.engine.impl.RtcEngineImpl;

import com.netease.nrtc.stats.AudioConfigStats;
import com.netease.nrtc.stats.AudioStats;

import com.netease.nrtc.voice.effect.AudioEffectLoader;
import com.netease.nrtc.sdk.audio.IPlayAudioCallBack;
import com.netease.nrtc.sdk.audio.IRemoteAudioCallBack;
import com.netease.nrtc.voice.config.VoiceConfig;

public class VoiceEngine {
    public void stopAllPlayout() {
    }

    public void applyConfig(VoiceConfig a0) {
    }

    public void setVoiceProcessEnabled(boolean a0) {
    }

    public int startSend(int a0, VoiceConfig a1) { return 0; }

    public int stopSend() { return 0; }

    public void release() {
    }

    public boolean isMuted() { return false; }

    public void stopCall() {
    }

    public boolean isLocalMuted() { return false; }

    public void muteLocal(boolean a0) {
    }

    public int pauseMixing() { return 0; }

    public int playEffect(int a0, int a1, boolean a2, float a3) { return 0; }

    public int setPlayCapturedVolume(float a0) { return 0; }

    public int startPlayCaptured() { return 0; }

    public int setExternalMixingStream(boolean a0, boolean a1) { return 0; }

    public boolean setExternalAudioSource(boolean a0) { return false; }

    public int pushExternalMixingStream(byte[] a0, int a1, int a2, int a3) { return 0; }

    public int resumeMixing() { return 0; }

    public int seekMixing(long a0) { return 0; }

    public int setMixingPlaybackVolume(float a0) { return 0; }

    public int setMixingSendVolume(float a0) { return 0; }

    public int setMicrophoneMute(boolean a0) { return 0; }

    public int startMixing(String a0, boolean a1, boolean a2, int a3, float a4) { return 0; }

    public int pushExternalAudioData(byte[] a0, int a1, int a2, int a3, int a4, boolean a5) { return 0; }

    public boolean registerRemoteAudioCallBack(long a0, IRemoteAudioCallBack a1) { return false; }

    public boolean registerPlayAudioCallBack(IPlayAudioCallBack a0) { return false; }

    public boolean isRemoteAudioActive(long a0) { return false; }

    public int stopAudioMixing() { return 0; }

    public int stopAudioEffect(int a0) { return 0; }

    public int stopPlayCapturedAudio() { return 0; }

    public void setAudioEffectLoader(AudioEffectLoader a0) {
    }

    public void stopReceive(long a0) {
    }

    public void onDeviceStateChanged(int a0, int a1) {
    }

    public void deleteChannel(long a0) {
    }

    public void createChannel(long a0) {
    }

    public void startReceive(long a0) {
    }

    public void startAllPlayout() {
    }

    public void startPlayout(long a0) {
    }

    public boolean canReceive(long a0, boolean a1) { return false; }

    public void setAudioFrameFilter(Boolean a0) { }

    public void setReportSpeaker(Boolean a0) { }

    public void adjustPlaybackSignalVolume(Integer a0) { }

    public void adjustCapturedSignalVolume(Integer a0) { }

    public void setExternalCapture(Boolean a0) { }

    public void setProcessDumpFlag(Integer a0) { }

    public int getReportSpeaker() { return 0; }

    public int getFrameFilter() { return 0; }

    public int getExternalCapture() { return 0; }

    public void stopPlayout(long a0) {
    }

    public void setRemoteAudioCallback(long a0, Object a1) {
    }

    public boolean updateRemoteStream(long a0, long a1) { return false; }

    public void setAgcCompressionGainDb(int a0) { }

    public void setAgcTargetLevelDbfs(int a0) { }

    public void setFarEndAgcCompressionGainDb(int a0) { }

    public void setFarEndAgcTargetLevelDbfs(int a0) { }

    public void setCaptureOption(int a0) {
    }

    public void setPlayoutOption(int a0) {
    }

    public AudioConfigStats getConfigStats() {
        return new AudioConfigStats();
    }

    public AudioStats getAudioStats() {
        return new AudioStats();
    }

    public int fillActiveSpeakers(long[] a0) { return 0; }

    public VoiceEngine(Context a0, RtcEngineImpl a1, RtcEngineImpl a2, String a3) {
    }

    public int deliverCapturedFrame(long a0, WrappedNativeAudioFrame a1) { return 0; }

    public boolean init(boolean highQuality) {
        return true;
    }

    public int init() {
        return 0;
    }

    public void setAgcLimiterEnabled(boolean enabled) {
    }

    public void setFarEndAgcLimiterEnabled(boolean enabled) {
    }

    public boolean supportsHighQuality() {
        return false;
    }
}
