// Stand-in for NetEase NRTC (RTC engine) CallStats: the engine's device, network and renderer side does nothing here;
// the first stop after a start reports the session as left (state 1) to the engine's monitor callback, once per session.
package com.netease.nrtc.monitor;

import com.netease.nrtc.sdk.common.statistics.RtcStats;
import com.netease.nrtc.engine.rawapi.VoiceRxStatistics;

import com.netease.nrtc.stats.AVSyncStat;
import com.netease.nrtc.stats.AudioRxInfo;
import java.util.HashSet;
import com.netease.nrtc.monitor.statistics.QosStatistics;
import com.netease.nrtc.sdk.common.statistics.SessionStats;
import com.netease.nrtc.monitor.statistics.StatsReport;
import com.netease.nrtc.utility.UidConsumer;
import com.netease.nrtc.video.engine.VideoRecvState;

public class CallStats {
    public interface MonitorCallback {
        boolean isCallEstablished();
        HashSet<Long> getVideoSubscribedUids();
        VideoRecvState getVideoRecvState(long uid);
        void onSessionStats(SessionStats stats);
        boolean isSessionActive();
        void fillQosStatistics(QosStatistics.Builder builder);
        AVSyncStat getAvSyncStat(long uid);
        void fillStatsReport(StatsReport.StatsReportBuilder builder);
        int fillActiveSpeakers(long[] uidArray);
        AudioRxInfo getAudioRxInfo(long uid);
        void forEachUser(UidConsumer consumer, boolean skipLocal);
    }

    public void release() {
    }

    public void stop() {
        if (!started) return;
        started = false;
        // Only sessionState is set on this report, and every other SessionStats field keeps its
        // default value.
        SessionStats stats = new SessionStats();
        stats.sessionState = 1;
        callback.onSessionStats(stats);
    }

    public void setPublishedProfile(int a0) {
    }

    public void reset() {
    }

    private boolean started;

    public void start() {
        started = true;
    }

    public int removeSubscribeType(int a0) { return 0; }

    public int removeUser(long a0) { return 0; }

    public void onLoginTimeout() {
    }

    private final MonitorCallback callback;

    public CallStats(String a0, String a1, MonitorCallback a2) {
        callback = a2;
    }

    public VoiceRxStatistics getVoiceRxStatistics() {
        return new VoiceRxStatistics();
    }

    public RtcStats getUserStats(long uid) {
        return new RtcStats();
    }

    /**
     * Each call returns the same SignalStats, and its three methods drop their arguments in this
     * stub.
     */
    public SignalStats getSignalStats() {
        return signalStats;
    }

    private final SignalStats signalStats = new SignalStats();

    public static class SignalStats {
        public void onVideoReceived(long uid, int width) {
        }

        public void onAudioReceived(long uid, long bytes) {
        }

        public void onAudioSent(int bytes) {
        }
    }
}
