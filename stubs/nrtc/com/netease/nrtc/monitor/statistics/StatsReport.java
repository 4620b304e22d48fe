// Stand-in for NetEase NRTC (RTC engine) StatsReport: the statistics report of a call (for NetEase's statistics
// server, not reachable here); the builder keeps each value it is given under its name.
package com.netease.nrtc.monitor.statistics;

import java.util.LinkedHashMap;
import java.util.Map;

public class StatsReport {
    public static class StatsReportBuilder {
        public final Map<String, Object[]> values = new LinkedHashMap<>();
        private final MonitorInfo monitorInfo = new MonitorInfo();

        /**
         * A repeated name replaces the earlier array but keeps the place it first took in the
         * map's iteration order. A call with no arguments stores an empty array, and an array
         * passed in directly is stored as is, not copied.
         */
        private StatsReportBuilder put(String name, Object... value) {
            values.put(name, value);
            return this;
        }

        /**
         * Returns the single MonitorInfo created with this builder, so values set through it stay
         * tied to this builder.
         */
        public MonitorInfo monitorInfo() {
            return monitorInfo;
        }

        public StatsReportBuilder arq(Object... value) {
            return put("arq", value);
        }

        public StatsReportBuilder audioErrors(Object... value) {
            return put("audioErrors", value);
        }

        public StatsReportBuilder audioSend(Object... value) {
            return put("audioSend", value);
        }

        public StatsReportBuilder audioVolume(Object... value) {
            return put("audioVolume", value);
        }

        public StatsReportBuilder bandwidth(Object... value) {
            return put("bandwidth", value);
        }

        public StatsReportBuilder captureFrameRate(Object... value) {
            return put("captureFrameRate", value);
        }

        public StatsReportBuilder layerBitrate(Object... value) {
            return put("layerBitrate", value);
        }

        public StatsReportBuilder layerEncode(Object... value) {
            return put("layerEncode", value);
        }

        public StatsReportBuilder layerStats(Object... value) {
            return put("layerStats", value);
        }

        public StatsReportBuilder packets(Object... value) {
            return put("packets", value);
        }

        public StatsReportBuilder remoteDecode(Object... value) {
            return put("remoteDecode", value);
        }

        public StatsReportBuilder remoteDelay(Object... value) {
            return put("remoteDelay", value);
        }

        public StatsReportBuilder remoteFrameRate(Object... value) {
            return put("remoteFrameRate", value);
        }

        public StatsReportBuilder remoteFreezeTime(Object... value) {
            return put("remoteFreezeTime", value);
        }

        public StatsReportBuilder remoteJitter(Object... value) {
            return put("remoteJitter", value);
        }

        public StatsReportBuilder remoteJitterDelay(Object... value) {
            return put("remoteJitterDelay", value);
        }

        public StatsReportBuilder remotePackets(Object... value) {
            return put("remotePackets", value);
        }

        public StatsReportBuilder remoteRxStats(Object... value) {
            return put("remoteRxStats", value);
        }

        public StatsReportBuilder remoteStuckTimes(Object... value) {
            return put("remoteStuckTimes", value);
        }

        public StatsReportBuilder remoteVideo(Object... value) {
            return put("remoteVideo", value);
        }

        public StatsReportBuilder remoteVideoFormat(Object... value) {
            return put("remoteVideoFormat", value);
        }

        public StatsReportBuilder rtt(Object... value) {
            return put("rtt", value);
        }

        public StatsReportBuilder rttJitter(Object... value) {
            return put("rttJitter", value);
        }

        public StatsReportBuilder rxAudioBitrate(Object... value) {
            return put("rxAudioBitrate", value);
        }

        public StatsReportBuilder rxDuration(Object... value) {
            return put("rxDuration", value);
        }

        public StatsReportBuilder rxFec(Object... value) {
            return put("rxFec", value);
        }

        public StatsReportBuilder rxVideoBitrate(Object... value) {
            return put("rxVideoBitrate", value);
        }

        public StatsReportBuilder txAudioBitrate(Object... value) {
            return put("txAudioBitrate", value);
        }

        public StatsReportBuilder txDuration(Object... value) {
            return put("txDuration", value);
        }

        public StatsReportBuilder txFec(Object... value) {
            return put("txFec", value);
        }

        public StatsReportBuilder txLoss(Object... value) {
            return put("txLoss", value);
        }

        public StatsReportBuilder txVideoBitrate(Object... value) {
            return put("txVideoBitrate", value);
        }
    }

    public static class MonitorInfo {
        public final Map<String, Object> values = new LinkedHashMap<>();

        /**
         * Follows the same rule as the builder's put: a second value for a name replaces the first
         * in place. A null value is stored as given, since LinkedHashMap accepts null values.
         */
        private MonitorInfo put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public MonitorInfo setApmAecCompressLevel(Object value) {
            return put("apmAecCompressLevel", value);
        }

        public MonitorInfo setApmAecDelay(Object value) {
            return put("apmAecDelay", value);
        }

        public MonitorInfo setApmAecNonlinear(Object value) {
            return put("apmAecNonlinear", value);
        }

        public MonitorInfo setApmAecType(Object value) {
            return put("apmAecType", value);
        }

        public MonitorInfo setApmNsLevel(Object value) {
            return put("apmNsLevel", value);
        }

        public MonitorInfo setApmNsType(Object value) {
            return put("apmNsType", value);
        }

        public MonitorInfo setAudioJBStrategy(Object value) {
            return put("audioJBStrategy", value);
        }

        public MonitorInfo setChannelId(Object value) {
            return put("channelId", value);
        }

        public MonitorInfo setConnectState(Object value) {
            return put("connectState", value);
        }

        public MonitorInfo setLocalSimulcastModel(Object value) {
            return put("localSimulcastModel", value);
        }

        public MonitorInfo setPeerToPeer(Object value) {
            return put("peerToPeer", value);
        }

        public MonitorInfo setProxyIp(Object value) {
            return put("proxyIp", value);
        }

        public MonitorInfo setPushUrl(Object value) {
            return put("pushUrl", value);
        }

        public MonitorInfo setQosGrayScaleType1(Object value) {
            return put("qosGrayScaleType1", value);
        }

        public MonitorInfo setQosGrayScaleType2(Object value) {
            return put("qosGrayScaleType2", value);
        }

        public MonitorInfo setQosGrayScaleType3(Object value) {
            return put("qosGrayScaleType3", value);
        }

        public MonitorInfo setQosGrayScaleType4(Object value) {
            return put("qosGrayScaleType4", value);
        }

        public MonitorInfo setTurnIp(Object value) {
            return put("turnIp", value);
        }

        public MonitorInfo setUid(Object value) {
            return put("uid", value);
        }

        public MonitorInfo setVideoCaptureName(Object value) {
            return put("videoCaptureName", value);
        }
    }
}
