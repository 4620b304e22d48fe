// Stand-in for NetEase NRTC (RTC engine) QualityHandler: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.quality.handler;

public class QualityHandler {
}
