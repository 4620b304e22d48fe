// Stand-in for NetEase NRTC (RTC engine) AudioModeManager: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.utility.audio;

public class AudioModeManager {
    public interface CallMonitor {
    }

    public static AudioModeManager getInstance() {
        return instance;
    }

    private static final AudioModeManager instance = new AudioModeManager();

    public Mode getCurrentMode() {
        return mode;
    }

    public static class Mode {
        public int source;
    }

    private final Mode mode = new Mode();

    public void update(boolean highQuality, boolean highQualityLive) {
    }
}
