// Stand-in for NetEase NRTC (RTC engine) NEMediaEngine: the engine's device, network and renderer side does nothing here;
// a login is accepted and a leave logs out, each answered through the engine's sink on the main thread after the call
// returns, as the network side would.
package com.netease.nrtc.internal;

import android.os.Handler;
import android.os.Looper;

import com.netease.nrtc.engine.impl.RtcEngineImpl;

import com.netease.nrtc.stats.AVSyncStat;
import com.netease.nrtc.stats.AudioRxInfo;
import com.netease.nrtc.stats.NetStatInfo;
import com.netease.nrtc.stats.RemoteClientStats;
import com.netease.nrtc.stats.VideoJitterStats;

import java.util.ArrayList;

public class NEMediaEngine {
    public void release() {
    }

    public void setVideoEnabled(boolean a0) {
    }

    public void setDetectInterval(int a0, int a1) {
    }

    public static String getVersion() {
        return "";
    }

    public void setActive(boolean a0) {
    }

    public int publishVideo(ArrayList<PublishVideoProfile> a0) { return 0; }

    public int unpublishVideo() { return 0; }

    public int subscribeAudio() { return 0; }

    public void setAudienceMode(boolean a0) {
    }

    public void updateLoginConfig(NEMediaEngineConfig a0) {
    }

    public void setVideoMode(boolean a0) {
    }

    /**
     * Both arguments are ignored and the posted LoginResInfo always carries code 200, while its
     * other getters give fixed values. The sink gets onConnected with a fresh ConnectInfo and then
     * onLogin, in that order, from one posted task.
     */
    public boolean login(NEMediaEngineConfig a0, LoginExtraConfig a1) {
        LoginResInfo info = new LoginResInfo();
        info.code = 200;
        answer.post(() -> {
            sink.onConnected(new ConnectInfo());
            sink.onLogin(info);
        });
        return true;
    }

    public void setBitrateLimits(int a0, int a1, int a2, int a3) {
    }

    public boolean relogin() { return false; }

    public int init() { return 0; }

    public static int getMaxVideoLevel() { return 0; }

    public void startReceiveVideo(long a0) {
    }

    public void stopReceiveVideo(long a0) {
    }

    public int getVideoQuality(long a0) { return 0; }

    public void updateUser(long a0) {
    }

    public void setEncodeUsageThreshold(int a0, int a1) {
    }

    public void setAnchorName(String a0) { }

    public void setTraceFilter(int a0) {
    }

    public SessionInfo getSessionInfo() {
        return new SessionInfo();
    }

    public int queryStat(long a0, int a1) { return 0; }

    public void setConnectionType(int a0) {
    }

    public void setParameters(int a0, int a1, int a2) {
    }

    public void setLoginResult(boolean a0) {
    }

    public void setAudioCodec(int a0) {
    }

    public void setAudioChannels(int a0) {
    }

    public void setAudioSampleRate(int a0) {
    }

    public void updateMediaParams(int a0, int a1, int a2, int a3, boolean a4, int a5, int a6, int a7, boolean a8, int a9, int a10) {
    }

    public void updateEncodeStats(int a0, int a1, int a2, int a3) {
    }

    public int setMaxResolutionLevel(int a0) { return 0; }

    public AVSyncStat getAvSyncStat(long a0) {
        return new AVSyncStat();
    }

    public NetStatInfo getNetStatInfo() {
        return new NetStatInfo();
    }

    public long getRxDuration() { return 0; }

    public long getTxDuration() { return 0; }

    public RemoteClientStats getRemoteClientStats(long a0) {
        return new RemoteClientStats();
    }

    public VideoJitterStats getVideoJitterStats(long a0) {
        return new VideoJitterStats();
    }

    public AudioRxInfo getAudioRxInfo(long a0) {
        return new AudioRxInfo();
    }

    public int subscribeActiveAudio() { return 0; }

    public int unsubscribeActiveAudio() { return 0; }

    public int unsubscribeVideo(long a0) { return 0; }

    private final NEMediaEngineSink sink;
    private final Handler answer = new Handler(Looper.getMainLooper());

    public NEMediaEngine(RtcEngineImpl a0) {
        sink = a0;
    }

    public int subscribeVideo() { return 0; }

    public int leave(long a0, long a1) {
        answer.post(sink::onLogoutFinished);
        return 0;
    }

    public int subscribeVideo(long a0, int a1) { return 0; }

    public void updateSimulcastStats(int a0, int a1, int a2, int a3) {
    }

    public static volatile boolean logoutFinished;

    public static volatile long logoutTime;
}
