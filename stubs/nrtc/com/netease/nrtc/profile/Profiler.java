// Stand-in for NetEase NRTC (RTC engine) Profiler: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.profile;

public class Profiler {
    public static Profiler getInstance() {
        return instance;
    }

    private static final Profiler instance = new Profiler();

    public boolean isRunning() { return false; }

    public void setTestServerEnabled(boolean a0) {
    }

    public void setChannel(String a0) {
    }

    public void setAudioProcessFlag(boolean a0) {
    }

    public void setSkipAuth(boolean a0) {
    }

    public void start() {
    }

    public static Info getInfo() {
        return info;
    }

    private static final Info info = new Info();

    public static class Info {
        public String serverDescription;
        public String channel;
        public boolean audioProcessFlag;
        public boolean skipAuth;

        public void setServerDescription(String description) {
            serverDescription = description;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setAudioProcessFlag(boolean flag) {
            audioProcessFlag = flag;
        }

        public void setSkipAuth(boolean skip) {
            skipAuth = skip;
        }
    }
}
