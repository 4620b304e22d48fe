// Stand-in for NetEase NRTC (RTC engine) ServerConfig: which compatibility server and mode the settings came from.
package com.netease.nrtc.config;

public class ServerConfig {
    public String compatServer;
    public boolean grayReleased;
    public int mode;

    public String getDescription() {
        return "server=" + compatServer + ", gray=" + grayReleased + ", mode=" + mode;
    }
}
