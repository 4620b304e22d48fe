// Stand-in for NetEase NRTC (RTC engine) RtcServerAddresses: the servers a client uses instead of the defaults.
package com.netease.nrtc.engine.rawapi;

public class RtcServerAddresses {
    public String roomServer;
    public String statisticsServer;
    public String functionServer;
    public String compatServer;
}
