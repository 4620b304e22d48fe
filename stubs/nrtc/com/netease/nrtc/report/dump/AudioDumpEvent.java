// Stand-in for NetEase NRTC (RTC engine) AudioDumpEvent: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.report.dump;

public class AudioDumpEvent {
    public AudioDumpEvent(long a0, String a1) {
    }
}
