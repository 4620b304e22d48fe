// Stand-in for NetEase NRTC (RTC engine) AudioDeviceManager: the engine's device, network and renderer side does nothing here.
package com.netease.nrtc.voice.device.manager;

import android.content.Context;

public class AudioDeviceManager {
    public interface AudioDeviceListener {
    }

    public void release() {
    }

    public int getAudioRoute() { return 0; }

    public void setAudioRoute(int a0) {
    }

    public void enableProximity(boolean a0) {
    }

    public void reset() {
    }

    public int selectDevice(int a0) { return 0; }

    public void setDefaultDevice(int a0) {
    }

    public void setProximityEnabled(boolean a0) {
    }

    public static AudioDeviceManager create(Context context) {
        return new AudioDeviceManager();
    }

    public void onAudioFocusChange(int focus) {
    }
}
