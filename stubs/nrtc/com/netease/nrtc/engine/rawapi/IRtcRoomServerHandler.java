// Stand-in for NetEase NRTC (RTC engine) IRtcRoomServerHandler: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.engine.rawapi;

public interface IRtcRoomServerHandler {
    int onResult(int a0, String a1);
}
