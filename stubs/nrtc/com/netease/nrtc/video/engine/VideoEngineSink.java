// Stand-in for NetEase NRTC (RTC engine) VideoEngineSink: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.video.engine;

public interface VideoEngineSink {
}
