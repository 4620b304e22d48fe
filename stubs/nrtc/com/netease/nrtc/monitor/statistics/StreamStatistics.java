// Stand-in for NetEase NRTC (RTC engine) StreamStatistics: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.monitor.statistics;

public class StreamStatistics {
}
