// Stand-in for NetEase NRTC (RTC engine) AudioFocusHelper: asks the system for audio focus (device side).
package com.netease.nrtc.utility;

import android.content.Context;
import android.os.Handler;

public abstract class AudioFocusHelper {
    public AudioFocusHelper(Context context, Handler handler) {
    }

    public void start() {
    }

    public void stop() {
    }

    public abstract void onFocusChange(int focus);
}
