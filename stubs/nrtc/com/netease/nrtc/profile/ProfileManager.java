// Stand-in for NetEase NRTC (RTC engine) ProfileManager: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.profile;

public class ProfileManager {
    public static ProfileManager getInstance() {
        return instance;
    }

    private static final ProfileManager instance = new ProfileManager();

    public String setVideoCaptureName(String a0) {
        return "";
    }

    public void release() {
    }
}
